/*
 * Maps a failed loadServerConfig request to loadServerConfigOnError, which resets the load state
 * to 0 from any state and returns l.b(false), matching the other failure paths.
 */
package com.zenbedex.wm.core.session;

final class ServerConfigFallbackMapper implements b.a.d.f_2<Throwable, b.a.o<Boolean>> {
    private static ServerConfigFallbackMapper INSTANCE = new ServerConfigFallbackMapper();

    private ServerConfigFallbackMapper() {
    }

    public static b.a.d.f_2<Throwable, b.a.o<Boolean>> getInstance() {
        return INSTANCE;
    }

    @Override
    public b.a.o<Boolean> apply(Throwable throwable) throws Exception {
        return ServerConfigLoader.loadServerConfigOnError(throwable);
    }
}
