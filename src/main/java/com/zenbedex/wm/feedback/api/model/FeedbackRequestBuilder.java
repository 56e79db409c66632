/*
 * Adds the feedback text as a parameter named content to the inherited paged query parameters,
 * returning itself for chaining.
 */
package com.zenbedex.wm.feedback.api.model;

import com.zenbedex.wm.api.model3.PagedQueryParams;

public class FeedbackRequestBuilder extends PagedQueryParams {

    public FeedbackRequestBuilder setContent(String content) {
        addParam("content", content);
        return this;
    }

}
