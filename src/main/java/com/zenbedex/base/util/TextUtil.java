package com.zenbedex.base.util;

/**
 * {@link StringUtil} helpers under the names the account calls use.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /**
     * True for the success code "0", as {@link StringUtil#isZeroString}.
     */
    public static boolean isSuccess(String code) {
        return StringUtil.isZeroString(code);
    }

    /**
     * Lowercase hex of the bytes, as {@link StringUtil#toHex}.
     */
    public static String encode(byte[] bytes) {
        return StringUtil.toHex(bytes);
    }
}
