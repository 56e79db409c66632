/*
 * Static helpers for display strings: cutting to a length with an ellipsis, joining with a
 * delimiter, lowercase hex of bytes, and null-tolerant checks for blank, empty and "0".
 */
package com.zenbedex.base.util;

import java.util.Iterator;

/**
 * String 工具类
 */
public final class StringUtil {
    
	private static final char[] HEX_DIGITS =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
	
    /**
     * <p>将字符串在指定长度处截断, 加上省略号.</p>
     */
    public static String truncate(String s, int length) {
        if(s == null || s.length() <= length) {
            return s;
        } else {
            // Keeps length - 1 chars plus the single ellipsis char, so the result is exactly
            // length chars long; e.g. "abcdef" with length 4 gives "abc…".
            return s.substring(0, length - 1) + "\u2026";
        }
    }

    /**
     * 将一个 {@link Iterable} 中的所有项连接成一个字符串.
     *
     * @param delimiter 之间插入项的分隔符
     */
    public static String join(String delimiter, Iterable<? extends CharSequence> items) {
        StringBuilder sb = new StringBuilder();
        Iterator<? extends CharSequence> iter = items.iterator();
        // The first item is written without a delimiter so delimiters only fall between items; an
        // empty iterable yields "".
        if (iter.hasNext()) {
            sb.append(iter.next().toString());
        }
        while (iter.hasNext()) {
            sb.append(delimiter);
            sb.append(iter.next().toString());
        }
        return sb.toString();
    }

    /**
     * 将字节数组输出成十六进制的字符串.
     */
    public static String toHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns the signed byte into 0..255, e.g. -1 becomes 255, which gives the two
            // digits "ff".
            int v = bytes[i] & 0xFF;
            hexChars[i * 2] = HEX_DIGITS[v >>> 4];
            hexChars[i * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        // The digit table is uppercase, so the result is lowercased here.
        return new String(hexChars).toLowerCase();
    }
    
    public static boolean isNotBlank(String s){
    	return s != null && s.trim().length() > 0;
    }
    
    public static boolean equalsIgnoreCase(String var, String val){
    	// Neither argument may be null, since toLowerCase is called on both.
    	return var.toLowerCase().equals(val.toLowerCase());
    }
    
    public static boolean isZeroString(String s) {
    	return s != null && s.equals("0");
    }

    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }

    /**
     * True for the backend's success code "0".
     */
    public static boolean isSuccessCode(String code) {
        return isZeroString(code);
    }
}
