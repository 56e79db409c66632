/*
 * Carries a buy row's fund and trade arguments from bind time to click time. create captures them,
 * and accept hands them with the emitted value to FundQueryTask.access$2600, which runs the
 * purchase checks.
 */
package com.zenbedex.wm.controller.fund.adapter;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.model.FundCode;

import io.reactivex.functions.Consumer;

final class FundQueryCallback implements Consumer {
    private FundQueryTask task;
    private FundCode code;
    private String fundType;
    private String tradeType;

    // Binds the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{10299, 10300});
    }

    public static Consumer create(FundQueryTask task, FundCode code, String fundType, String tradeType) {
        return new FundQueryCallback(task, code, fundType, tradeType);
    }

    private FundQueryCallback(FundQueryTask task, FundCode code, String fundType, String tradeType) {
        this.task = task;
        this.code = code;
        this.fundType = fundType;
        this.tradeType = tradeType;
    }

    /**
     * Every click reuses the arguments this instance captured when it was created. The emitted
     * value is cast to Void and passed along unread.
     */
    @Override
    public void accept(Object t) { FundQueryTask.access$2600(task, code, fundType, tradeType, (Void) t); }

}
