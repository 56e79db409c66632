package com.zenbedex.wm.core.session;

import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.api.settings.AppConfig;
import com.zenbedex.wm.core.AppDataStore;

/**
 * Loads the stored state the first screens read: access points, server config and the profile.
 */
public class SessionStore {

    /**
     * Runs off the main thread at start, so the screens find these already read from storage.
     */
    public static void load() {
        AppDataStore.getInstance().getData();
        AppConfig.getInstance();
        UserProfile.getInstance();
    }
}
