/*
 * Points a RetrofitFactory at the user service URL and creates one proxy each for AccountApi and
 * UserApi the first time it is asked for, keeping it in its field.
 */
package com.zenbedex.wm.api.service;

import com.ali.fixHelper;

import com.zenbedex.wm.api.client.RetrofitFactory;

public class UserRetrofit extends RetrofitFactory {
    private AccountApi accountApi;
    private UserApi userApi;

    static {
        fixHelper.fixfunc(new int[]{14670, 14671, 14672});
    }

    public UserRetrofit(String url) {
        // Both getters create their proxies on the retrofit this call builds.
        init(url);
    }

    public AccountApi getAccountApi() {
        if (accountApi == null) {
            accountApi = create(AccountApi.class);
        }
        return accountApi;
    }

    public UserApi getUserApi() {
        if (userApi == null) {
            userApi = create(UserApi.class);
        }
        return userApi;
    }
}
