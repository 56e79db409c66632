/*
 * Sets the shared static flag TouchGuard.blocked back to false on every emission, whatever the
 * value; CloseConsumer is the one that sets it to true.
 */
package com.zenbedex.wm.controller.riskassess;

import io.reactivex.functions.Consumer;

import com.ali.fixHelper;

final class ResetConsumer implements Consumer {

    private static ResetConsumer instance = null;

    private ResetConsumer(){

    }

    /**
     * The same instance is returned on every call.
     */
    public static Consumer getInstance(){
        return instance;
    }

    static {
        fixHelper.fixfunc(new int[]{7263, 7264});
        instance = new ResetConsumer();
    }

    @Override
    public void accept(Object ev) {
        // An animation has ended: the list takes touches again.
        com.zenbedex.wm.controller.riskassess.component.TouchGuard.blocked = false;
    }
}
