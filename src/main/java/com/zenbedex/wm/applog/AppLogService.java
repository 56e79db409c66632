package com.zenbedex.wm.applog;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.RetrofitFactory;

public class AppLogService extends RetrofitFactory{

    private AppLogApi api;

    static {
        fixHelper.fixfunc(new int[]{17232, 17233});
    }

    public AppLogService(String customBaseUrl) {
        super(customBaseUrl);
    }

    public AppLogApi getApi() {
        if (api == null) {
            // Passes false to getRestAdapter and runs only while api is null, so every later call
            // on this service returns the same proxy.
            api = getRestAdapter(false).create(AppLogApi.class);
        }
        return api;
    }

    /**
     * The same proxy as getApi.
     */
    public AppLogApi getService() {
        return getApi();
    }
}
