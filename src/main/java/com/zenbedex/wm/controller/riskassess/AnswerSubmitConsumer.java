/*
 * Passes the b_2 value given to create, with each emitted value cast to ChangePwdTrigger, to
 * RiskAssessActivity.access$disposeSubscription; no activity instance is involved.
 */
package com.zenbedex.wm.controller.riskassess;

import b.a.b.b_2;
import io.reactivex.functions.Consumer;

import com.ali.fixHelper;

final class AnswerSubmitConsumer implements Consumer {

    private b_2 answer;

    static {
        fixHelper.fixfunc(new int[]{7230, 7231});
    }

    private AnswerSubmitConsumer(b_2 answer){
        this.answer = answer;
    }

    /**
     * The constructor is private, so this is the only way in.
     */
    public static Consumer create(b_2 answer){
        return new AnswerSubmitConsumer(answer);
    }

    @Override
    public void accept(Object ev) throws Exception {
        RiskAssessActivity.access$disposeSubscription(answer, (com.zenbedex.wm.b.bean.ChangePwdTrigger) ev);
    }
}
