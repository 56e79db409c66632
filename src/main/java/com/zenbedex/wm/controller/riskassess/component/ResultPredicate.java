/*
 * Tests each ShareResponse against the owner's isCompleted; fetchReport uses it as its filter, so
 * only a successful response with shareable content goes on to submitReport.
 */
package com.zenbedex.wm.controller.riskassess.component;

import b.a.d.h;

import com.zenbedex.wm.share.model.ShareResponse;

final class ResultPredicate implements h {
    private RiskAssessController owner;

    private ResultPredicate(RiskAssessController owner) {
        this.owner = owner;
    }

    public static h of(RiskAssessController owner) {
        return new ResultPredicate(owner);
    }

    @Override
    public boolean b_(Object response) throws Exception {
        return owner.isCompleted((ShareResponse) response);
    }
}
