package com.zenbedex.base.common;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Message digests.
 */
public final class VoicePrompter {

    private VoicePrompter() {
    }

    /**
     * The MD5 digest of the bytes, or null where MD5 is not available.
     */
    public static byte[] digest(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
