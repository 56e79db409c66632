package com.zenbedex.wm.net.intercept;

import com.ali.fixHelper;

import d.z;

public class VariantBInterceptor extends SecureInterceptor {
    private int level;

    static {
        fixHelper.fixfunc(new int[]{18519, 18520, 18521, 18522, 18523});
    }

    public VariantBInterceptor() {
    }

    /**
     * Overrides transformRequest again on top of SecureInterceptor's, so requests through this
     * variant take this path instead.
     */
    @Override
    protected native z transformRequest(z req);

    @Override
    native String getKeyName();

    @Override
    native boolean applySecret(String token);

    @Override
    native String computeSignature();
}
