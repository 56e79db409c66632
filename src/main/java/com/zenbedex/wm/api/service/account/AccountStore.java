package com.zenbedex.wm.api.service.account;

import com.zenbedex.wm.account.profile.UserProfile;

/**
 * The signed-in account as the session calls read it; the data lives in UserProfile.
 */
public class AccountStore {

    private static final AccountStore instance = new AccountStore();

    private AccountStore() {
    }

    public static AccountStore getInstance() {
        return instance;
    }

    /**
     * The user id (uin) of the signed-in user.
     */
    public String getUserId() {
        return UserProfile.getInstance().getUin();
    }
}
