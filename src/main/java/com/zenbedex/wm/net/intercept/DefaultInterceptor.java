package com.zenbedex.wm.net.intercept;

import com.ali.fixHelper;

import d.ab;
import d.z;

public class DefaultInterceptor extends BaseInterceptor {
    static {
        fixHelper.fixfunc(new int[]{18712, 18713, 18714, 18715, 18716});
    }

    public DefaultInterceptor() {
    }

    /**
     * onRequest and onResponse are final here, so subclasses change only the transforms, never
     * these hooks.
     */
    @Override
    protected final native void onResponse(ab response, long responseTimeMs);

    @Override
    protected final native void onRequest(z request);

    private native void log(String message);

    private native void logTransfer(String direction, String url, long responseTimeMs);
}
