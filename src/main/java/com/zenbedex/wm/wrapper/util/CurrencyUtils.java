/*
 * Turns currency codes into display text. CNY, HKD, USD and EUR get a localized name from string
 * resources and a sign from a fixed set; any other code falls back to the code itself.
 */
package com.zenbedex.wm.wrapper.util;

import android.content.Context;
import android.text.TextUtils;

import com.zenbedex.wm.R;

import java.util.HashMap;

public class CurrencyUtils {

    /**
     * Keys are matched exactly, so a lower-case code such as "usd" is not found.
     */
    public static final HashMap<String, Integer> currencyNames = new HashMap<>();
    static {
        currencyNames.put("CNY", R.string.currency_cny);
        currencyNames.put("HKD", R.string.currency_hkd);
        currencyNames.put("USD", R.string.currency_usd);
        currencyNames.put("EUR", R.string.currency_eur);
    }

    public static String getCurrencyName(Context context, String currency) {
        // Unknown codes, and null, come back unchanged as the name.
        return currencyNames.get(currency) != null ? context.getString(currencyNames.get(currency)) : currency;
    }

    /**
     * The sign written before an amount: ¥, HK$, $ or €; any other code is written as it is
     * (null as "").
     */
    public static String getCurrencySymbol(String currency) {
        if ("CNY".equals(currency)) {
            return "\u00a5";
        } else if ("HKD".equals(currency)) {
            return "HK$";
        } else if ("USD".equals(currency)) {
            return "$";
        } else if ("EUR".equals(currency)) {
            return "\u20ac";
        }
        return nullToEmpty(currency);
    }

    public static String nullToEmpty(String str) {
        // Empty and null both map to ""; any other text is returned as it is.
        return TextUtils.isEmpty(str) ? "" : str;
    }
}
