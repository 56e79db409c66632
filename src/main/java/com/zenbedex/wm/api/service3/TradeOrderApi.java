/*
 * Retrofit endpoints for the user's orders and their count; with no path segment, filters such as
 * status, ordertype, start and count all travel in the query map.
 */
package com.zenbedex.wm.api.service3;

import b.a.s;

import com.zenbedex.wm.api.model3.OrderListResponse;
import com.zenbedex.wm.api.model3.OrderResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface TradeOrderApi {

    /**
     * 获取用户订单列表
     */
    @GET("/v1/wm/trade/orders")
    s<OrderListResponse> getOrders(@QueryMap Map<String, String> queryParams);

    /**
     * 获取订单数量
     */
    @GET("/v1/wm/trade/orders/count")
    s<OrderResponse> getOrderCount(@QueryMap Map<String, String> queryParams);

    /**
     * The same endpoints under the names the account facade (api.account.AccountApi) calls.
     */
    @GET("/v1/wm/trade/orders/count")
    s<OrderResponse> postForm(@QueryMap Map<String, String> queryParams);

    /**
     * Same request as getOrders.
     */
    @GET("/v1/wm/trade/orders")
    s<OrderListResponse> postRecord(@QueryMap Map<String, String> queryParams);
}
