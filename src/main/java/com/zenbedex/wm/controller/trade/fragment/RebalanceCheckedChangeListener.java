/*
 * Forwards a CompoundButton's checked changes to TradeRebalanceFragment.access$3000 with the
 * button and its new state; RebalanceCallbackListener reaches the same method with a null button.
 */
package com.zenbedex.wm.controller.trade.fragment;

import android.widget.CompoundButton;

import com.ali.fixHelper;

final class RebalanceCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TradeRebalanceFragment.access$3000(fragment, compoundButton, isChecked);
    }

    private TradeRebalanceFragment fragment;

    static { // binds this class's native methods
        fixHelper.fixfunc(new int[]{6260, 6261});
    }

    private RebalanceCheckedChangeListener(TradeRebalanceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns a fresh listener for that fragment, which keeps a reference to the fragment for as
     * long as the button holds the listener.
     */
    public static CompoundButton.OnCheckedChangeListener create(TradeRebalanceFragment fragment) {
        return new RebalanceCheckedChangeListener(fragment);
    }

}
