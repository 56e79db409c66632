/*
 * Binds a string and, in apply, passes it to RiskAssessDialogs.access$400 along with the input
 * cast to AnswerResponse, returning that call's result unchanged.
 */
package com.zenbedex.wm.controller.listener;

import com.zenbedex.wm.assess.response.AnswerResponse;

final class LookupFunction implements b.a.d.f_2 {
    private String text;

    public static b.a.d.f_2 of(String text) {
        return new LookupFunction(text);
    }

    @Override
    public Object apply(Object input) throws Exception {
        return RiskAssessDialogs.access$400(text, (AnswerResponse) input);
    }

    private LookupFunction(String text) {
        this.text = text;
    }
}
