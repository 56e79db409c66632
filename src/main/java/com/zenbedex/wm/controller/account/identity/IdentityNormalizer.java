/*
 * Singleton Function paired with LocalMobileMatcher: the matched string has 11 characters, so
 * toMainlandFormat prepends '+86', e.g. '13812345678' becomes '+8613812345678'.
 */
package com.zenbedex.wm.controller.account.identity;

import com.zenbedex.base.callback.Function;

final class IdentityNormalizer implements Function {
    private static IdentityNormalizer INSTANCE = new IdentityNormalizer();

    private IdentityNormalizer() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        String username = (String) obj;
        return PhoneNumbers.toMainlandFormat(username);
    }
}
