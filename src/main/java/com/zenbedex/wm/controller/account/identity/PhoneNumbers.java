/*
 * Regex checks and formatters for mainland, Hong Kong and Macau phone numbers. The is* methods
 * test whole-string shapes, the to* methods turn a local or prefixed number into a '+86', '+852'
 * or '+853' form, and formatForDisplay inserts spaces into those forms. All methods are static and
 * throw on null input.
 */
package com.zenbedex.wm.controller.account.identity;

/**
 * Utility class for normalizing phone numbers
 */
public class PhoneNumbers {

    // 11位中国大陆手机号码
    public static boolean isMainlandMobile(String username) {
        // A prefix, the digit 1, then ten more digits: '8613812345678' matches, '13812345678'
        // alone does not.
        return username.matches("^((\\+86)|(86)|(0086))[1]\\d{10}$");
    }
    public static boolean isLocalMobile(String username) {
        return username.matches("^[1]\\d{10}$");
    }
    public static boolean isHkPhone(String username) {
        return username.matches("^((\\+852)|(852)|(00852))\\d{8}$");
    }
    public static boolean isHkLocalNumber(String username) {
        // Same pattern as isMoLocalNumber, so every eight-digit string passes both checks.
        return username.matches("^\\d{8}$");
    }
    public static boolean isMoPhone(String username) {
        return username.matches("^((\\+853)|(853)|(00853))\\d{8}$");
    }
    public static boolean isMoLocalNumber(String username) {
        return username.matches("^\\d{8}$");
    }

    public static String toMainlandFormat(String phone) {
        // An 11-character string is taken as a bare mobile and prefixed; otherwise only a leading
        // code is rewritten.
        if (phone.length() == 11) {
            return "+86" + phone;
        } else {
            return phone.replaceFirst("^((\\+86)|(86)|(0086))","+86");
        }
    }

    public static String toHkFormat(String phone) {
        if (phone.length() == 8) {
            return "+852" + phone;
        } else {
            return phone.replaceFirst("^((\\+852)|(852)|(00852))","+852");
        }
    }

    public static String toMoFormat(String phone) {
        if (phone.length() == 8) {
            return "+853" + phone;
        } else {
            return phone.replaceFirst("^((\\+853)|(853)|(00853))","+853");
        }
    }

    public static String formatForDisplay(String number) {
        if (number.startsWith("+86")) {
            // '+8613812345678' becomes '+86 138 1234 5678'; Hong Kong and Macau forms get one
            // space after the code.
            return number.substring(0, 3) + " " + number.substring(3, 6) +
                    " " + number.substring(6, 10) + " " + number.substring(10, 14);
        } else if (number.startsWith("+852") || number.startsWith("+853")) {
            return number.substring(0, 4) + " " + number.substring(4, 12);
        } else {
            return number;
        }
    }

}
