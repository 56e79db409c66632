/*
 * Backs the HTTP client's cookie handling with CookieUtils, so that cookies a response sets are
 * saved under the URL's text and the cookies for a request are loaded by that same text.
 */
package com.zenbedex.wm.api.client;

import com.ali.fixHelper;
import com.zenbedex.wm.core.WMApplication;
import com.zenbedex.wm.wrapper.util.CookieUtils;

import d.l;
import d.m;
import d.s;

import java.util.ArrayList;
import java.util.List;

public class CookieStore implements m {
    static {
        fixHelper.fixfunc(new int[]{11422, 11423, 11424});
    }

    public CookieStore() {
    }

    @Override
    public void a(s url, List<l> cookies) {
        // Storage goes through the application context, so this works only after WMApplication can
        // supply it.
        CookieUtils.setCookies(WMApplication.getAppContext(), url.unwrap().toString(), cookies);
    }

    @Override
    public List<l> a(s url) {
        // A new list on each call, so callers may change it without touching what is stored.
        List<l> cookies = new ArrayList<>();
        for (l cookie : CookieUtils.getCookies(url.unwrap().toString())) {
            // Pieces that are not cookies parse to null and are left out.
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
