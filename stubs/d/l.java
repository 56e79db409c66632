// Alias of OkHttp's okhttp3.Cookie under its shortened name d.l. Cookie is final, so this wraps one.
package d;

import okhttp3.Cookie;

public final class l {
    private final Cookie cookie;

    public l(Cookie cookie) {
        this.cookie = cookie;
    }

    /** Cookie.parse: the cookie of a Set-Cookie value for the url, or null when it is not one. */
    public static l a(s url, String setCookie) {
        Cookie parsed = Cookie.parse(url.unwrap(), setCookie);
        return parsed == null ? null : new l(parsed);
    }

    public Cookie unwrap() {
        return cookie;
    }

    /** The cookie as a Set-Cookie value. */
    @Override
    public String toString() {
        return cookie.toString();
    }
}
