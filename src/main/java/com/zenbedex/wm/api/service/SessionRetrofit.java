/*
 * Points a RetrofitFactory at the session service URL and creates one proxy each for SessionApi
 * and ValidationApi; each proxy is made the first time it is asked for and then kept in its field.
 */
package com.zenbedex.wm.api.service;

import com.ali.fixHelper;

import com.zenbedex.wm.api.client.RetrofitFactory;

public class SessionRetrofit extends RetrofitFactory {
    private SessionApi sessionApi;
    private ValidationApi validationApi;

    static {
        fixHelper.fixfunc(new int[]{14792, 14793, 14794});
    }

    public SessionRetrofit(String url) {
        // init builds the retrofit that both getters create their proxies on, so it has to run
        // before either getter.
        init(url);
    }

    public SessionApi getSessionApi() {
        if (sessionApi == null) {
            sessionApi = create(SessionApi.class);
        }
        return sessionApi;
    }

    public ValidationApi getValidationApi() {
        if (validationApi == null) {
            validationApi = create(ValidationApi.class);
        }
        return validationApi;
    }
}
