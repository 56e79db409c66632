/*
 * A shared consumer that ignores the value it gets and removes the secure preference under the key
 * "riskAssessResultV2" through PreferenceUtil.removeSecure.
 */
package com.zenbedex.wm.controller.riskassess;

import io.reactivex.functions.Consumer;

import com.ali.fixHelper;

final class ClearListConsumer implements Consumer {

    private static ClearListConsumer instance = null;

    private ClearListConsumer(){

    }

    public static Consumer getInstance(){
        return instance;
    }

    static {
        // The static block runs before getInstance can return, so every caller gets this one
        // instance.
        fixHelper.fixfunc(new int[]{7206, 7207});
        instance = new ClearListConsumer();
    }

    @Override
    public void accept(Object ev) {
        // The cached result goes once it is uploaded.
        com.zenbedex.wm.core.PreferenceUtil.removeSecure("riskAssessResultV2");
    }
}
