/*
 * Retrofit declaration of one GET request to the app access-point endpoint, whose body is read as
 * AppInfoResponse.
 */
package com.zenbedex.wm.api;

import b.a.l;

import com.zenbedex.wm.api.model.AppInfoResponse;

import retrofit2.http.GET;

public interface AppInfoApi {
    @GET("/v1/cms/app/ap")
    l<AppInfoResponse> fetchAppInfo();
}
