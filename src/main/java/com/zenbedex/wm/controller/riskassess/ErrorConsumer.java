/*
 * A single shared consumer that casts each emitted value to Throwable and passes it to
 * ErrorHandler.handle; getInstance returns the instance built in the static block.
 */
package com.zenbedex.wm.controller.riskassess;

import io.reactivex.functions.Consumer;

import com.ali.fixHelper;

final class ErrorConsumer implements Consumer {

    private static ErrorConsumer instance = null;

    private ErrorConsumer(){

    }

    public static Consumer getInstance(){
        return instance;
    }

    static {
        fixHelper.fixfunc(new int[]{12688, 12689});
        instance = new ErrorConsumer();
    }

    @Override
    public void accept(Object ev) {
        com.zenbedex.wm.wrapper.util.ErrorHandler.handle((Throwable) ev);
    }
}
