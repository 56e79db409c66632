/*
 * Error consumer for the ensureStarted fetch; forwards to handleServerConfigFetchError, which
 * reports and logs the failure and sets state 0 so the next ensureStarted retries.
 */
package com.zenbedex.wm.core.session;

final class ServerConfigRetryErrorHandler implements b.a.d.e_2<Throwable> {
    private static ServerConfigRetryErrorHandler INSTANCE = new ServerConfigRetryErrorHandler();

    private ServerConfigRetryErrorHandler() {
    }

    public static b.a.d.e_2<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ServerConfigLoader.handleServerConfigFetchError(throwable);
    }
}
