/*
 * Response consumer for the ensureStarted fetch; forwards to applyServerConfigResponse. That
 * method ignores the answer while a forced sync holds state 3, and otherwise saves it or resets
 * the state to 0.
 */
package com.zenbedex.wm.core.session;

import com.zenbedex.wm.api.model.ConfigResponse;

final class ServerConfigRetryHandler implements b.a.d.e_2<ConfigResponse> {
    private static ServerConfigRetryHandler INSTANCE = new ServerConfigRetryHandler();

    private ServerConfigRetryHandler() {
    }

    public static b.a.d.e_2<ConfigResponse> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(ConfigResponse configResponse) throws Exception {
        ServerConfigLoader.applyServerConfigResponse(configResponse);
    }
}
