/*
 * Row item that carries the FundCode of the buy row. FundQueryTask matches it and dereferences
 * getCode, so setCode must run before the row is bound.
 */
package com.zenbedex.wm.controller.fund.list.item;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.model.FundCode;

public class FundCodeItem extends FundDetailItem {
    private FundCode code;

    // Binds the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{11309, 11310, 11311});
    }

    public FundCodeItem() {
        super(0);
    }

    public FundCodeItem setCode(FundCode code) {
        this.code = code;
        return this;
    }

    public FundCode getCode() {
        return code;
    }

}
