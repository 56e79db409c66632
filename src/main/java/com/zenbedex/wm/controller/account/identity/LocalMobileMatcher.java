/*
 * Singleton Function used as a classify key: casts its argument to String and accepts exactly 11
 * digits starting with 1, with no country prefix.
 */
package com.zenbedex.wm.controller.account.identity;

import com.zenbedex.base.callback.Function;

final class LocalMobileMatcher implements Function {
    private static LocalMobileMatcher INSTANCE = new LocalMobileMatcher();

    private LocalMobileMatcher() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        String username = (String) obj;
        return PhoneNumbers.isLocalMobile(username);
    }
}
