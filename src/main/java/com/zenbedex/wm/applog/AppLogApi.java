/*
 * Declares the Retrofit call that POSTs an AppLogRequest as the request body to /v1/applog/events
 * and returns the result typed as BaseResponse.
 */
package com.zenbedex.wm.applog;

import b.a.s;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.wm.applog.model.AppLogRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppLogApi {

    @POST("/v1/applog/events")
    s<BaseResponse> uploadEvents(@Body AppLogRequest request);

}
