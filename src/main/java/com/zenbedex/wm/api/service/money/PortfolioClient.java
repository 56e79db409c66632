package com.zenbedex.wm.api.service.money;

/**
 * The portfolio and trade order client under the name the hub hands it out by.
 */
public class PortfolioClient extends com.zenbedex.wm.api.service3.PortfolioClient {

    public PortfolioClient(String baseUrl) {
        super(baseUrl);
    }
}
