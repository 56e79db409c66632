/*
 * Retrofit endpoints for a user's transfer and FX history. The uin path segment is substituted and
 * URL-encoded, and every map entry becomes a query parameter, so a map from a PagedQueryParams
 * subclass sends start and count along with any filters.
 */
package com.zenbedex.wm.api.service3;

import b.a.s;

import com.zenbedex.wm.api.model3.FxHistoryResponse;
import com.zenbedex.wm.api.model3.TransferHistoryResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface MoneyHistoryApi {

    /**
     * 获取转账记录
     */
    @GET("/v1/users/{uin}/money/transfer/history/wm")
    s<TransferHistoryResponse> getTransferHistory(@Path("uin") String uin, @QueryMap Map<String, String> queryParams);


    /**
     * 获取兑换记录
     */
    @GET("/v1/users/{uin}/money/fx/history/wm")
    s<FxHistoryResponse> getFxHistory(@Path("uin") String uin, @QueryMap Map<String, String> queryParams);

    /**
     * The same endpoints under the names the account facade (api.account.AccountApi) calls.
     */
    @GET("/v1/users/{uin}/money/transfer/history/wm")
    s<TransferHistoryResponse> getHistory(@Path("uin") String uin, @QueryMap Map<String, String> queryParams);

    /**
     * Same request as getFxHistory, returning the same FxHistoryResponse shape.
     */
    @GET("/v1/users/{uin}/money/fx/history/wm")
    s<FxHistoryResponse> getOptions(@Path("uin") String uin, @QueryMap Map<String, String> queryParams);
}
