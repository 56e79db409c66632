/*
 * Singleton Function paired with EmailMatcher: returns the matched email cast to String without
 * rewriting, so classify keeps emails as typed.
 */
package com.zenbedex.wm.controller.account.identity;

import com.zenbedex.base.callback.Function;

final class EmailNormalizer implements Function {
    private static EmailNormalizer INSTANCE = new EmailNormalizer();

    private EmailNormalizer() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return (String) obj;
    }
}
