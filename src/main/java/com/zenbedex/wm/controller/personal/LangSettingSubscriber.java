/*
 * Acts as the RxJava source callback: each time an Observable built on it is subscribed, the fresh
 * emitter goes to LangSettingActivity.access$2800 with the bound activity.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class LangSettingSubscriber implements io.reactivex.ObservableOnSubscribe {

    private LangSettingActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{16338, 16339});
    }

    private LangSettingSubscriber(LangSettingActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.ObservableOnSubscribe create(LangSettingActivity activity) {
        return new LangSettingSubscriber(activity);
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter o) {
        // This method emits nothing itself; the emitter is passed on exactly as received, one per
        // subscription.
        LangSettingActivity.access$2800(activity, o);
    }

}
