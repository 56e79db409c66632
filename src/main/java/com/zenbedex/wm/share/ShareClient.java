/*
 * Creates the ShareApi proxy from the inherited Retrofit on the first request and caches it. Later
 * calls and getService then return that same instance.
 */
package com.zenbedex.wm.share;

import com.zenbedex.wm.api.client.RetrofitFactory;

public class ShareClient extends RetrofitFactory {

    private ShareApi shareApi;

    public ShareClient(String baseUrl) {
        super(baseUrl);
    }

    public ShareApi getShareApi() {
        if (shareApi == null) {
            shareApi = getRetrofit().create(ShareApi.class);
        }
        return shareApi;
    }

    /**
     * The same proxy as getShareApi.
     */
    public ShareApi getService() {
        return getShareApi();
    }
}
