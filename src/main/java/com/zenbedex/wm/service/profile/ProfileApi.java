package com.zenbedex.wm.service.profile;

import b.a.s;

import com.zenbedex.wm.openaccount.status.OpenAccountStatusHelper;

/**
 * After a login: the user's profile and open-account status, loaded together by
 * OpenAccountStatusHelper.
 */
public class ProfileApi {

    public static s<Boolean> loadProfileAndStatus() {
        return OpenAccountStatusHelper.loadOpenAccountStatus();
    }
}
