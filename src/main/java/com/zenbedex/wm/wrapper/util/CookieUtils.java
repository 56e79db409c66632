/*
 * Reads, writes and clears WebView cookies through the CookieManager held by ComponentHolder. It
 * converts between the manager's single cookie string per url and lists of d.l values.
 */
package com.zenbedex.wm.wrapper.util;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.zenbedex.wm.core.session.ComponentHolder;

import java.util.ArrayList;
import java.util.List;

public class CookieUtils {
    public static String getCookie2(String url) {
        return ComponentHolder.getInstance().getCookieManager().getCookie(url);
    }

    public static void clearCookies() {
        CookieManager cookieManager = ComponentHolder.getInstance().getCookieManager();
        cookieManager.removeAllCookie();
    }

    public static void setCookies(Context context, String url, List<d.l> cookies) {
        // From Lollipop the manager persists through flush(). Older versions need
        // CookieSyncManager, whose instance must be created before getInstance is used and is then
        // synced to persist the changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = ComponentHolder.getInstance().getCookieManager();
            for (d.l c : cookies) {
                // Each element is stored under the same url as the text its toString returns.
                cookieManager.setCookie(url, c.toString());
            }
            cookieManager.flush();
        } else {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = ComponentHolder.getInstance().getCookieManager();
            for (d.l c : cookies) {
                cookieManager.setCookie(url, c.toString());
            }
            CookieSyncManager.getInstance().sync();
        }
    }

    public static List<d.l> getCookies(String url) {
        String strCookie = getCookie2(url);
        List<d.l> cookies;
        // No cookie for the url yields an empty list, never null.
        if (strCookie == null) {
            cookies = new ArrayList<>();
        } else {
            // The string is split on ';' and each piece, with its leading space kept, gets ';'
            // back; for example, "a=1; b=2" gives "a=1;" and " b=2;".
            String[] cs = strCookie.split(";");
            cookies = new ArrayList<>();
            for (String s : cs) {
                d.l c = d.l.a(d.s.e(url), s + ";");
                cookies.add(c);
            }
        }

        return cookies;
    }
}
