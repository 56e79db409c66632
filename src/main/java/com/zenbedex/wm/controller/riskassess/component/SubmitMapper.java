package com.zenbedex.wm.controller.riskassess.component;

import b.a.d.f_2;

import com.zenbedex.social.ShareChannel;
import com.zenbedex.wm.share.model.ShareResponse;

/**
 * Pairs each ShareResponse with the channel captured at creation and hands both to the owner's
 * submitReport. The returned value replaces the response in the stream.
 */
final class SubmitMapper implements f_2 {
    private RiskAssessController owner;
    private ShareChannel request;

    private SubmitMapper(RiskAssessController owner, ShareChannel request) {
        this.owner = owner;
        this.request = request;
    }

    public static f_2 of(RiskAssessController owner, ShareChannel request) {
        return new SubmitMapper(owner, request);
    }

    @Override
    public Object apply(Object response) throws Exception {
        return owner.submitReport(request, (ShareResponse) response);
    }
}
