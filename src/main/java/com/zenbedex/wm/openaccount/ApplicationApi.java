/*
 * Declares the Retrofit endpoints for one user's account-opening application: fetch it with query
 * parameters, submit it as a body map, and fetch its status. Each endpoint puts its uid argument
 * into the {uin} path segment. ApplicationClient creates the proxy from this interface.
 */
package com.zenbedex.wm.openaccount;

import b.a.l;
import b.a.s;

import com.zenbedex.wm.openaccount.model.ApplicationResponse;
import com.zenbedex.wm.openaccount.model.ApplicationStatusResponse;
import com.zenbedex.wm.openaccount.model.SubmitResult;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ApplicationApi {

    /**
     * @return ApplicationResponse
     */
    @GET("/v1/users/{uin}/application")
    l<ApplicationResponse> getApplication(@Path("uin") String uid, @QueryMap Map<String, String> params);


    /**
     * @return SubmitResult
     */
    @POST("/v1/users/{uin}/application")
    s<SubmitResult> submitApplication(@Path("uin") String uid, @Body Map<String, String> map);


    /**
     * @return statusResponse
     */
    @GET("/v1/users/applications/{uin}/status")
    s<ApplicationStatusResponse> getApplicationStatus(@Path("uin") String uid, @QueryMap Map<String,String> param);
}
