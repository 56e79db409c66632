/*
 * Wraps the inherited Retrofit instance and lazily creates one ApplicationApi proxy, which both
 * getters return.
 */
package com.zenbedex.wm.openaccount;

import com.zenbedex.wm.api.client.RetrofitFactory;

public class ApplicationClient extends RetrofitFactory {

    private ApplicationApi api;

    public ApplicationClient(String key) {
        super(key);
    }

    public ApplicationApi getApi() {
        if (api == null) {
            api = retrofit.create(ApplicationApi.class);
        }
        return api;
    }

    /**
     * The same proxy as getApi.
     */
    public ApplicationApi getOpenAccountService() {
        return getApi();
    }
}
