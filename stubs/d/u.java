// Alias of OkHttp's okhttp3.MediaType under its shortened name d.u. MediaType is final, so this wraps one.
package d;

import okhttp3.MediaType;

public final class u {
    private final MediaType mediaType;

    public u(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** MediaType.parse: null when the string is not a media type. */
    public static u a(String string) {
        MediaType parsed = MediaType.parse(string);
        return parsed == null ? null : new u(parsed);
    }

    public MediaType unwrap() {
        return mediaType;
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
