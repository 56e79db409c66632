/*
 * Runs WMApplication's logging setup when the Completable it is given to is subscribed; onCreate
 * subscribes to that Completable on the io scheduler, so the setup happens off the main thread.
 */
package com.zenbedex.wm.core;

import com.ali.fixHelper;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

final class LoggingSetupOnSubscribe implements CompletableOnSubscribe {

    private WMApplication application;

    static {
        fixHelper.fixfunc(new int[]{18134, 18135});
    }

    private LoggingSetupOnSubscribe(WMApplication application) {
        this.application = application;
    }

    public static CompletableOnSubscribe create(WMApplication application) {
        return new LoggingSetupOnSubscribe(application);
    }

    @Override
    public void subscribe(CompletableEmitter emitter) throws Exception { application.onRxError(emitter); }

}
