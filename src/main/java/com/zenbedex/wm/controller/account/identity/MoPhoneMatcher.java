/*
 * Singleton Function used as a classify key: casts its argument to String and reports whether it
 * is eight digits after an 853, 00853 or +853 prefix.
 */
package com.zenbedex.wm.controller.account.identity;

import com.zenbedex.base.callback.Function;

final class MoPhoneMatcher implements Function {
    private static MoPhoneMatcher INSTANCE = new MoPhoneMatcher();

    private MoPhoneMatcher() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        String username = (String) obj;
        return PhoneNumbers.isMoPhone(username);
    }
}
