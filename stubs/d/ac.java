// Alias of OkHttp's okhttp3.ResponseBody under its shortened name d.ac.
package d;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public abstract class ac extends ResponseBody {
    /** The given body as an ac: itself if it is one, else an ac that hands every call on to it. */
    public static ac wrap(ResponseBody body) {
        if (body instanceof ac) {
            return (ac) body;
        }
        return new Forwarding(body);
    }

    private static final class Forwarding extends ac {
        private final ResponseBody body;

        Forwarding(ResponseBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            return body.source();
        }

        @Override
        public void close() {
            body.close();
        }
    }
}
