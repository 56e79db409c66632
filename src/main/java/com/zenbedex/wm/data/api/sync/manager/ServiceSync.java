package com.zenbedex.wm.data.api.sync.manager;

import com.zenbedex.wm.api.ApiClient;

/**
 * Brings the API clients in line with the app's state after it changed (user data cleared).
 */
public class ServiceSync {

    /**
     * Rebuilds every API client, so none keeps state from before the change.
     */
    public static void run() {
        ApiClient.reloadAll();
    }
}
