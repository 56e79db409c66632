/*
 * Requests share info for an account, app and token through ShareQuery's query. When the current
 * profile's session has expired, the stored account is also set as the query's source.
 */
package com.zenbedex.wm.login;

import b.a.s;

import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.share.model.ShareQuery;
import com.zenbedex.wm.share.model.ShareResponse;

public class LoginApi {

    public static s<ShareResponse> login(String account, String app, String token) {
        ShareQuery shareQuery = new ShareQuery(account, app, token);
        if (UserProfile.getInstance().isSessionExpired()) {
            // The source comes from UserProfile, not from the account argument, so the two may
            // differ.
            shareQuery.setSource(UserProfile.getInstance().getAccount());
        }
        return ApiClient.getShareApi().getService()
                .getShareInfo(shareQuery.getQuery())
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }


}
