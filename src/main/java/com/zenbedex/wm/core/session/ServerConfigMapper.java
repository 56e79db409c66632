/*
 * Maps each loadServerConfig response to loadServerConfigFromResponse. That method saves valid
 * data unless a forced sync holds state 3, and returns l.b(true) or l.b(false) to match.
 */
package com.zenbedex.wm.core.session;

import com.zenbedex.wm.api.model.ConfigResponse;

final class ServerConfigMapper implements b.a.d.f_2<ConfigResponse, b.a.o<Boolean>> {
    private static ServerConfigMapper INSTANCE = new ServerConfigMapper();

    private ServerConfigMapper() {

    }

    public static b.a.d.f_2<ConfigResponse, b.a.o<Boolean>> getInstance() {
        return INSTANCE;
    }

    @Override
    public b.a.o<Boolean> apply(ConfigResponse configResponse) throws Exception {
        return ServerConfigLoader.loadServerConfigFromResponse(configResponse);
    }
}
