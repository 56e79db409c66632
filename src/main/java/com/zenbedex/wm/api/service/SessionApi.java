/*
 * Declares the session endpoints (login, logout and session extension), each a POST that sends its
 * request object as the body and returns its reply wrapped in s.
 */
package com.zenbedex.wm.api.service;

import b.a.s;

import com.zenbedex.wm.account.request.EmptyDataResponse;
import com.zenbedex.wm.account.request.LoginRequest;
import com.zenbedex.wm.account.request.RndKeyResponse;
import com.zenbedex.wm.account.request.SessionRequest;
import com.zenbedex.wm.account.request.SessionResponse;
import com.zenbedex.wm.account.request.SessionUinRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

public abstract interface SessionApi {
    @POST("/v1/services/login")
    public abstract s<RndKeyResponse> login(@Body LoginRequest request);

    @POST("/v1/services/logout")
    public abstract s<EmptyDataResponse> logout(@Body SessionUinRequest request);

    /**
     * SessionRetrofit.getSessionApi supplies the proxy through which this is called.
     */
    @POST("/v1/services/session/extend")
    public abstract s<SessionResponse> extendSession(@Body SessionRequest request);
}
