package com.zenbedex.wm.applog;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.RetrofitFactory;

/**
 * A service class wrapper for {@link OssApi}
 */
public class OssService extends RetrofitFactory {

    private OssApi api;

    static {
        fixHelper.fixfunc(new int[]{17329, 17330});
    }

    public OssService(String customBaseUrl) {
        super(customBaseUrl);
    }

    /**
     * The proxy is built on first use and cached, and it uses the same getRestAdapter(false)
     * setting as AppLogService.
     */
    public OssApi getApi() {
        if (api == null) {
            api = getRestAdapter(false).create(OssApi.class);
        }
        return api;
    }

    /**
     * The same proxy as getApi.
     */
    public OssApi getService() {
        return getApi();
    }
}
