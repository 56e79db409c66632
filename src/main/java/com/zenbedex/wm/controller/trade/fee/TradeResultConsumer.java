/*
 * Holds the three callbacks of one TradeLauncher.launch call. accept casts what it receives to
 * ScanActivityResult and hands it, with the callbacks, to TradeLauncher.access$2600, which runs
 * handleResult. An object of any other type makes the cast throw ClassCastException.
 */
package com.zenbedex.wm.controller.trade.fee;

import com.ali.fixHelper;

import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.controller.listener.ScanActivityResult;

final class TradeResultConsumer implements b.a.d.e_2 {

    private Action onSuccess;
    private com.zenbedex.base.callback.Consumer<String> onError;
    private Action onCancel;

    static {
        fixHelper.fixfunc(new int[]{1649, 1650});
    }

    public static b.a.d.e_2
    create(Action onSuccess, com.zenbedex.base.callback.Consumer<String> onError, Action onCancel){
        return new TradeResultConsumer(onSuccess, onError, onCancel);
    }

    private TradeResultConsumer(Action onSuccess, com.zenbedex.base.callback.Consumer<String> onError, Action onCancel){
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onCancel = onCancel;
    }

    @Override
    public void accept(Object result) {
        TradeLauncher.access$2600(onSuccess, onError, onCancel, (ScanActivityResult) result);
    }
}
