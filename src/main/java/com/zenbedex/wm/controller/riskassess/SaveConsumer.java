/*
 * A single shared consumer that casts each emitted value to AssessmentResult and passes it to
 * RiskAssessUtils.cacheResult.
 */
package com.zenbedex.wm.controller.riskassess;

import io.reactivex.functions.Consumer;

import com.ali.fixHelper;

final class SaveConsumer implements Consumer {

    private static SaveConsumer instance = null;

    private SaveConsumer(){

    }

    /**
     * Returns the instance built once in the static block.
     */
    public static Consumer getInstance(){
        return instance;
    }

    static {
        fixHelper.fixfunc(new int[]{7034, 7035});
        instance = new SaveConsumer();
    }

    @Override
    public void accept(Object ev) {
        com.zenbedex.wm.controller.riskassess.component.RiskAssessUtils.cacheResult((com.zenbedex.wm.assess.model.AssessmentResult) ev);
    }
}
