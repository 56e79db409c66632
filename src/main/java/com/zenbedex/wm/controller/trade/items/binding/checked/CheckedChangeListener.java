/*
 * Forwards a check box's checked changes for one AmountModel to CheckedTradeBinder.access$2600.
 * That call stores the new state on the model and, if the model has a loader, passes the state to
 * it.
 */
package com.zenbedex.wm.controller.trade.items.binding.checked;

import android.widget.CompoundButton;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountModel;

final class CheckedChangeListener  implements CompoundButton.OnCheckedChangeListener {

    private AmountModel binder;

    static {
        fixHelper.fixfunc(new int[]{7515, 7516});
    }

    private CheckedChangeListener(AmountModel binder) {
        this.binder = binder;
    }

    public static CompoundButton.OnCheckedChangeListener create(AmountModel binder) {
        return new CheckedChangeListener(binder);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CheckedTradeBinder.access$2600(binder, buttonView, isChecked);
    }
}
