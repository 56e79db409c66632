/*
 * Declares three Retrofit calls on one path template, filling {uin} and {type} from the first two
 * arguments: a GET that fetches an AnswerResponse, and two POST overloads that send either an
 * AnswerPayload or a raw String as the body.
 */
package com.zenbedex.wm.questionnaire.api;

import b.a.s;

import com.zenbedex.wm.assess.response.AnswerPayload;
import com.zenbedex.wm.assess.response.AnswerResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface QuestionnaireApi {
    /**
     * The second argument is named operate but binds to {type}, the same as in the POST calls.
     */
    @GET("/v1/users/questionnaire/update/{uin}/{type}")
    s<AnswerResponse> fetchQuestionnaireUpdate(@Path("uin") String uin, @Path("type") String operate);

    @POST("/v1/users/questionnaire/update/{uin}/{type}")
    s<AnswerResponse> submitQuestionnaireUpdate(@Path("uin") String uin, @Path("type") String type, @Body AnswerPayload answerPayload);

    /**
     * Java picks this overload by the body argument's static type, and the converter set on the
     * Retrofit instance decides how the String is written.
     */
    @POST("/v1/users/questionnaire/update/{uin}/{type}")
    s<AnswerResponse> submitQuestionnaireUpdate(@Path("uin") String uin, @Path("type") String type, @Body String rawText);
}
