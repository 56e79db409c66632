package com.zenbedex.wm.api.fund;

import b.a.s;

import com.zenbedex.wm.fund.response.AllocationResponse;
import com.zenbedex.wm.fund.response.CorporateActionResponse;
import com.zenbedex.wm.fund.response.DocumentResponse;
import com.zenbedex.wm.fund.response.FundCompanyDetailResponse;
import com.zenbedex.wm.fund.response.FundCompanyResponse;
import com.zenbedex.wm.fund.response.FundDetailResponse;
import com.zenbedex.wm.fund.response.FundPageResponse;
import com.zenbedex.wm.fund.response.PriceHistoryResponse;
import com.zenbedex.wm.model.remote.fund.bean.FundHoldingResponse;
import com.zenbedex.wm.model.remote.fund.bean.FundManagerResponse;
import com.zenbedex.wm.model.remote.fund.bean.FundProfileResponse;
import com.zenbedex.wm.model.remote.fund.bean.FundRankingResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The securities endpoints of the wmapi host under the names ApiCalls uses.
 */
public interface FundService {

    @GET("/v1/wm/securities/{productId}")
    s<FundDetailResponse> fundDetail(@Path("productId") String productId);

    @GET("/v1/wm/securities/{productId}/pricehistory")
    s<PriceHistoryResponse> priceHistory(@Path("productId") String productId, @QueryMap Map<String, String> query);

    /**
     * The ranked fund list: the securities detail list filtered and ordered by the query.
     */
    @GET("/v1/wm/securities/detail")
    s<FundRankingResponse> fundRankings(@QueryMap Map<String, String> query);

    @GET("/v1/wm/securities/{productId}")
    s<FundProfileResponse> fundProfile(@Path("productId") String productId);

    @GET("/v1/wm/fundcompanies")
    s<FundCompanyResponse> fundCompanies(@QueryMap Map<String, String> query);

    /**
     * The fund's management company, by its id.
     */
    @GET("/v1/wm/fundcompanies/{companyId}")
    s<FundManagerResponse> fundManagers(@Path("companyId") String companyId);

    @GET("/v1/wm/securities")
    s<FundPageResponse> fundPage(@QueryMap Map<String, String> query);

    @GET("/v1/wm/securities/{productId}/breakdowns")
    s<FundHoldingResponse> fundHoldings(@Path("productId") String productId);

    /**
     * A fund company's detail, the company picked by the query (companyId).
     */
    @GET("/v1/wm/fundcompanies/detail")
    s<FundCompanyDetailResponse> fundCompanyDetail(@QueryMap Map<String, String> query);

    @GET("/v1/wm/documents")
    s<DocumentResponse> fundDocuments(@QueryMap Map<String, String> query);

    /**
     * A fund's allocation breakdowns, the fund picked by the query (productId).
     */
    @GET("/v1/wm/securities/breakdowns")
    s<AllocationResponse> fundAllocation(@QueryMap Map<String, String> query);

    @GET("/v1/wm/corporateactions")
    s<CorporateActionResponse> corporateActions(@QueryMap Map<String, String> query);
}
