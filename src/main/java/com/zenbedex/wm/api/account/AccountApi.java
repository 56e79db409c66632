/*
 * Gives static entry points that each get a service from ApiClient, call one endpoint and return
 * the result as an s with further .b and .a steps chained on. Account info, with-params, list,
 * detail and summary reads go through getAccountClient().getQueryService(). Form and record
 * submissions go through getSubmitService(), and history and option reads through
 * getDataClient().getDataService(). No state is kept between calls, and each call builds a fresh
 * chain.
 */
package com.zenbedex.wm.api.account;

import b.a.s;

import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.model3.FxHistoryResponse;
import com.zenbedex.wm.api.model3.HoldingsResponse;
import com.zenbedex.wm.api.model3.ModelComparisonResponse;
import com.zenbedex.wm.api.model3.ModelPerformanceResponse;
import com.zenbedex.wm.api.model3.OrderListResponse;
import com.zenbedex.wm.api.model3.OrderResponse;
import com.zenbedex.wm.api.model3.PerformanceResponse;
import com.zenbedex.wm.api.model3.PortfolioResponse;
import com.zenbedex.wm.api.model3.TransferHistoryResponse;
import com.zenbedex.wm.account.profile.UserProfile;

import java.util.HashMap;
import java.util.Map;

/**
 * 账户数据API
 */
public class AccountApi {

    /**
     * Builds the option map itself instead of taking one from the caller, with the single key
     * "uin" set to the current UserProfile account, so callers supply only the path.
     */
    public static s<PortfolioResponse> fetchAccountInfo(
            String path) {
        Map<String, String> options = new HashMap<>();
        options.put("uin", UserProfile.getInstance().getAccount());
        return ApiClient.getAccountClient().getQueryService()
                .getAccountInfo(path, options)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    /**
     * Ends after the .b step with no .a step, unlike the other methods here, and passes params
     * through as given; the result is typed PerformanceResponse.
     */
    public static s<PerformanceResponse> fetchWithParams(String path, Map<String, String> params) {
        return ApiClient.getAccountClient().getQueryService()
                .getWithParams(path, params)
                .b(b.a.h.a_2.b());
    }

    public static s<OrderResponse> submitForm(Map<String, String> params) {
        return ApiClient.getAccountClient().getSubmitService()
                .postForm(params)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    public static s<HoldingsResponse> fetchList(String path, Map<String, String> params) {
        return ApiClient.getAccountClient().getQueryService()
                .getList(path, params)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    public static s<OrderListResponse> submitRecord(Map<String, String> params) {
        return ApiClient.getAccountClient().getSubmitService()
                .postRecord(params)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    /**
     * Passes params through unchanged; the result is typed ModelComparisonResponse.
     */
    public static s<ModelComparisonResponse> fetchDetail(String path, Map<String, String> params) {
        return ApiClient.getAccountClient().getQueryService()
                .getDetail(path, params)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    public static s<ModelPerformanceResponse> fetchSummary(String path, Map<String, String> params) {
        return ApiClient.getAccountClient().getQueryService()
                .getSummary(path, params)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    /**
     * Uses getDataClient() rather than getAccountClient(); the result is typed
     * TransferHistoryResponse.
     */
    public static s<TransferHistoryResponse> fetchHistory(String path, Map<String, String> params) {
        return ApiClient.getDataClient().getDataService()
                .getHistory(path, params)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    /**
     * Also goes through the data client; the result is typed FxHistoryResponse.
     */
    public static s<FxHistoryResponse> fetchOptions(String path, Map<String, String> params) {
        return ApiClient.getDataClient().getDataService()
                .getOptions(path, params)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }
}
