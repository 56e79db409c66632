package com.zenbedex.wm.api.service3;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.RetrofitFactory;

/**
 * Exposes PortfolioApi and TradeOrderApi through native getters. Construction only forwards
 * baseUrl to RetrofitFactory.
 */
public class PortfolioClient extends RetrofitFactory {

    private PortfolioApi portfolioApi;

    private TradeOrderApi tradeOrderApi;

    static {
        fixHelper.fixfunc(new int[]{5677, 5678, 5679});
    }

    public PortfolioClient(String baseUrl) {
        super(baseUrl);
    }

    public native PortfolioApi getPortfolioApi();

    public native TradeOrderApi getTradeOrderApi();
}
