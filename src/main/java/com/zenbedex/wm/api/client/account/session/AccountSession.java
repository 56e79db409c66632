package com.zenbedex.wm.api.client.account.session;

import com.zenbedex.wm.account.profile.UserProfile;

/**
 * The logged-in account as the trade screens read it: the shared UserProfile.
 */
public class AccountSession {
    private AccountSession() {
    }

    public static UserProfile getInstance() {
        return UserProfile.getInstance();
    }
}
