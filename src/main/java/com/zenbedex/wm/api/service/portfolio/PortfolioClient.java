package com.zenbedex.wm.api.service.portfolio;

/**
 * The trade client (cash balances, trade checks, reports, password posts) under the name the hub
 * hands it out by.
 */
public class PortfolioClient extends com.zenbedex.wm.portfolio.PortfolioClient {

    public PortfolioClient(String baseUrl) {
        super(baseUrl);
    }
}
