/*
 * Declares the account endpoints of the user service as a Retrofit interface; each call returns
 * its response type wrapped in s, and UserRetrofit.getAccountApi creates the proxy.
 */
package com.zenbedex.wm.api.service;

import b.a.s;

import com.zenbedex.wm.account.request.AccountStatusResponse;
import com.zenbedex.wm.account.request.ChangePwdRequest;
import com.zenbedex.wm.account.request.ChangeTradePwdRequest;
import com.zenbedex.wm.account.request.CodeVerifyResponse;
import com.zenbedex.wm.account.request.EmptyResponse;
import com.zenbedex.wm.account.request.PwdVerifyRequest;
import com.zenbedex.wm.account.request.PwdVerifyResponse;
import com.zenbedex.wm.net.api.service.account.request.SaltResponse;
import com.zenbedex.wm.account.request.StatusResponse;
import com.zenbedex.wm.account.request.TradeCodeRequest;
import com.zenbedex.wm.account.request.TradePwdSaltResponse;
import com.zenbedex.wm.net.api.trade.model.TradeInfoResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public abstract interface AccountApi {
    /**
     * Retrofit puts uin into the {uin} segment of the path, and the request is sent as the body;
     * the reply is read as SaltResponse.
     */
    @PUT("/v1/users/{uin}/password")
    public abstract s<SaltResponse> changePassword(@Path("uin") String uin, @Body ChangePwdRequest request);

    @PUT("/v1/users/{uin}/trade/password")
    public abstract s<TradePwdSaltResponse> changeTradePassword(@Path("uin") String uin, @Body ChangeTradePwdRequest request);

    /**
     * A POST, so the password travels in the body rather than in the URL, where it could end up in
     * logs.
     */
    @POST("/v1/users/{uin}/validate/pwd")
    public abstract s<PwdVerifyResponse> validatePassword(@Path("uin") String uin, @Body PwdVerifyRequest request);

    /**
     * Each map entry becomes one query parameter, so an empty map sends a bare GET.
     */
    @GET("/v1/users/{uin}/profile")
    public abstract s<AccountStatusResponse> getProfile(@Path("uin") String uin, @QueryMap Map<String, String> params);

    /**
     * Sends the same kind of map as the GET above, but as the request body, to the same path.
     */
    @POST("/v1/users/{uin}/profile")
    public abstract s<EmptyResponse> updateProfile(@Path("uin") String uin, @Body Map<String, String> params);

    /**
     * Query parameters come from params here as well.
     */
    @GET("/v1/users/{uin}/tradeinfo")
    public abstract s<TradeInfoResponse> getTradeInfo(@Path("uin") String uin, @QueryMap Map<String, String> params);

    /**
     * Unlike the other user paths, uin comes after the fixed segments here.
     */
    @GET("/v1/users/trade/status/{uin}")
    public abstract s<StatusResponse> getTradeStatus(@Path("uin") String uin);

    /**
     * Takes no uin, so the request body alone identifies what is checked.
     */
    @POST("/v1/users/activecode/validate")
    public abstract s<CodeVerifyResponse> validateActiveCode(@Body TradeCodeRequest request);
}
