/*
 * A list item for an exchange hint: the short currency, a target text, and visible and enabled
 * flags. ItemSlotB builds the row title from the currency, shows the target as the value, and
 * makes the row tappable only while enabled is true.
 */
package com.zenbedex.wm.controller.trade.cash.model.exchange;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

public class ExchangeModel extends ErrorResponse {
    private boolean visible;
    /**
     * Defaults to false, so ItemSlotB gives the row no arrow and no click handler until
     * setEnabled(true) is called.
     */
    private boolean enabled;
    private String target;
    private String currency;

    static {
        fixHelper.fixfunc(new int[]{14529, 14530, 14531, 14532, 14533, 14534, 14535, 14536, 14537});
    }

    public ExchangeModel(int viewType) {
        super(viewType);
    }

    public String getCurrency() {
        return currency;
    }

    public String getTarget() {
        return target;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public ExchangeModel setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public ExchangeModel setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ExchangeModel setTarget(String target) {
        this.target = target;
        return this;
    }

    public ExchangeModel setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }
}
