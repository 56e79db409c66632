/*
 * Retrofit declaration of the model endpoints: listing models and default products, fetching one
 * model by risk score and its backtest, the level-one and level-two markets, recommended
 * securities, and posting holdings to get an initial amount.
 */
package com.zenbedex.wm.api.service2;

import b.a.s;

import com.zenbedex.wm.fund.response.FundPageResponse;
import com.zenbedex.wm.api.response.AssetClassListResponse;
import com.zenbedex.wm.api.response.BacktestResponse;
import com.zenbedex.wm.api.response.HoldingsRequest;
import com.zenbedex.wm.api.response.InitialAmountResponse;
import com.zenbedex.wm.api.response.MarketResponse;
import com.zenbedex.wm.api.response.ModelListResponse;
import com.zenbedex.wm.api.response.ModelResponse;
import com.zenbedex.wm.api.response.PerformanceResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ModelApi {

    @GET("/v1/wm/models")
    s<ModelListResponse> getModels();

    /**
     * The HoldingsRequest is serialized as the JSON body; the reply carries the minimum initial
     * investment amount.
     */
    @POST("/v1/wm/models/initialamount")
    s<InitialAmountResponse> createInitialAmount(@Body HoldingsRequest request);

    /**
     * The argument is named riskLevel but fills the riskScore placeholder, so getModel("4")
     * requests /v1/wm/models/4.
     */
    @GET("/v1/wm/models/{riskScore}")
    s<ModelResponse> getModel(@Path("riskScore") String riskLevel);

    @GET("/v1/wm/models/defaultproducts")
    s<AssetClassListResponse> getDefaultProducts();

    /**
     * modelId fills the mdlid placeholder; for example, M1 requests
     * /v1/wm/models/performance/backtest/M1.
     */
    @GET("/v1/wm/models/performance/backtest/{mdlid}")
    s<BacktestResponse> getBacktest(@Path("mdlid") String modelId);

    @GET("/v1/wm/market/levelone")
    s<MarketResponse> getLevelOneMarket();

    @GET("/v1/wm/securities/recommend/{riskscore}")
    s<FundPageResponse> getSecuritiesRecommendations(@Path("riskscore") String riskLevel);

    @GET("/v1/wm/market/leveltwo")
    s<PerformanceResponse> getLevelTwoMarket();

}
