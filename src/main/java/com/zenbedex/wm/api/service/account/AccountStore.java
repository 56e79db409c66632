package com.zenbedex.wm.api.service.account;

import com.zenbedex.wm.account.profile.UserProfile;

/**
 * Account identity as the session calls need it, read from the stored UserProfile.
 */
public class AccountStore {
    private static final AccountStore instance = new AccountStore();

    private AccountStore() {
    }

    public static AccountStore getInstance() {
        return instance;
    }

    /**
     * The account the user is logged in with, the same value the other calls send as uin.
     */
    public String getUserId() {
        return UserProfile.getInstance().getAccount();
    }
}
