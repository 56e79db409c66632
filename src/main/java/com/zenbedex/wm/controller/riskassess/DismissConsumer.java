/*
 * A single shared consumer that casts each emitted value to Throwable and passes it to
 * ErrorHandler.logError; getInstance returns the instance built in the static block.
 */
package com.zenbedex.wm.controller.riskassess;

import io.reactivex.functions.Consumer;

import com.ali.fixHelper;

final class DismissConsumer implements Consumer {

    private static DismissConsumer instance = null;

    private DismissConsumer(){

    }

    public static Consumer getInstance(){
        return instance;
    }

    static {
        fixHelper.fixfunc(new int[]{7395, 7396});
        instance = new DismissConsumer();
    }

    @Override
    public void accept(Object ev) {
        com.zenbedex.wm.wrapper.util.ErrorHandler.logError((Throwable) ev);
    }
}
