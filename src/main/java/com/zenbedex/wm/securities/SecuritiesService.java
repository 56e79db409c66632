/*
 * Lazily builds the SecuritiesApi proxy from a RetrofitFactory for the given base URL and caches
 * it for later calls.
 */
package com.zenbedex.wm.securities;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.RetrofitFactory;

public class SecuritiesService extends RetrofitFactory{

    private SecuritiesApi api;

    static {
        fixHelper.fixfunc(new int[]{8942, 8943});
    }

    public SecuritiesService(String customBaseUrl) {
        super(customBaseUrl);
    }

    public SecuritiesApi getApi() {
        if (api == null) {
            // Passes true to getRestAdapter, where the applog services pass false.
            api = getRestAdapter(true).create(SecuritiesApi.class);
        }
        return api;
    }
}
