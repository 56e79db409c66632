/*
 * Forwards progress callbacks from the network interceptor to FileDownloader.reportProgress. It
 * carries the b.a.i.b_2 object and the caller's Consumer captured at creation, and each onProgress
 * call passes its three values on unchanged. A new instance is made for each download.
 */
package com.zenbedex.wm.transfer;

import com.zenbedex.wm.net.intercept.progress.ProgressListener;

final class DownloadProgressListener implements ProgressListener {
    private b.a.i.b_2 client;
    private com.zenbedex.base.callback.Consumer progressListener;

    private DownloadProgressListener(b.a.i.b_2 client, com.zenbedex.base.callback.Consumer progressListener) {
        this.client = client;
        this.progressListener = progressListener;
    }

    public static ProgressListener create(b.a.i.b_2 client, com.zenbedex.base.callback.Consumer progressListener) {
        return new DownloadProgressListener(client, progressListener);
    }

    @Override
    public void onProgress(long bytesRead, long contentLength, boolean done) {
        FileDownloader.reportProgress(client, progressListener, bytesRead, contentLength, done);
    }
}
