/*
 * Wraps the sink a ProgressRequestBody writes into. Each write is forwarded first, then the
 * running byte count, the body's total and a done flag go to the body's listener when it has one.
 */
package com.zenbedex.wm.net.intercept.progress;

import com.ali.fixHelper;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

class ProgressCountingSink extends ForwardingSink {
    /**
     * Both counters start at zero for each new sink, so wrapping again restarts the count.
     */
    long bytesWritten = 0L;

    long contentLength = 0L;

    ProgressRequestBody val$c;

    static {
        fixHelper.fixfunc(new int[]{2436, 2437});
    }

    ProgressCountingSink(ProgressRequestBody outer, Sink sink) {
        super(sink);
        this.val$c = outer;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        // The total is read from val$c on the first write, and again on any later write while it
        // is still zero; e.g. a 1000-byte body written as 600 then 400 reports 600/1000 not done,
        // then 1000/1000 done.
        if (contentLength == 0L) {
            contentLength = val$c.contentLength();
        }
        bytesWritten += byteCount;
        ProgressListener listener = ProgressRequestBody.access$2600(val$c);
        if (listener != null) {
            listener.onProgress(bytesWritten, contentLength, bytesWritten == contentLength);
        }
    }
}
