// Alias of OkHttp's okhttp3.HttpUrl under its shortened name d.s. HttpUrl is final, so this wraps one.
package d;

import okhttp3.HttpUrl;

public final class s {
    private final HttpUrl url;

    public s(HttpUrl url) {
        this.url = url;
    }

    /** HttpUrl.parse: null when the string is not a well-formed http or https URL. */
    public static s e(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? null : new s(parsed);
    }

    public HttpUrl unwrap() {
        return url;
    }
}
