/*
 * A single shared instance whose accept casts its argument to Boolean and hands it to
 * RiskAssessUtils.clearCache when the upload chain succeeds.
 */
package com.zenbedex.wm.controller.riskassess.component;

import b.a.d.e_2;

final class SuccessConsumer implements e_2 {
    private static SuccessConsumer INSTANCE = new SuccessConsumer();

    private SuccessConsumer() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object response) throws Exception {
        RiskAssessUtils.clearCache((Boolean) response);
    }
}
