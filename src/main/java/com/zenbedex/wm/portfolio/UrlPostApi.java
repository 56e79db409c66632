package com.zenbedex.wm.portfolio;

import b.a.s;

import com.zenbedex.wm.portfolio.trade.model.PasswordCheckResponse;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Posts a body to a URL chosen per call, not to a fixed path.
 */
public interface UrlPostApi {

    /**
     * A relative url resolves against the base URL, and an absolute one replaces it.
     */
    @POST
    s<PasswordCheckResponse> postToUrl(@Url String url, @Body Object passwordRequest);

    /**
     * The same post, with the signed trade auth in the auth2 header.
     */
    @POST
    s<PasswordCheckResponse> postToUrl(@Url String url, @Header("auth2") String auth2, @Body Object passwordRequest);

}
