/*
 * Hands out one CmsApi per service instance. It is built by the inherited create on the first
 * getCmsApi call, using the base URL passed to the factory, and the same object is returned on
 * later calls.
 */
package com.zenbedex.wm.api.service2;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.RetrofitFactory;

public class CmsService extends RetrofitFactory {

    private CmsApi cmsApi;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{7441, 7442});
    }

    public CmsService(String apiBaseUrl) {
        super(apiBaseUrl);
    }

    public CmsApi getCmsApi() {
        if (cmsApi == null) {
            cmsApi = create(CmsApi.class);
        }
        return cmsApi;
    }
}
