/*
 * Provides one shared Runnable whose run does nothing, created in the static initializer so
 * getInstance never returns null.
 */
package com.zenbedex.wm.controller.account.core;

/**
 * Runnable的非匿名类代理
 */
final class EmptyRunnable implements Runnable {

    private static EmptyRunnable instance = null;

    private EmptyRunnable() {}

    public static Runnable getInstance() {
        return instance;
    }

    static {
        instance = new EmptyRunnable();
    }

    @Override
    public void run() {}
}
