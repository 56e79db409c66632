/*
 * Builds request URLs: resolveUrl joins a base and a relative path with one slash between them,
 * buildUrl then fills the placeholders and appends a query that buildQuery encodes as UTF-8 form
 * data.
 */
package com.zenbedex.wm.wrapper.util;

import com.zenbedex.wm.account.profile.UserProfile;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Map.Entry;

public class UrlUtils {
    public static String resolveUrl(String baseUrl, String relativeUrl) {
        if (baseUrl != null) {
            if (relativeUrl == null) {
                relativeUrl = baseUrl;
            } else {
                // A relative value starting with "http" in any case is kept unchanged as absolute;
                // a null base returns the relative value as it is, and a null relative returns the
                // base.
                if (!relativeUrl.toLowerCase().startsWith("http")) {
                    // Examples: "a/" with "/b" drops one slash to give "a/b", "a" with "b" adds
                    // one to give "a/b", and one slash on either side is joined directly.
                    if (baseUrl.endsWith("/") && relativeUrl.startsWith("/")) {
                        relativeUrl = baseUrl + relativeUrl.substring(1);
                    } else if (!baseUrl.endsWith("/") && !relativeUrl.startsWith("/")) {
                        relativeUrl = baseUrl + "/" + relativeUrl;
                    } else {
                        relativeUrl = baseUrl + relativeUrl;
                    }
                }
            }
        }

        return relativeUrl;
    }

    public static String buildUrl(String baseUrl, String relativeUrl, Map<?, ?> queryParams, String... pathParams) {
        String url = resolveUrl(baseUrl, relativeUrl);

        // A null base together with a null relative leaves url null, so this call throws
        // NullPointerException.
        url = url.replace("{uin}", UserProfile.getInstance().getAccount());

        if (pathParams != null) {
            for (String keyword : pathParams) {
                // Each path param fills the leftmost remaining "{...}" in turn; it is a regex
                // replacement, so "$" or "\" in a param is read as a group reference or an escape.
                url = url.replaceFirst("\\{\\S*?\\}", keyword);     // 替換跟路徑有關的關鍵字
            }
        }

        if (queryParams != null) {
            // A URL ending in "?" gets the query directly, with no second "?".
            if (url.endsWith("?")) {
                url += buildQuery(queryParams);
            } else {
                url += "?" + buildQuery(queryParams);
            }
        }

        return url;
    }

    public static String buildQuery(Map<?, ?> params) {
        final StringBuilder builder = new StringBuilder();

        for (Entry<?, ?> entry : params.entrySet()) {
            if (builder.length() > 0) {
                builder.append("&");
            }

            // Keys and values must not be null, since toString is called on them; URLEncoder turns
            // spaces into "+".
            builder.append(String.format("%s=%s", urlEncode(entry.getKey().toString()), urlEncode(entry.getValue().toString())));
        }

        return builder.toString();
    }

    public static boolean isAbsoluteUrl(String uri) {
        if (uri != null) {
            final String[] schemes = new String[]{
                    "http://",
                    "https://"
            };

            uri = uri.trim().toLowerCase();

            for (String scheme : schemes) {
                if (uri.startsWith(scheme)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this exception is not expected here.
            throw new UnsupportedOperationException(e);
        }
    }
}
