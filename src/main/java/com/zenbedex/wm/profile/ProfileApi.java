/*
 * Fetches and submits questionnaire answers for an account and token. Each method makes one
 * profile service call and adds the same .b(...).a(...) tail.
 */
package com.zenbedex.wm.profile;

import b.a.s;

import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.assess.response.AnswerPayload;
import com.zenbedex.wm.assess.response.AnswerResponse;

public class ProfileApi {

    public static s<AnswerResponse> fetchProfile(String account, String token) {
        return ApiClient.getProfileApi().getService()
                .fetchQuestionnaireUpdate(account, token)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    public static s<AnswerResponse> updateProfile(String account, String token, AnswerPayload payload) {
        return ApiClient.getProfileApi().getService()
                .submitQuestionnaireUpdate(account, token, payload)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    public static s<AnswerResponse> fetchProfileByKey(String account, String token, String key) {
        // This calls the submitQuestionnaireUpdate overload that takes a String key, not
        // fetchQuestionnaireUpdate; the argument type picks the overload.
        return ApiClient.getProfileApi().getService()
                .submitQuestionnaireUpdate(account, token, key)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

}
