/*
 * Wraps a response body so that reading it goes through a ProgressCountingSource, which reports
 * download progress to the listener. The content type and length are passed on from the wrapped
 * body.
 */
package com.zenbedex.wm.net.intercept.progress;

import com.ali.fixHelper;
import okhttp3.MediaType;
import okio.Okio;

import d.ac;
import d.u;

import okio.BufferedSource;
import okio.Source;

public class ProgressResponseBody extends ac {
    private ac delegate;
    private ProgressListener listener;
    /**
     * Null until source() is first called.
     */
    private BufferedSource bufferedSource;

    static {
        fixHelper.fixfunc(new int[]{15416, 15417, 15418, 15419, 15420});
    }

    public ProgressResponseBody(ac body, ProgressListener listener) {
        this.delegate = body;
        this.listener = listener;
    }

    /**
     * These accessors let ProgressCountingSource read the private delegate and listener fields.
     */
    static ac access$2600(ProgressResponseBody body) {
        return body.delegate;
    }

    static ProgressListener access$2700(ProgressResponseBody body) {
        return body.listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so every caller reads the same counting stream and the total
        // keeps growing instead of being split across several wrappers.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(delegate.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ProgressCountingSource(this, source);
    }
}
