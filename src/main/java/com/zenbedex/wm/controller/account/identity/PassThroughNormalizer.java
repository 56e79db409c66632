/*
 * Singleton Function paired with PassThroughMatcher: returns the matched seven-digit string cast
 * to String and otherwise unchanged.
 */
package com.zenbedex.wm.controller.account.identity;

import com.zenbedex.base.callback.Function;

final class PassThroughNormalizer implements Function {
    private static PassThroughNormalizer INSTANCE = new PassThroughNormalizer();

    private PassThroughNormalizer() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return (String) obj;
    }
}
