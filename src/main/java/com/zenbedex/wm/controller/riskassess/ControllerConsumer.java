/*
 * Hands each emitted value, cast to ShareResponse, to setResult on the RiskAssessController given
 * to create.
 */
package com.zenbedex.wm.controller.riskassess;

import io.reactivex.functions.Consumer;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.riskassess.component.RiskAssessController;

final class ControllerConsumer implements Consumer {

    private RiskAssessController component;

    static {
        fixHelper.fixfunc(new int[]{7173, 7174});
    }

    private ControllerConsumer(RiskAssessController riskComponent){
        this.component = riskComponent;
    }

    public static Consumer create(RiskAssessController component){
        return new ControllerConsumer(component);
    }

    /**
     * A value of another type throws ClassCastException and the controller is not touched; null
     * passes the cast and reaches setResult as null.
     */
    @Override
    public void accept(Object ev) {
        // The share info fetched for the result is kept with it.
        component.setResult((com.zenbedex.wm.share.model.ShareResponse) ev);
    }
}
