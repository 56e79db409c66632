/*
 * Reports body progress while logging each exchange. The secondary listener follows the upload of
 * the request body through ProgressRequestBody, and the primary one follows the download of the
 * response body through ProgressResponseBody. With the no-argument constructor both listeners are
 * null, so messages pass through unchanged and only the method, URL, status and elapsed time are
 * logged.
 */
package com.zenbedex.wm.net.intercept.progress;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import d.aa;
import d.ac;
import okhttp3.Request;
import okhttp3.Response;

import com.zenbedex.wm.net.intercept.BaseInterceptor;

import d.ab;
import d.z;

public class ChainedInterceptor extends BaseInterceptor {
    private ProgressListener primary;
    private ProgressListener secondary;

    static {
        fixHelper.fixfunc(new int[]{15455, 15456, 15457, 15458, 15459, 15460});
    }

    public ChainedInterceptor() {
    }

    public ChainedInterceptor(ProgressListener primary, ProgressListener secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    /**
     * secondary, when set, follows the upload of the request body.
     */
    protected z transformRequest(z request) {
        Request r = request.unwrap();
        if (secondary == null || r.body() == null) {
            return request;
        }
        // Keeps the method, headers and URL, and wraps only the body.
        return new z(r.newBuilder().method(r.method(), new ProgressRequestBody(aa.wrap(r.body()), secondary)).build());
    }

    @Override
    /**
     * primary, when set, follows the download of the response body.
     */
    protected ab transformResponse(ab response) {
        Response r = response.unwrap();
        if (primary == null || r.body() == null) {
            return response;
        }
        // The wrapper reports while the caller reads the body, which happens after this
        // interceptor has returned and after onResponse has logged the elapsed time.
        return new ab(r.newBuilder().body(new ProgressResponseBody(ac.wrap(r.body()), primary)).build());
    }

    @Override
    protected void onRequest(z request) {
        // Only the method and URL are logged. The body is never read here, whereas bodyToString
        // would copy a large upload into memory.
        LogFacade.getLogger(0).d("--> %s %s", request.unwrap().method(), request.unwrap().url());
    }

    @Override
    protected void onResponse(ab response, long responseTimeMs) {
        // Logs the status, the URL and the milliseconds measured in BaseInterceptor.
        LogFacade.getLogger(0).d("<-- %s %s (%sms)", response.unwrap().code(), response.unwrap().request().url(), responseTimeMs);
    }
}
