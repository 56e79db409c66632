/*
 * Recognizes an account string as an email, a seven-digit ID or a mainland, Hong Kong or Macau
 * phone number, and masks, strips or normalizes such values. classify runs the package's matcher
 * Functions, applies the normalizer paired with whichever one accepts the input, and otherwise
 * falls back to the eight-digit checks in PhoneNumbers.
 */
package com.zenbedex.wm.controller.account.identity;

import com.zenbedex.base.callback.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility class for country/region classification and validation of account information
 */
public class AccountClassifier {

    /**
     * Null gives false; otherwise the whole string must be exactly seven ASCII digits.
     */
    public static boolean isSevenDigitId(String username) {
        return null != username && username.matches("^[0-9]{7}$");
    }

    public static boolean isEmail(String username) {
        return null != username && username.matches("^[a-zA-Z0-9._%+-]{1,30}@[a-zA-Z0-9.-]{1,50}\\.[a-zA-Z]{2,10}$");
    }

    private static String unchanged(String s) {
        return s;
    }

    private static String unchangedText(String s) {
        return s;
    }

    /**
     * Throws on null; only '@' and length are checked, so any other seven-character string counts
     * as 'yyid'.
     */
    public static String typeOf(String username) {
        if (username.contains("@")) {
            return "email";
        } else if (username.length() == 7) {
            return "yyid";
        } else {
            return "mobile";
        }
    }

    public static String maskMainlandMobile(String mobile) {
        // Needs at least 14 chars: '+8613812345678' gives '138****5678' with the prefix dropped;
        // shorter input throws StringIndexOutOfBoundsException.
        if (mobile.startsWith("+86")) {
            return mobile.substring(3, 6) + "****" + mobile.substring(10, 14);
        } else if (mobile.startsWith("+852") || mobile.startsWith("+853")) {
            return mobile.substring(4, 6) + "****" + mobile.substring(10, 12);
        } else {
            return mobile;
        }
    }

    public static String maskEmail(String email) {
        int pos = email.indexOf("@");
        if (pos > 0) {
            if (pos <= 3) {
                email = new String(new char[pos]).replace("\0", "*") + email.substring(pos);
            } else {
                email = email.substring(0, 3) + new String(new char[pos - 3]).replace("\0", "*") + email.substring(pos);
            }
        }
        return email;
    }

    /**
     * Remove country code from a phone number
     */
    public static String stripCountryCode(String username) {
        // Removes every occurrence of the three codes, not only a leading one.
        return username.toLowerCase().replaceAll("((\\+86)|(\\+852)|(\\+853))", "");
    }

    public static List<String> classify(String account) {
        Map<Function<String, Boolean>, Function<String, String>> converters = new HashMap<>();
        converters.put(CnMobileMatcher.getInstance(), CnMobileNormalizer.getInstance());
        converters.put(HkPhoneMatcher.getInstance(), HkPhoneNormalizer.getInstance());
        converters.put(MoPhoneMatcher.getInstance(), MoPhoneNormalizer.getInstance());
        converters.put(LocalMobileMatcher.getInstance(), IdentityNormalizer.getInstance());
        converters.put(PassThroughMatcher.getInstance(), PassThroughNormalizer.getInstance());
        converters.put(EmailMatcher.getInstance(), EmailNormalizer.getInstance());

        // The matchers accept disjoint formats (different prefixes, digit counts or an '@'), so at
        // most one entry matches and HashMap iteration order cannot change the result.
        String result = null;
        for (Map.Entry<Function<String, Boolean>, Function<String, String>> entry : converters.entrySet()) {
            if (entry.getKey().apply(account)) {
                result = entry.getValue().apply(account);
                break;
            }
        }
        List<String> actualAccounts = new ArrayList<String>();
        if (result != null) {
            actualAccounts.add(result);
        } else {
            if (PhoneNumbers.isHkLocalNumber(account)) {
                actualAccounts.add(PhoneNumbers.toHkFormat(account));
            }
            if (PhoneNumbers.isMoLocalNumber(account)) {
                actualAccounts.add(PhoneNumbers.toMoFormat(account));
            }
        }
        return actualAccounts;
    }
}
