package com.zenbedex.wm.account;

import com.zenbedex.wm.api.service.AccountApi;
import com.zenbedex.wm.api.service.UserApi;

/**
 * The account side of the API hub: each getter hands on the service that
 * com.zenbedex.wm.api.ApiClient currently holds, so a host reload there is seen here too.
 */
public class ApiClient {
    private static final ApiClient instance = new ApiClient();

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return instance;
    }

    /**
     * Registration, verification codes, password reset and device registration.
     */
    public UserApi getAccountService() {
        return com.zenbedex.wm.api.ApiClient.getSessionService().getUserApi();
    }

    /**
     * Password changes and checks, trade password status and salt, activation codes.
     */
    public AccountApi getService() {
        return com.zenbedex.wm.api.ApiClient.getSessionService().getAccountApi();
    }

    /**
     * The profile read and update endpoints, which live on the same service as getService.
     */
    public AccountApi getProfileService() {
        return com.zenbedex.wm.api.ApiClient.getSessionService().getAccountApi();
    }
}
