package com.zenbedex.wm.api.service;

import com.ali.fixHelper;

import com.zenbedex.wm.api.client.RetrofitFactory;

public class SessionRetrofit extends RetrofitFactory {
    private SessionApi sessionApi;
    private ValidationApi validationApi;

    static {
        fixHelper.fixfunc(new int[]{14792, 14793, 14794});
    }

    /**
     * Groups the session and validation APIs behind one base url.
     */
    public SessionRetrofit(String url) {
    }

    public native SessionApi getSessionApi();

    public native ValidationApi getValidationApi();
}
