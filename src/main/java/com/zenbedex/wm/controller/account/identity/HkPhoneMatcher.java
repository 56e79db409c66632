/*
 * Singleton Function used as a classify key: casts its argument to String and reports whether it
 * is eight digits after an 852, 00852 or +852 prefix.
 */
package com.zenbedex.wm.controller.account.identity;

import com.zenbedex.base.callback.Function;

final class HkPhoneMatcher implements Function {
    private static HkPhoneMatcher INSTANCE = new HkPhoneMatcher();

    private HkPhoneMatcher() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        String username = (String) obj;
        return PhoneNumbers.isHkPhone(username);
    }
}
