/*
 * Builds a Retrofit whose client passes the two progress listeners to its configuration, and
 * serves one download API proxy on it. The proxy is made on first request and cached, so
 * getDownloadApi and getSessionApi return the same object.
 */
package com.zenbedex.wm.api.client;

import com.ali.fixHelper;

import com.zenbedex.wm.applog.download.StreamingDownloadApi;
import com.zenbedex.wm.net.intercept.progress.ProgressListener;

public class AuthRetrofitFactory extends RetrofitFactory {
    private StreamingDownloadApi downloadApi;

    static {
        fixHelper.fixfunc(new int[]{11283, 11284});
    }

    public AuthRetrofitFactory(String url, ProgressListener listener1, ProgressListener listener2) {
        this.retrofit = createWithInterceptors(url, listener1, listener2);
    }

    /**
     * The first call creates the proxy on the retrofit the constructor built, and later calls
     * reuse it; the check is not synchronized.
     */
    public StreamingDownloadApi getDownloadApi() {
        if (downloadApi == null) {
            downloadApi = create(StreamingDownloadApi.class);
        }
        return downloadApi;
    }

    /**
     * The download API under the name the download helpers call it by.
     */
    public StreamingDownloadApi getSessionApi() {
        return getDownloadApi();
    }
}
