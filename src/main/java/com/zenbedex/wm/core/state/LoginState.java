package com.zenbedex.wm.core.state;

import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.core.session.SessionExtender;

/**
 * Changes of the signed-in state.
 */
public class LoginState {

    /**
     * A login succeeded: the profile counts as signed in (its sessionExpired flag) and the new
     * session's seven-day extension window starts now.
     */
    public static void onLogin() {
        UserProfile.getInstance().setSessionExpired(true);
        SessionExtender.saveSessionDate();
    }
}
