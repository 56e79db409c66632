/*
 * Client for portfolio reads and order queries: each API interface is built with the inherited
 * create method on first use, kept in its field and returned on later calls, and getQueryService
 * and getSubmitService return those same cached instances.
 */
package com.zenbedex.wm.api.service3;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.RetrofitFactory;

public class PortfolioClient extends RetrofitFactory {

    /**
     * Null until getPortfolioApi first runs; read it through that getter.
     */
    private PortfolioApi portfolioApi;

    private TradeOrderApi tradeOrderApi;

    static {
        fixHelper.fixfunc(new int[]{5677, 5678, 5679});
    }

    public PortfolioClient(String baseUrl) {
        super(baseUrl);
    }

    public PortfolioApi getPortfolioApi() {
        if (portfolioApi == null) {
            portfolioApi = create(PortfolioApi.class);
        }
        return portfolioApi;
    }

    public TradeOrderApi getTradeOrderApi() {
        if (tradeOrderApi == null) {
            tradeOrderApi = create(TradeOrderApi.class);
        }
        return tradeOrderApi;
    }

    /**
     * Portfolio reads, under the name the account facade uses.
     */
    public PortfolioApi getQueryService() {
        return getPortfolioApi();
    }

    /**
     * Order queries, under the name the account facade uses.
     */
    public TradeOrderApi getSubmitService() {
        return getTradeOrderApi();
    }
}
