package com.zenbedex.wm.net.intercept.progress;

/**
 * Receives transfer progress: the bytes so far, the total, and whether the transfer has ended.
 */
public interface ProgressListener {
    void onProgress(long bytesSoFar, long totalBytes, boolean finished);
}
