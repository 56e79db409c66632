/*
 * A single shared consumer that casts each emitted value to Throwable and passes it to
 * ErrorHandler.showError.
 */
package com.zenbedex.wm.controller.riskassess;

import io.reactivex.functions.Consumer;

import com.ali.fixHelper;

final class ShowToastConsumer implements Consumer {

    private static ShowToastConsumer instance = null;

    private ShowToastConsumer(){

    }

    /**
     * The same instance is returned on every call.
     */
    public static Consumer getInstance(){
        return instance;
    }

    static {
        fixHelper.fixfunc(new int[]{12627, 12628});
        instance = new ShowToastConsumer();
    }

    @Override
    public void accept(Object ev) {
        com.zenbedex.wm.wrapper.util.ErrorHandler.showError((Throwable) ev);
    }
}
