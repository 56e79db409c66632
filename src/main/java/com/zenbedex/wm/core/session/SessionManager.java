package com.zenbedex.wm.core.session;

import android.text.TextUtils;

import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.core.PreferenceUtil;

/**
 * Brings the signed-in session back at start.
 */
public class SessionManager {

    /**
     * Reads the stored session into AppDataStore. A profile still marked signed in (the
     * sessionExpired flag) without a stored session is marked signed out, as it could make no
     * signed call.
     */
    public static void restore() {
        String session = PreferenceUtil.getSecureString("session");
        AppDataStore.getInstance().setSessionKey(session);
        UserProfile profile = UserProfile.getInstance();
        if (TextUtils.isEmpty(session) && profile.isSessionExpired()) {
            profile.setSessionExpired(false);
        }
    }
}
