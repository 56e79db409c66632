/*
 * Declares a Retrofit POST that submits a trade for checking. The uin goes in the query string and
 * the TradeCheckRequest is sent as the body.
 */
package com.zenbedex.wm.portfolio;

import b.a.s;

import com.zenbedex.wm.portfolio.trade.model.CheckResponse;
import com.zenbedex.wm.portfolio.trade.model.TradeCheckRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TradeCheckApi {
    @POST("/v1/wm/trade/checking")
    public s<CheckResponse> checkTrade(@Query("uin") String uin, @Body TradeCheckRequest checkRequest);
}
