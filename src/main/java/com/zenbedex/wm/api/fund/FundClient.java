package com.zenbedex.wm.api.fund;

import com.zenbedex.wm.api.client.RetrofitFactory;

/**
 * Client for FundService on the wmapi host.
 */
public class FundClient extends RetrofitFactory {

    private FundService service;

    public FundClient(String baseUrl) {
        super(baseUrl);
    }

    /**
     * Built on first use and kept for later calls of this client.
     */
    public FundService service() {
        if (service == null) {
            service = create(FundService.class);
        }
        return service;
    }
}
