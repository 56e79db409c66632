/*
 * Binds AppInfoApi to the host passed to the inherited init. getAppInfoApi builds the Retrofit
 * proxy through create on its first call and returns that cached proxy afterwards.
 */
package com.zenbedex.wm.api;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.RetrofitFactory;

public class AppInfoService extends RetrofitFactory {

    private AppInfoApi appInfoApi;

    static {
        fixHelper.fixfunc(new int[]{13862, 13863});
    }

    public AppInfoService(String apiHost) {
        this.init(apiHost);
    }


    public AppInfoApi getAppInfoApi() {
        if (appInfoApi == null) {
            appInfoApi = create(AppInfoApi.class);
        }
        return appInfoApi;
    }
}
