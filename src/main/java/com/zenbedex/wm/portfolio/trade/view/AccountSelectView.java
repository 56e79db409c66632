/*
 * List item model that holds one Action. A chained setter stores it, and two getters return that
 * same field.
 */
package com.zenbedex.wm.portfolio.trade.view;

import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.api.client.BaseItem;

public class AccountSelectView extends BaseItem {

    private Action account;

    public Action getAccount() {
        return account;
    }

    public AccountSelectView setAccount(Action account) {
        this.account = account;
        return this;
    }

    /**
     * The same action as getAccount.
     */
    public Action getAction() {
        return account;
    }
}
