/*
 * Binds ConfigApi to the base URL that the constructor passes to the inherited init. getConfigApi
 * builds the proxy through create on its first call and returns the same cached instance
 * afterwards.
 */
package com.zenbedex.wm.api;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.RetrofitFactory;

public class ConfigService extends RetrofitFactory {

    private ConfigApi configApi;

    static {
        fixHelper.fixfunc(new int[]{13836, 13837});
    }

    public ConfigService(String baseUrl) {
        init(baseUrl);
    }

    public ConfigApi getConfigApi() {
        if (configApi == null) {
            configApi = create(ConfigApi.class);
        }
        return configApi;
    }
}
