/*
 * A list item that carries an amount detail and an optional consumer of amount details, next to
 * the view type passed to the parent constructor. Both fields start null, and each setter returns
 * the same object so calls chain onto the constructor.
 */
package com.zenbedex.wm.controller.trade.cash.model.account;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;

public class AccountModel extends ErrorResponse {
    private Consumer<AmountDetail> accountLoader;
    private AmountDetail account;

    static {
        fixHelper.fixfunc(new int[]{2947, 2948, 2949, 2950, 2951});
    }

    public AccountModel(int viewType) {
        super(viewType);
    }

    public AmountDetail getAccount() {
        return account;
    }

    public Consumer<AmountDetail> getAccountLoader() {
        return accountLoader;
    }

    public AccountModel setAccount(AmountDetail account) {
        this.account = account;
        return this;
    }

    public AccountModel setAccountLoader(Consumer<AmountDetail> accountLoader) {
        this.accountLoader = accountLoader;
        return this;
    }
}
