package com.zenbedex.wm.net.intercept;

import com.ali.fixHelper;

import d.aa;
import d.ab;
import d.t;
import d.z;

import java.io.IOException;

/**
 * Subclasses supply onRequest and onResponse; the other hooks are native, and computeKey is
 * private so it cannot be overridden.
 */
public abstract class BaseInterceptor implements t {
    static {
        fixHelper.fixfunc(new int[]{18782, 18783, 18784, 18785, 18786, 18787});
    }

    public BaseInterceptor() {
    }

    /**
     * responseTimeMs is passed in milliseconds alongside the response it timed.
     */
    protected abstract void onResponse(ab response, long responseTimeMs);

    protected abstract void onRequest(z request);

    @Override
    public native ab a(t.a_2 chain) throws IOException;

    private native String computeKey();

    protected native ab transformResponse(ab response);

    protected native z transformRequest(z request);

    protected native String bodyToString(aa requestBody);
}
