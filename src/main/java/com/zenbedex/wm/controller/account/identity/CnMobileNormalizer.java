/*
 * Singleton Function paired with CnMobileMatcher: casts the matched String and rewrites its 86,
 * 0086 or +86 prefix to '+86' via PhoneNumbers.toMainlandFormat.
 */
package com.zenbedex.wm.controller.account.identity;

import com.zenbedex.base.callback.Function;

final class CnMobileNormalizer implements Function {
    private static CnMobileNormalizer INSTANCE = new CnMobileNormalizer();

    private CnMobileNormalizer() {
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
