package com.zenbedex.wm.securities;

import b.a.s;

import com.zenbedex.wm.fund.response.AllocationResponse;
import com.zenbedex.wm.fund.response.AssetClassResponse;
import com.zenbedex.wm.fund.response.CookieResponse;
import com.zenbedex.wm.fund.response.CorporateActionResponse;
import com.zenbedex.wm.fund.response.DocumentResponse;
import com.zenbedex.wm.fund.response.FundCompanyDetailResponse;
import com.zenbedex.wm.fund.response.FundCompanyResponse;
import com.zenbedex.wm.fund.response.FundDetailResponse;
import com.zenbedex.wm.fund.response.FundListResponse;
import com.zenbedex.wm.fund.response.FundPageResponse;
import com.zenbedex.wm.fund.response.PriceHistoryResponse;
import com.zenbedex.wm.fund.response.RegionResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * An interface bind APIs for securities.
 */
public interface SecuritiesApi {

    /**
     * Get security details
     *
     * @param productId productId
     * @return response stream
     */
    @GET("/v1/wm/securities/{productId}")
    s<FundDetailResponse> getSecurity(@Path("productId") String productId);

    /**
     * Get price history
     *
     * @param productId productId
     * @param query     query parameter
     * @return response stream
     */
    @GET("/v1/wm/securities/{productId}/pricehistory")
    s<PriceHistoryResponse> getPriceHistory(@Path("productId") String productId,
                                                                    @QueryMap Map<String, String> query);

    /**
     * Search securities
     *
     * @param query query parameter
     * @return response stream
     */
    @GET("/v1/wm/securities")
    s<FundPageResponse> searchSecurities(@QueryMap Map<String, String> query);

    /**
     * Get allocation result
     *
     * @param productId product ID
     * @return response stream
     */
    @GET("/v1/wm/securities/{productId}/breakdowns")
    s<AllocationResponse> getBreakdowns(@Path("productId") String productId);

    /**
     * Get securities detail
     *
     * @param query query parameter
     * @return response stream
     */
    @GET("/v1/wm/securities/detail")
    s<FundListResponse> getSecurityDetail(@QueryMap Map<String, String> query);

    /**
     * Get fund company
     *
     * @param companyId company id
     * @return response stream
     */
    @GET("/v1/wm/fundcompanies/{companyId}")
    s<FundCompanyDetailResponse> getFundCompany(@Path("companyId") String companyId);

    /**
     * Search fund companies
     *
     * @param query query parameter
     * @return response stream
     */
    @GET("/v1/wm/fundcompanies")
    s<FundCompanyResponse> searchFundCompanies(@QueryMap Map<String, String> query);

    /**
     * Get document url
     *
     * @param url document url
     * @return response stream
     */
    @GET("/v1/wm/documents/url")
    s<CookieResponse> getDocumentUrl(@Query("referurl") String url);

    /**
     * Get corporate action
     *
     * @param query query parameter
     * @return response stream
     */
    @GET("/v1/wm/corporateactions")
    s<CorporateActionResponse> getCorporateActions(@QueryMap Map<String, String> query);

    /**
     * Search documents
     *
     * @param query query parameter
     * @return response stream
     */
    @GET("/v1/wm/documents")
    s<DocumentResponse> getDocuments(@QueryMap Map<String, String> query);

    /**
     * Fetches asset classes. Each map entry becomes a URL query parameter, and an empty map sends
     * none. Retrofit rejects a null key or value in the map, so drop such entries before calling.
     * The regions endpoint below follows the same rules.
     */
    @GET("/v1/wm/assetclasses")
    s<AssetClassResponse> getAssetClasses(@QueryMap Map<String, String> query);

    /**
     * Get regions
     *
     * @param query query parameter
     * @return response stream
     */
    @GET("/v1/wm/regions")
    s<RegionResponse> getRegions(@QueryMap Map<String, String> query);
}
