package com.zenbedex.base.util;

/**
 * Hex text to bytes and back.
 */
public final class HexUtils {

    private HexUtils() {
    }

    /**
     * Lowercase hex of the bytes, two digits each, as {@link StringUtil#toHex} writes it.
     */
    public static String toHex(byte[] bytes) {
        return StringUtil.toHex(bytes);
    }

    /**
     * Bytes of a hex string with an even number of digits, in either case.
     *
     * @throws IllegalArgumentException when the text is not hex
     */
    public static byte[] hexToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length: " + hex.length());
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(i * 2), 16);
            int low = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not a hex string: " + hex);
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
