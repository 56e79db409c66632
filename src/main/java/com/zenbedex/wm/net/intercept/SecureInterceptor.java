package com.zenbedex.wm.net.intercept;

import com.ali.fixHelper;

import d.ab;
import d.z;

/**
 * Each concrete subclass must supply getKeyName, applySecret and computeSignature; the signing,
 * encoding and cipher helpers are private, so subclasses cannot replace them.
 */
public abstract class SecureInterceptor extends DefaultInterceptor {
    static {
        fixHelper.fixfunc(new int[]{18667, 18668, 18669, 18670, 18671, 18672, 18673, 18674, 18675, 18676, 18677});
    }

    public SecureInterceptor() {
    }

    @Override
    protected native z transformRequest(z request);

    @Override
    protected native ab transformResponse(ab response);

    abstract String getKeyName();

    /**
     * Returns a boolean whose meaning each subclass defines.
     */
    abstract boolean applySecret(String secret);

    abstract String computeSignature();

    private native void setSecret(String secret);

    private native z signRequest(z request);

    private native z encodeRequest(z request);

    private native ab decodeResponse(ab response);

    private native byte[] getKeyBytes();

    private native byte[] getIvBytes();

    private native byte[] encryptBytes(byte[] data);

    private native byte[] decryptBytes(byte[] data);
}
