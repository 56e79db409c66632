/*
 * Shared Callable that loadServerConfig passes as its third argument; each call returns
 * l.b(false), the same value the failure paths produce.
 */
package com.zenbedex.wm.core.session;

import java.util.concurrent.Callable;

import b.a.l;

final class EmptyServerConfigCallable implements Callable<l<Boolean>> {
    private static EmptyServerConfigCallable INSTANCE = new EmptyServerConfigCallable();

    private EmptyServerConfigCallable() {
    }

    public static Callable<l<Boolean>> getInstance() {
        return INSTANCE;
    }

    @Override
    public l<Boolean> call() throws Exception {
        return l.b(false);
    }
}
