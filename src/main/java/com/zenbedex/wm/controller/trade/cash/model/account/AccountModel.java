package com.zenbedex.wm.controller.trade.cash.model.account;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;

/**
 * Row model holding an AmountDetail account and the consumer that loads it; both fields stay null
 * until their setters run.
 */
public class AccountModel extends ErrorResponse {
    private Consumer<AmountDetail> accountLoader;
    private AmountDetail account;

    static {
        fixHelper.fixfunc(new int[]{2947, 2948, 2949, 2950, 2951});
    }

    public AccountModel(int viewType) {
        super(viewType);
    }

    public native AmountDetail getAccount();

    public native Consumer<AmountDetail> getAccountLoader();

    public native AccountModel setAccount(AmountDetail account);

    public native AccountModel setAccountLoader(Consumer<AmountDetail> accountLoader);
}
