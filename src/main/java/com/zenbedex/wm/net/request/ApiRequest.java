package com.zenbedex.wm.net.request;

import b.a.s;

import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.portfolio.trade.model.CashBalanceResponse;

import java.util.Map;

/**
 * The cash balance request of the trade pages.
 */
public class ApiRequest {

    /**
     * The cash balances of the portfolio (its id, "0" for the account's cash) for the query,
     * fetched on the io scheduler and delivered on the main thread.
     */
    public static s<CashBalanceResponse> request(String portfolioId, Map<String, String> query) {
        return ApiClient.getTradeApi().getService()
                .getCashBalances(portfolioId, query)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }
}
