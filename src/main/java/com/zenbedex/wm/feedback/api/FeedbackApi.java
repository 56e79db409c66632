/*
 * Declares the single Retrofit endpoint: it posts a FeedbackRequest as the body to a per-user
 * path, with uin filling the path segment.
 */
package com.zenbedex.wm.feedback.api;

import b.a.s;

import com.zenbedex.wm.feedback.api.model.FeedbackRequest;
import com.zenbedex.wm.feedback.api.model.FeedbackResult;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FeedbackApi {

    @POST("/v1/users/feedback/{uin}")
    s<FeedbackResult> submitFeedback(@Path("uin") String uin, @Body FeedbackRequest request);

}
