/*
 * Keeps the profile and the original AccountStatusResponse so that apply can call
 * AvatarUploader.access$2800 with both and the data that uploadAvatar's chain delivers; that step
 * may update the profile's risk level and returns a chain that delivers the original response.
 */
package com.zenbedex.wm.controller.personal.profile;

import com.ali.fixHelper;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.account.request.AccountStatusResponse;

import b.a.d.f_2;

final class AvatarSaveFunction implements f_2 {
    private UserProfile accountManager;
    private AccountStatusResponse avatarInfo;

    static {
        fixHelper.fixfunc(new int[]{11810, 11811});
    }

    private AvatarSaveFunction(UserProfile accountManager, AccountStatusResponse avatarInfo) {
        this.accountManager = accountManager;
        this.avatarInfo = avatarInfo;
    }

    public static f_2 create(UserProfile accountManager, AccountStatusResponse avatarInfo) {
        return new AvatarSaveFunction(accountManager, avatarInfo);
    }

    /**
     * Hands the response on to AvatarUploader.syncAccount; its return value continues the chain built
     * in uploadAvatar.
     */
    @Override
    public Object apply(Object data) {
        // The cast relies on the chain starting from response.getData().
        return AvatarUploader.access$2800(accountManager, avatarInfo, (AccountStatusResponse.AccountStatusData) data);
    }
}
