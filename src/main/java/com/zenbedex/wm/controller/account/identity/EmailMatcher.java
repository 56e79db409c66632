/*
 * Singleton Function used as a classify key: casts its argument to String and tests it with
 * AccountClassifier.isEmail, which returns false for null.
 */
package com.zenbedex.wm.controller.account.identity;

import com.zenbedex.base.callback.Function;

final class EmailMatcher implements Function{
    private static EmailMatcher INSTANCE = new EmailMatcher();

    private EmailMatcher() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        String username = (String) obj;
        return AccountClassifier.isEmail(username);
    }
}
