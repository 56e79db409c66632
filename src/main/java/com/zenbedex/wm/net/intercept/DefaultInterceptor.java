/*
 * Logs each HTTP exchange through logger 0 of LogFacade: the method, pairing key and URL of a
 * request along with its body when there is one, then the status, key, URL and elapsed
 * milliseconds of the response. Both hooks are final, so a subclass can change the traffic only
 * through the transform hooks.
 */
package com.zenbedex.wm.net.intercept;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import d.aa;
import okhttp3.Request;
import okhttp3.Response;

import d.ab;
import d.z;

public class DefaultInterceptor extends BaseInterceptor {
    static {
        fixHelper.fixfunc(new int[]{18712, 18713, 18714, 18715, 18716});
    }

    public DefaultInterceptor() {
    }

    @Override
    protected final void onResponse(ab response, long responseTimeMs) {
        Response r = response.unwrap();
        // The key is read from the request tag that BaseInterceptor set, so matching "-->" and
        // "<--" lines carry the same key.
        logTransfer("<-- " + r.code() + " " + r.request().tag(String.class), r.request().url().toString(), responseTimeMs);
    }

    @Override
    protected final void onRequest(z request) {
        Request r = request.unwrap();
        log("--> " + r.method() + " " + r.tag(String.class) + " " + r.url());
        if (r.body() != null) {
            // This runs after transformRequest, so what gets logged is the body as it is sent; for
            // a SecureInterceptor that is the base64 ciphertext.
            log(bodyToString(aa.wrap(r.body())));
        }
    }

    private void log(String message) {
        // The message goes in as an argument to "%s", so percent signs in URLs or bodies are not
        // taken as format codes.
        LogFacade.getLogger(0).d("%s", message);
    }

    private void logTransfer(String direction, String url, long responseTimeMs) {
        log(direction + " " + url + " (" + responseTimeMs + "ms)");
    }
}
