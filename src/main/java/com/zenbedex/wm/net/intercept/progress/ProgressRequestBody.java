/*
 * Wraps a request body so that writing it goes through a ProgressCountingSink, which reports
 * upload progress to the listener. The length and content type are passed on unchanged from the
 * wrapped body.
 */
package com.zenbedex.wm.net.intercept.progress;

import com.ali.fixHelper;
import okhttp3.MediaType;
import okio.Okio;

import d.aa;
import d.u;

import java.io.IOException;

import okio.BufferedSink;
import okio.Sink;

public class ProgressRequestBody extends aa {
    private aa delegate;
    private ProgressListener listener;
    /**
     * Replaced on each writeTo call, and only used during that call.
     */
    private BufferedSink bufferedSink;

    static {
        fixHelper.fixfunc(new int[]{15395, 15396, 15397, 15398, 15399});
    }

    public ProgressRequestBody(aa body, ProgressListener listener) {
        this.delegate = body;
        this.listener = listener;
    }

    /**
     * Lets ProgressCountingSink read the private listener field.
     */
    static ProgressListener access$2600(ProgressRequestBody body) {
        return body.listener;
    }

    @Override
    public long contentLength() throws IOException {
        // Passed through so the declared length stays that of the wrapped body.
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new counting sink per write, so a retried request counts from zero again.
        bufferedSink = Okio.buffer(wrapSink(sink));
        delegate.writeTo(bufferedSink);
        // The buffer holds bytes the wrapped body has written; without the flush, the end of the
        // body would stay in the buffer and never reach the underlying sink.
        bufferedSink.flush();
    }

    private Sink wrapSink(Sink sink) {
        return new ProgressCountingSink(this, sink);
    }
}
