/*
 * Holds one share dialog. accept casts the received value to Throwable and passes it with that
 * dialog to RiskAssessController.handleError, which shows the error and dismisses the dialog.
 */
package com.zenbedex.wm.controller.riskassess.component;

import com.zenbedex.social.ui.ShareDialog;

import b.a.d.e_2;

final class ResponseConsumer implements e_2 {
    private ShareDialog response;

    private ResponseConsumer(ShareDialog response) {
        this.response = response;
    }

    public static e_2 of(ShareDialog response) {
        return new ResponseConsumer(response);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        RiskAssessController.handleError(this.response, (Throwable) throwable);
    }
}
