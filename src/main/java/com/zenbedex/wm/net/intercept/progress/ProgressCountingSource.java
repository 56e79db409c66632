/*
 * Counts the bytes as a response body is read, and after every read reports the running total, the
 * body's declared length and an end flag to the listener of the owning ProgressResponseBody.
 */
package com.zenbedex.wm.net.intercept.progress;

import com.ali.fixHelper;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class ProgressCountingSource extends ForwardingSource {
    /**
     * The running total for this source, which only grows.
     */
    long bytesRead = 0L;

    ProgressResponseBody val$b;

    static {
        fixHelper.fixfunc(new int[]{11777, 11778});
    }

    ProgressCountingSource(ProgressResponseBody outer, Source source) {
        super(source);
        this.val$b = outer;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        // -1 marks the end of the body; it adds nothing to the total.
        bytesRead += read != -1L ? read : 0L;
        // The listener is read from the body on each read through the accessor, since its field is
        // private.
        ProgressListener listener = ProgressResponseBody.access$2700(val$b);
        if (listener != null) {
            // Example: reads of 8192 bytes and then -1 on an 8192-byte body report (8192, 8192,
            // false) and then (8192, 8192, true).
            listener.onProgress(bytesRead, ProgressResponseBody.access$2600(val$b).contentLength(), read == -1L);
        }
        return read;
    }
}
