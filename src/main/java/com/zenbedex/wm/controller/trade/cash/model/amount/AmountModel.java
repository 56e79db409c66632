/*
 * A list item holding a selection flag, false until set, and a consumer of Boolean values; both
 * setters return the same object so they chain onto the constructor.
 */
package com.zenbedex.wm.controller.trade.cash.model.amount;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.api.client.ErrorResponse;

public class AmountModel extends ErrorResponse {
    private boolean selected;
    /**
     * Package-visible, unlike the flag, so code in this package can read it directly; it stays
     * null until setLoader is called.
     */
    Consumer<Boolean> loader;

    static {
        fixHelper.fixfunc(new int[]{3680, 3681, 3682, 3683, 3684});
    }

    public AmountModel(int viewType) {
        super(viewType);
    }

    public Consumer<Boolean> getLoader() {
        return loader;
    }

    public boolean isSelected() {
        return selected;
    }

    public AmountModel setLoader(Consumer<Boolean> loader) {
        this.loader = loader;
        return this;
    }

    public AmountModel setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }
}
