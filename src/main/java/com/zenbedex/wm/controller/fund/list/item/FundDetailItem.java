/*
 * Base of the fund detail row items, typed as ErrorResponse so the Callback<ErrorResponse> holders
 * can match them. Every subclass here passes 0 to the super constructor.
 */
package com.zenbedex.wm.controller.fund.list.item;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

public class FundDetailItem extends ErrorResponse {
    private String value;

    // Binds the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{11154, 11155, 11156});
    }

    public FundDetailItem(int code) {
        super(code);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
