package com.zenbedex.wm.api.service;

import com.ali.fixHelper;

import com.zenbedex.wm.api.client.RetrofitFactory;

public class UserRetrofit extends RetrofitFactory {
    private AccountApi accountApi;
    private UserApi userApi;

    static {
        fixHelper.fixfunc(new int[]{14670, 14671, 14672});
    }

    /**
     * Groups the account and user APIs behind one base url.
     */
    public UserRetrofit(String url) {
    }

    public native AccountApi getAccountApi();

    public native UserApi getUserApi();
}
