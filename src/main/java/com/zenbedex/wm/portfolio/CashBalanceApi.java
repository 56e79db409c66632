/*
 * Declares a Retrofit GET call that fetches one portfolio's cash balances. The ptid goes into the
 * path, and each params entry is sent as a query parameter.
 */
package com.zenbedex.wm.portfolio;

import b.a.s;

import com.zenbedex.wm.portfolio.trade.model.CashBalanceResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface CashBalanceApi {

    @GET("/v1/wm/portfolios/{ptid}/cashbalances")
    public s<CashBalanceResponse> getCashBalances(@Path("ptid") String ptid,
                                                  @QueryMap Map<String, String> params);
}
