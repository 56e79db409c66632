/*
 * A list item holding a name next to its view type; setName returns the same object for chaining,
 * and ItemSlotA binds the name as a row title.
 */
package com.zenbedex.wm.controller.trade.cash.model.account;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

public class AccountName extends ErrorResponse {
    String name;

    static {
        fixHelper.fixfunc(new int[]{2970, 2971, 2972});
    }

    public AccountName(int viewType, int subType) {
        super(viewType);
    }

    public String getName() {
        return name;
    }

    public AccountName setName(String name) {
        this.name = name;
        return this;
    }
}
