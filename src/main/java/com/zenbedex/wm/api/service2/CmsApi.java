/*
 * Retrofit declaration of the content endpoints: banners for the start, article, product-centre
 * and VIP screens, home and product-centre recommendations, and a call to any URL. Retrofit
 * generates the implementation, and each return is wrapped in s or l.
 */
package com.zenbedex.wm.api.service2;

import b.a.l;
import b.a.s;

import com.zenbedex.wm.api.response.BannerResponse;
import com.zenbedex.wm.api.response.PagedResponse;
import com.zenbedex.wm.api.response.ProductListResponse;
import com.zenbedex.wm.api.response.RecommendationResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface CmsApi {

    @GET("/v1/cms/banners/start")
    s<ProductListResponse> getStartBanners();

    /**
     * The riskLevel argument fills the path segment; for example, "3" requests
     * /v1/cms/recommendations/home/3.
     */
    @GET("/v1/cms/recommendations/home/{riskLevel}")
    s<RecommendationResponse> getHomeRecommendations(@Path("riskLevel") String riskLevel);

    /**
     * Returns the RecommendationResponse from the fund data package, not the one in this package.
     */
    @GET("/v1/cms/recommendations/productcenter")
    s<com.zenbedex.wm.data.api.fund.response.RecommendationResponse> getProductCenterRecommendations(@QueryMap Map<String, String> queryMap);

    @GET("/v1/cms/banners/article")
    l<BannerResponse> getArticleBanners();

    @GET("/v1/cms/banners/productcenter")
    s<BannerResponse> getProductCenterBanners();

    @GET("/v1/cms/banners/vip")
    s<BannerResponse> getVipBanners();

    @GET
    l<PagedResponse> getByUrl(@Url String url, @QueryMap Map<String, String> options);

}
