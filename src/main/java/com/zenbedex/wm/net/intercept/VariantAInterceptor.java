package com.zenbedex.wm.net.intercept;

import com.ali.fixHelper;

/**
 * Concrete secure interceptor that supplies key name, secret handling and signature.
 */
public class VariantAInterceptor extends SecureInterceptor {
    private int variant;

    static {
        fixHelper.fixfunc(new int[]{18678, 18679, 18680, 18681});
    }

    public VariantAInterceptor() {
    }

    @Override
    native String getKeyName();

    @Override
    native boolean applySecret(String keyValue);

    @Override
    native String computeSignature();
}
