/*
 * Error consumer for forceServerConfigSync; forwards to handleServerConfigLoadError, which logs
 * the error and sets the load state back to 0 so a later ensureStarted can fetch again.
 */
package com.zenbedex.wm.core.session;

final class ServerConfigDoneErrorHandler implements b.a.d.e_2<Throwable> {
    private static ServerConfigDoneErrorHandler INSTANCE = new ServerConfigDoneErrorHandler();

    private ServerConfigDoneErrorHandler() {

    }

    public static b.a.d.e_2<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ServerConfigLoader.handleServerConfigLoadError(throwable);
    }
}
