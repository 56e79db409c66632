/*
 * Response type of the feedback submit call; it adds nothing to BaseResponse except a fixed
 * toString.
 */
package com.zenbedex.wm.feedback.api.model;

import com.zenbedex.base.BaseResponse;

public class FeedbackResult extends BaseResponse {

    @Override
    public String toString() {
        return "FeedbackResult{}";
    }

}
