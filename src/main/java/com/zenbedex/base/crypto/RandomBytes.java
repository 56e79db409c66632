package com.zenbedex.base.crypto;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

/**
 * Random keys for the session and auth exchanges.
 */
public final class RandomBytes {

    private RandomBytes() {
    }

    /**
     * The given number of bytes from a cryptographic random source.
     */
    public static byte[] generate(int count) throws GeneralSecurityException {
        byte[] bytes = new byte[count];
        SecureRandom.getInstance("SHA1PRNG").nextBytes(bytes);
        return bytes;
    }
}
