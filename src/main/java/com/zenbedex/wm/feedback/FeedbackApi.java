/*
 * Sends user feedback for the current profile's account and logs the outcome. submitFeedback wraps
 * the content in a FeedbackRequest, submits it, and routes the result through
 * FeedbackResponseMapper into logResult before the .b(...).a(...) tail.
 */
package com.zenbedex.wm.feedback;

import b.a.s;

import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.feedback.api.model.FeedbackRequest;
import com.zenbedex.wm.feedback.api.model.FeedbackResult;
import com.zenbedex.wm.wrapper.logging.LogFacade;

public class FeedbackApi {

    public static s<FeedbackResult> submitFeedback(String content) {
        LogFacade.getLogger(0).verbose("submitFeedback request");
        String account = UserProfile.getInstance().getAccount();
        FeedbackRequest request = new FeedbackRequest(content);
        return ApiClient.getFeedbackApi().getService().submitFeedback(account, request)
                .b(FeedbackResponseMapper.getInstance())
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    /**
     * Returns its argument unchanged, so only the log line depends on the code; a null result
     * throws at getCode.
     */
    static FeedbackResult logResult(FeedbackResult result) throws Exception {
        LogFacade.getLogger(0).verbose(StringUtil.isZeroString(result.getCode()) ?
                "submitFeedback success" : "submitFeedback failed");
        return result;
    }

}
