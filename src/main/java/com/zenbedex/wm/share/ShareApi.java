/*
 * Declares a Retrofit GET call for questionnaire share info, with each entry of the query map sent
 * as a query parameter.
 */
package com.zenbedex.wm.share;

import b.a.s;

import com.zenbedex.wm.share.model.ShareResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ShareApi {
    @GET("/v1/users/questionnaire/shareInfo")
    s<ShareResponse> getShareInfo(@QueryMap Map<String, String> query);
}
