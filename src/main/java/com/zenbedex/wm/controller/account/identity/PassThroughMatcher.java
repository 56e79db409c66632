/*
 * Singleton Function used as a classify key: casts its argument to String and accepts exactly
 * seven ASCII digits via AccountClassifier.isSevenDigitId.
 */
package com.zenbedex.wm.controller.account.identity;

import com.zenbedex.base.callback.Function;

final class PassThroughMatcher implements Function {
    private static PassThroughMatcher INSTANCE = new PassThroughMatcher();

    private PassThroughMatcher() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        String username = (String) obj;
        return AccountClassifier.isSevenDigitId(username);
    }
}
