// Alias of OkHttp's okhttp3.CookieJar under its shortened name d.m: a(s, List) saves, a(s) loads.
package d;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public interface m extends CookieJar {
    /** saveFromResponse */
    void a(s url, List<l> cookies);

    /** loadForRequest */
    List<l> a(s url);

    /**
     * Abstract in OkHttp's CookieJar; here it wraps each cookie and forwards to a(s, List).
     */
    @Override
    default void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<l> wrapped = new ArrayList<>(cookies.size());
        for (Cookie cookie : cookies) {
            wrapped.add(new l(cookie));
        }
        a(new s(url), wrapped);
    }

    @Override
    default List<Cookie> loadForRequest(HttpUrl url) {
        List<l> loaded = a(new s(url));
        List<Cookie> cookies = new ArrayList<>(loaded.size());
        for (l cookie : loaded) {
            cookies.add(cookie.unwrap());
        }
        return cookies;
    }
}
