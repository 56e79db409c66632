/*
 * Declares the user service's registration and recovery endpoints as a Retrofit interface, and
 * each returns its reply wrapped in s. The endpoints taking uin put it into the path, while the
 * others identify the user through their request body. UserRetrofit.getUserApi creates the proxy.
 */
package com.zenbedex.wm.api.service;

import b.a.s;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.wm.account.request.AccountCodeRequest;
import com.zenbedex.wm.account.request.AccountDetailResponse;
import com.zenbedex.wm.account.request.AccountInfoResponse;
import com.zenbedex.wm.account.request.AccountValueRequest;
import com.zenbedex.wm.account.request.AuthSession;
import com.zenbedex.wm.account.request.DeviceIdResponse;
import com.zenbedex.wm.account.request.DeviceInfoRequest;
import com.zenbedex.wm.account.request.IdVerifyRequest;
import com.zenbedex.wm.account.request.PasswordRequest;
import com.zenbedex.wm.account.request.PwdSaltResponse;
import com.zenbedex.wm.account.request.RegisterRequest;
import com.zenbedex.wm.account.request.ResultResponse;
import com.zenbedex.wm.account.request.SendCodeRequest;
import com.zenbedex.wm.account.request.SessionInfoResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public abstract interface UserApi {
    /**
     * Sends a SendCodeRequest as the body; the reply is read as AccountInfoResponse.
     */
    @POST("/v1/users/sms")
    public abstract s<AccountInfoResponse> sendSms(@Body SendCodeRequest request);

    /**
     * Checks a user by the value in the body, without any uin in the path.
     */
    @POST("/v1/users/check")
    public abstract s<AccountDetailResponse> checkUser(@Body AccountValueRequest request);

    /**
     * Posts an AccountCodeRequest and gets a ResultResponse.
     */
    @POST("/v1/users/verificationcode/validate")
    public abstract s<ResultResponse> validateVerificationCode(@Body AccountCodeRequest request);

    /**
     * A POST to the collection path creates the user; the reply is a SessionInfoResponse.
     */
    @POST("/v1/users")
    public abstract s<SessionInfoResponse> createUser(@Body RegisterRequest request);

    @POST("/v1/users/devices")
    public abstract s<DeviceIdResponse> registerDevice(@Body DeviceInfoRequest request);

    /**
     * uin selects the user in the path, and the reply carries a PwdSaltResponse.
     */
    @POST("/v1/users/{uin}/reset/passwd")
    public abstract s<PwdSaltResponse> resetPassword(@Path("uin") String uin, @Body PasswordRequest request);

    /**
     * Takes an IdVerifyRequest as the body for user uin and returns an AuthSession.
     */
    @POST("/v1/users/{uin}/reset/token")
    public abstract s<AuthSession> resetToken(@Path("uin") String uin, @Body IdVerifyRequest request);

    /**
     * This is a GET with uin in the path, so the request carries no body.
     */
    @GET("/v1/users/delete/{uin}")
    public abstract s<BaseResponse> deleteUser(@Path("uin") String uin);
}
