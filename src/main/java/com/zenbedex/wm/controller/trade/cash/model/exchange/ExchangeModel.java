package com.zenbedex.wm.controller.trade.cash.model.exchange;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Row model for the exchange entry: two flags plus target and currency strings. The flags start
 * false and the strings null.
 */
public class ExchangeModel extends ErrorResponse {
    private boolean visible;
    private boolean enabled;
    private String target;
    private String currency;

    static {
        fixHelper.fixfunc(new int[]{14529, 14530, 14531, 14532, 14533, 14534, 14535, 14536, 14537});
    }

    public ExchangeModel(int viewType) {
        super(viewType);
    }

    public native String getCurrency();

    public native String getTarget();

    public native boolean isEnabled();

    public native boolean isVisible();

    public native ExchangeModel setCurrency(String currency);

    public native ExchangeModel setEnabled(boolean enabled);

    public native ExchangeModel setTarget(String target);

    public native ExchangeModel setVisible(boolean visible);
}
