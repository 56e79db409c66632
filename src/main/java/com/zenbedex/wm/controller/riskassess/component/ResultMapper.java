/*
 * A single shared instance whose apply casts an AnswerResponse and returns
 * RiskAssessUtils.uploadResult for it; saveRiskAssessResult applies it to the profile upload's
 * reply.
 */
package com.zenbedex.wm.controller.riskassess.component;

import b.a.d.f_2;

import com.zenbedex.wm.assess.response.AnswerResponse;

final class ResultMapper implements f_2 {
    private static ResultMapper INSTANCE = new ResultMapper();

    private ResultMapper() {
    }

    public static f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object response) throws Exception {
        return RiskAssessUtils.uploadResult((AnswerResponse) response);
    }
}
