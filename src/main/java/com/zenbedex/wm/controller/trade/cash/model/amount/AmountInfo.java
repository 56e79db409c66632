/*
 * A list item carrying one Action as its value, which stays null until setValue is called; the
 * setter returns the same object so calls chain.
 */
package com.zenbedex.wm.controller.trade.cash.model.amount;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.api.client.ErrorResponse;

public class AmountInfo extends ErrorResponse {
    private Action value;

    static {
        fixHelper.fixfunc(new int[]{3750, 3751, 3752});
    }

    public AmountInfo(int viewType) {
        super(viewType);
    }

    public Action getValue() {
        return value;
    }

    public AmountInfo setValue(Action value) {
        this.value = value;
        return this;
    }
}
