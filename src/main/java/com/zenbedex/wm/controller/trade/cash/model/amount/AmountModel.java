package com.zenbedex.wm.controller.trade.cash.model.amount;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Row model with a selection flag and a Boolean consumer; the setters are typed to return
 * AmountModel.
 */
public class AmountModel extends ErrorResponse {
    private boolean selected;
    Consumer<Boolean> loader;

    static {
        fixHelper.fixfunc(new int[]{3680, 3681, 3682, 3683, 3684});
    }

    public AmountModel(int viewType) {
        super(viewType);
    }

    public native Consumer<Boolean> getLoader();

    public native boolean isSelected();

    public native AmountModel setLoader(Consumer<Boolean> loader);

    public native AmountModel setSelected(boolean selected);
}
