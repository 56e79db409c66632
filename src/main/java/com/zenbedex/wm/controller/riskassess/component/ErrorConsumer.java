/*
 * A single shared instance whose accept casts its argument to Throwable and hands it to
 * RiskAssessUtils.logUploadError; saveRiskAssessResult passes it next to SuccessConsumer.
 */
package com.zenbedex.wm.controller.riskassess.component;

import b.a.d.e_2;

final class ErrorConsumer implements e_2 {
    private static ErrorConsumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object response) throws Exception {
        RiskAssessUtils.logUploadError((Throwable) response);
    }
}
