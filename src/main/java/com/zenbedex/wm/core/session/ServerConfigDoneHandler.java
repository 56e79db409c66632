/*
 * Response consumer for forceServerConfigSync; forwards to applyServerConfigOnLoad, which saves
 * valid data without the state-3 check that the ensureStarted handler makes.
 */
package com.zenbedex.wm.core.session;

import com.zenbedex.wm.api.model.ConfigResponse;

final class ServerConfigDoneHandler implements b.a.d.e_2<ConfigResponse> {
    private static ServerConfigDoneHandler INSTANCE = new ServerConfigDoneHandler();

    private ServerConfigDoneHandler() {
    }

    public static b.a.d.e_2<ConfigResponse> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(ConfigResponse configResponse) throws Exception {
        ServerConfigLoader.applyServerConfigOnLoad(configResponse);
    }
}
