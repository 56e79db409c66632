package com.zenbedex.wm.net.intercept;

import com.ali.fixHelper;
import com.zenbedex.wm.core.PreferenceUtil;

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
    String getKeyName() {
        return "random";
    }

    @Override
    /**
     * Usable when a value is stored; variant records whether this request is secured (1) or not
     * (0).
     */
    boolean applySecret(String keyValue) {
        variant = keyValue != null && !keyValue.isEmpty() ? 1 : 0;
        return variant == 1;
    }

    @Override
    /**
     * Send time (seconds) and its MD5 together with the secret: "time:hash".
     */
    String computeSignature() {
        String time = String.valueOf(System.currentTimeMillis() / 1000L);
        return time + ":" + md5Hex(time + PreferenceUtil.getSecureString(getKeyName()));
    }
}
