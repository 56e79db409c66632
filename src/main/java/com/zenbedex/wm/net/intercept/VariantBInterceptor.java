/*
 * Works on requests with the secret stored under "random2", and uses it only when it has at least
 * 16 characters. Its own transformRequest saves the session key and adds X-Sign but leaves the
 * body unencrypted. Responses still pass through the inherited decryption.
 */
package com.zenbedex.wm.net.intercept;

import com.ali.fixHelper;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.core.PreferenceUtil;

import d.z;

public class VariantBInterceptor extends SecureInterceptor {
    private int level;

    static {
        fixHelper.fixfunc(new int[]{18519, 18520, 18521, 18522, 18523});
    }

    public VariantBInterceptor() {
    }

    @Override
    protected z transformRequest(z req) {
        String secret = PreferenceUtil.getSecureString(getKeyName());
        if (!applySecret(secret)) {
            return req;
        }
        // Does the same as the parent's private setSecret, which this class cannot call.
        AppDataStore.getInstance().setSessionKey(secret);
        return new z(req.unwrap().newBuilder().header(SIGN_HEADER, computeSignature()).build());
    }

    @Override
    String getKeyName() {
        return "random2";
    }

    @Override
    /**
     * level is the length of the stored token; only a token of at least 16 characters is used.
     */
    boolean applySecret(String token) {
        // Example: a 20-character token sets level to 20 and is used, while null (level 0) or a
        // 15-character token is skipped.
        level = token == null ? 0 : token.length();
        return level >= 16;
    }

    @Override
    String computeSignature() {
        String time = String.valueOf(System.currentTimeMillis() / 1000L);
        // The hash input is the secret followed by the time in seconds: with time "100" it is the
        // MD5 of secret+"100", and the header reads "100:" followed by that hash.
        return time + ":" + md5Hex(PreferenceUtil.getSecureString(getKeyName()) + time);
    }
}
