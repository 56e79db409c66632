/*
 * A single stateless mapper that FeedbackApi.submitFeedback places in its chain; apply casts each
 * value to FeedbackResult and returns what FeedbackApi.logResult gives back.
 */
package com.zenbedex.wm.feedback;

import b.a.d.f_2;

import com.zenbedex.wm.feedback.api.model.FeedbackResult;

final class FeedbackResponseMapper implements f_2 {

    private static f_2 instance = null;

    static {
        instance = new FeedbackResponseMapper();
    }

    private FeedbackResponseMapper() {
    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object result) throws Exception {
        return FeedbackApi.logResult((FeedbackResult) result);
    }

}
