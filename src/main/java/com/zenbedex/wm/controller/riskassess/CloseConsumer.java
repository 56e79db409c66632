/*
 * Sets the shared static flag TouchGuard.blocked to true on every emission, whatever the value;
 * ResetConsumer sets the same flag back to false.
 */
package com.zenbedex.wm.controller.riskassess;

import io.reactivex.functions.Consumer;

import com.ali.fixHelper;

final class CloseConsumer implements Consumer {

    private static CloseConsumer instance = null;

    private CloseConsumer(){

    }

    /**
     * Returns the single instance built in the static block below.
     */
    public static Consumer getInstance(){
        return instance;
    }

    static {
        fixHelper.fixfunc(new int[]{6949, 6950});
        instance = new CloseConsumer();
    }

    @Override
    public void accept(Object ev) {
        // An animation starts: the list ignores touches until it ends.
        com.zenbedex.wm.controller.riskassess.component.TouchGuard.blocked = true;
    }
}
