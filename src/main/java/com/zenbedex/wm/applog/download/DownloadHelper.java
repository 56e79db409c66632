/*
 * Starts an authenticated streaming download of one URL and reports progress to the given
 * listener.
 */
package com.zenbedex.wm.applog.download;

import b.a.s;

import com.zenbedex.wm.api.client.AuthRetrofitFactory;
import com.zenbedex.wm.net.intercept.progress.ProgressListener;

import okhttp3.ResponseBody;

public class DownloadHelper {

    public static s<ResponseBody> download(String baseUrl, String url, ProgressListener progressListener) {

        // Builds a fresh AuthRetrofitFactory on each call, passing null as its third argument, and
        // hands Schedulers.io() to the call that follows.
        return new AuthRetrofitFactory(baseUrl, progressListener, null).getSessionApi().downloadUrl(url).b(io.reactivex.schedulers.Schedulers.io());
    }
}
