/*
 * Singleton Function paired with MoPhoneMatcher: casts the String and normalizes its prefix to
 * '+853', e.g. '85391234567' becomes '+85391234567'.
 */
package com.zenbedex.wm.controller.account.identity;

import com.zenbedex.base.callback.Function;

final class MoPhoneNormalizer implements Function {
    private static MoPhoneNormalizer INSTANCE = new MoPhoneNormalizer();

    private MoPhoneNormalizer() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        String s = (String) obj;
        return PhoneNumbers.toMoFormat(s);
    }
}
