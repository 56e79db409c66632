package com.zenbedex.wm.net.intercept.progress;

import com.ali.fixHelper;

import com.zenbedex.wm.net.intercept.BaseInterceptor;

import d.ab;
import d.z;

public class ChainedInterceptor extends BaseInterceptor {
    private ProgressListener primary;
    private ProgressListener secondary;

    static {
        fixHelper.fixfunc(new int[]{15455, 15456, 15457, 15458, 15459, 15460});
    }

    /**
     * Leaves both listeners null; use the two-argument constructor to set them.
     */
    public ChainedInterceptor() {
    }

    /**
     * Both listeners are stored as given, without null checks.
     */
    public ChainedInterceptor(ProgressListener primary, ProgressListener secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    protected native z transformRequest(z request);

    @Override
    protected native ab transformResponse(ab response);

    @Override
    protected native void onRequest(z request);

    @Override
    protected native void onResponse(ab response, long responseTimeMs);
}
