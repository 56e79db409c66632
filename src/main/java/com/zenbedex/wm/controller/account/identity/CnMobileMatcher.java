/*
 * Singleton Function used as a classify key: casts its argument to String and reports whether
 * PhoneNumbers accepts it as a prefixed mainland mobile number.
 */
package com.zenbedex.wm.controller.account.identity;

import com.zenbedex.base.callback.Function;

final class CnMobileMatcher implements Function {
    private static CnMobileMatcher INSTANCE = new CnMobileMatcher();

    private CnMobileMatcher() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        String username = (String) obj;
        return PhoneNumbers.isMainlandMobile(username);
    }
}
