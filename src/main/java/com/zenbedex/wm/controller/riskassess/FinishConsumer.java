/*
 * A single shared consumer that writes each emitted value into a debug line through
 * LogFacade.debug.
 */
package com.zenbedex.wm.controller.riskassess;

import io.reactivex.functions.Consumer;

import com.ali.fixHelper;

final class FinishConsumer implements Consumer {

    private static FinishConsumer instance = null;

    private FinishConsumer(){

    }

    public static Consumer getInstance(){
        return instance;
    }

    static {
        fixHelper.fixfunc(new int[]{12833, 12834});
        instance = new FinishConsumer();
    }

    /**
     * Any value is accepted: string concatenation turns it, or null, into text for the log line.
     */
    @Override
    public void accept(Object ev) {
        // The upload of the result went through: its status is logged.
        com.zenbedex.wm.wrapper.logging.LogFacade.debug("risk assess result uploaded: " + ev);
    }
}
