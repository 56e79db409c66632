package com.zenbedex.wm.controller.riskassess.component;

import com.zenbedex.social.SharePlatform;
import com.zenbedex.social.ShareChannel;
import com.zenbedex.social.ui.ShareDialog;
import com.zenbedex.social.media.MediaObject;

import b.a.d.e_2;

/**
 * Captures the platform, channel and dialog when the consumer is created. Each MediaObject it
 * receives is forwarded with those same three values to the owner's handleResponse.
 */
final class ReportConsumer implements e_2 {
    private RiskAssessController owner;
    private SharePlatform settings;
    private ShareChannel request;
    private ShareDialog response;

    private ReportConsumer(RiskAssessController owner, SharePlatform settings, ShareChannel request, ShareDialog response) {
        this.owner = owner;
        this.settings = settings;
        this.request = request;
        this.response = response;
    }

    public static e_2 of(RiskAssessController owner, SharePlatform settings, ShareChannel request, ShareDialog response) {
        return new ReportConsumer(owner, settings, request, response);
    }

    @Override
    public void accept(Object mediaObject) throws Exception {
        owner.handleResponse(settings, request, response, (MediaObject) mediaObject);
    }
}
