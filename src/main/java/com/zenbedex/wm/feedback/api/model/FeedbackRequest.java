/*
 * Request body holding only the feedback text; FeedbackApi sends it as the body of the submit
 * call.
 */
package com.zenbedex.wm.feedback.api.model;

import com.zenbedex.base.JsonSerializable;

public class FeedbackRequest implements JsonSerializable {

    private String content;

    public FeedbackRequest(String content) {
        this.content = content;
    }

}
