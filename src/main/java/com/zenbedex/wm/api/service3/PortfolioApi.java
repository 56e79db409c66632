/*
 * Retrofit endpoints for a portfolio and its holdings, performance and model comparison, each
 * keyed by the ptid path segment with further filters passed as a query map. The last five methods
 * repeat the first five's paths, so a call through either name sends the same request and yields
 * the same response type.
 */
package com.zenbedex.wm.api.service3;

import b.a.s;

import com.zenbedex.wm.api.model3.HoldingsResponse;
import com.zenbedex.wm.api.model3.ModelComparisonResponse;
import com.zenbedex.wm.api.model3.ModelPerformanceResponse;
import com.zenbedex.wm.api.model3.PerformanceResponse;
import com.zenbedex.wm.api.model3.PortfolioResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Paths begin with a slash, which Retrofit resolves from the host of the base URL and drops any
 * path the base URL carries; a null key or value in a query map makes Retrofit reject the call.
 */
public interface PortfolioApi {

    /**
     * 获取用户组合详情
     */
    @GET("/v1/wm/portfolios/{ptid}")
    s<PortfolioResponse> getPortfolio(@Path("ptid") String ptid, @QueryMap Map<String, String> queryParams);

    /**
     * 获取用户持仓列表
     */
    @GET("/v1/wm/portfolios/{ptid}/holdings")
    s<HoldingsResponse> getHoldings(@Path("ptid") String ptid, @QueryMap Map<String, String> queryParams);

    /**
     * 获取组合的历史价值/组合的每日净值信息
     */
    @GET("/v1/wm/portfolios/{ptid}/performance")
    s<PerformanceResponse> getPerformance(@Path("ptid") String ptid, @QueryMap Map<String, String> queryParams);

    /**
     * 获取模型组合对比详情
     */
    @GET("/v1/wm/portfolios/{ptid}/modelcomparison")
    s<ModelComparisonResponse> getModelComparison(@Path("ptid") String ptid, @QueryMap Map<String,
            String> queryParams);

    /**
     * 获取模型组合业绩回报信息
     */
    @GET("/v1/wm/portfolios/{ptid}/modelcomparison/performance")
    s<ModelPerformanceResponse> getModelComparisonPerformance(@Path("ptid") String ptid, @QueryMap Map<String, String> queryParams);

    /**
     * The same endpoints under the names the account facade (api.account.AccountApi) calls.
     */
    @GET("/v1/wm/portfolios/{ptid}")
    s<PortfolioResponse> getAccountInfo(@Path("ptid") String ptid, @QueryMap Map<String, String> queryParams);

    /**
     * Same request as getHoldings; a map from HoldingQueryParams can also carry a ptid key beside
     * the path segment.
     */
    @GET("/v1/wm/portfolios/{ptid}/holdings")
    s<HoldingsResponse> getList(@Path("ptid") String ptid, @QueryMap Map<String, String> queryParams);

    /**
     * Same request as getPerformance; a PerformanceQueryParams map adds ptid as a query key too.
     */
    @GET("/v1/wm/portfolios/{ptid}/performance")
    s<PerformanceResponse> getWithParams(@Path("ptid") String ptid, @QueryMap Map<String, String> queryParams);

    /**
     * Same request as getModelComparison.
     */
    @GET("/v1/wm/portfolios/{ptid}/modelcomparison")
    s<ModelComparisonResponse> getDetail(@Path("ptid") String ptid, @QueryMap Map<String, String> queryParams);

    /**
     * Same request as getModelComparisonPerformance.
     */
    @GET("/v1/wm/portfolios/{ptid}/modelcomparison/performance")
    s<ModelPerformanceResponse> getSummary(@Path("ptid") String ptid, @QueryMap Map<String, String> queryParams);
}
