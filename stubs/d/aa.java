// Alias of OkHttp's okhttp3.RequestBody under its shortened name d.aa.
package d;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public abstract class aa extends RequestBody {
    /** The given body as an aa: itself if it is one, else an aa that hands every call on to it. */
    public static aa wrap(RequestBody body) {
        if (body instanceof aa) {
            return (aa) body;
        }
        return new Forwarding(body);
    }

    private static final class Forwarding extends aa {
        private final RequestBody body;

        Forwarding(RequestBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            body.writeTo(sink);
        }
    }
}
