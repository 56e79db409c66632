/*
 * A shared instance, created when the class loads, that forwards the emitter it is given to
 * SplashActivity.initialize. SplashActivity.scheduleNext starts its startup chain with it.
 */
package com.zenbedex.wm.controller.launch;

import b.a.t;
import b.a.v;

import com.ali.fixHelper;

final class NoopSplashAction implements v {
    private static NoopSplashAction instance = null;

    private NoopSplashAction() {
    }

    static void initStatics() {
        instance = new NoopSplashAction();
    }

    public static v getInstance() {
        return instance;
    }

    @Override
    public void a(t emitter) throws Exception {
        SplashActivity.initialize(emitter);
    }

    static {
        fixHelper.fixfunc(new int[]{14634, 14635});
        initStatics();
    }
}
