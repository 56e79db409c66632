/*
 * Declares a single GET with no arguments, reached through SessionRetrofit.getValidationApi.
 */
package com.zenbedex.wm.api.service;

import b.a.s;

import com.zenbedex.wm.account.request.SimpleResponse;

import retrofit2.http.GET;

public abstract interface ValidationApi {
    @GET("/v1/services/session/validation")
    public abstract s<SimpleResponse> validateSession();
}
