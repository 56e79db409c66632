/*
 * Singleton Function paired with HkPhoneMatcher: casts the String and normalizes its prefix to
 * '+852', e.g. '0085291234567' becomes '+85291234567'.
 */
package com.zenbedex.wm.controller.account.identity;

import com.zenbedex.base.callback.Function;

final class HkPhoneNormalizer implements Function {
    private static HkPhoneNormalizer INSTANCE = new HkPhoneNormalizer();

    private HkPhoneNormalizer() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        String s = (String) obj;
        return PhoneNumbers.toHkFormat(s);
    }
}
