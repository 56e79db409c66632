/*
 * Sends requests to a remote fund service and returns each reply as an s of the matching response
 * type. Every method gets the service from ApiClient.getFundClient().service(), calls one
 * endpoint, and chains the same b call and then a call on the result before returning it. The
 * paged listing is the only method that builds its own parameters, through FilterRequest, and it
 * then reuses the fundPage path. No state is held between calls, so the methods can be called in
 * any order.
 */
package com.zenbedex.wm.api.fund;

import b.a.s;

import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.controller.fund.model.list.FundSummaryDetail;
import com.zenbedex.wm.fund.response.AllocationResponse;
import com.zenbedex.wm.fund.response.CorporateActionResponse;
import com.zenbedex.wm.fund.response.DocumentResponse;
import com.zenbedex.wm.fund.response.FilterRequest;
import com.zenbedex.wm.fund.response.FundCompanyDetailResponse;
import com.zenbedex.wm.fund.response.FundCompanyResponse;
import com.zenbedex.wm.fund.response.FundDetailResponse;
import com.zenbedex.wm.model.remote.fund.bean.FundHoldingResponse;
import com.zenbedex.wm.model.remote.fund.bean.FundManagerResponse;
import com.zenbedex.wm.fund.response.FundPageResponse;
import com.zenbedex.wm.model.remote.fund.bean.FundProfileResponse;
import com.zenbedex.wm.model.remote.fund.bean.FundRankingResponse;
import com.zenbedex.wm.fund.response.PriceHistoryResponse;

import java.util.Map;

public class ApiCalls {

    /**
     * Puts the filter details, page index and page size into a string map through FilterRequest's
     * builder. It then delegates to fetchFundTrendByParams, so it reaches the same fundPage
     * endpoint as a caller that supplies its own map. Called with no filters, the varargs array is
     * empty rather than null.
     */
    public static s<FundPageResponse> fetchFundsByPage(int index, int count, FundSummaryDetail... fundSummaryDetails) {
        Map<String, String> requestable = new FilterRequest()
                .withFilters(fundSummaryDetails)
                .withPageIndex(index)
                .withPageSize(count)
                .build();
        // Delegating keeps the b and a chain in one place for paged requests instead of repeating
        // it here.
        return ApiCalls.fetchFundTrendByParams(requestable);
    }

    public static s<FundDetailResponse> fetchFundDetail(String fundCode) {
        return ApiClient.getFundClient().service()
                .fundDetail(fundCode)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    /**
     * Passes the fund code and the caller's map together to priceHistory. Despite the method's
     * name, the result is a PriceHistoryResponse, not a FundDetailResponse.
     */
    public static s<PriceHistoryResponse> fetchFundDetailWithParams(String fundCode, Map<String, String> requestable) {
        return ApiClient.getFundClient()
                .service()
                .priceHistory(fundCode, requestable)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    /**
     * The map goes to the service unchanged; nothing here checks which keys it holds.
     */
    public static s<FundRankingResponse> fetchFundRankings(Map<String, String> params) {
        return ApiClient.getFundClient()
                .service()
                .fundRankings(params)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    /**
     * Takes only a fund code, as do fetchFundDetail, fetchFundManagers and fetchFundHoldings.
     */
    public static s<FundProfileResponse> fetchFundProfile(String fundCode) {
        return ApiClient.getFundClient()
                .service()
                .fundProfile(fundCode)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    public static s<FundCompanyResponse> fetchFundCompanies(Map<String, String> params) {
        return ApiClient.getFundClient()
                .service()
                .fundCompanies(params)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    public static s<FundManagerResponse> fetchFundManagers(String fundCode) {
        return ApiClient.getFundClient()
                .service()
                .fundManagers(fundCode)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    /**
     * Also the target of fetchFundsByPage, so any change here affects both the filtered paging and
     * direct map callers.
     */
    public static s<FundPageResponse> fetchFundTrendByParams(Map<String, String> params) {
        return ApiClient.getFundClient()
                .service()
                .fundPage(params)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    public static s<FundHoldingResponse> fetchFundHoldings(String fundCode) {
        return ApiClient.getFundClient()
                .service()
                .fundHoldings(fundCode)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    public static s<FundCompanyDetailResponse> fetchFundCompanyDetail(Map<String, String> params) {
        return ApiClient.getFundClient()
                .service()
                .fundCompanyDetail(params)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    public static s<DocumentResponse> fetchFundDocuments(Map<String, String> params) {
        return ApiClient.getFundClient()
                .service()
                .fundDocuments(params)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    public static s<AllocationResponse> fetchFundAllocation(Map<String, String> params) {
        return ApiClient.getFundClient()
                .service()
                .fundAllocation(params)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    /**
     * Follows the same map pass-through pattern as the other parameter-map methods above.
     */
    public static s<CorporateActionResponse> fetchCorporateActions(Map<String, String> params) {
        return ApiClient.getFundClient()
                .service()
                .corporateActions(params)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

}
