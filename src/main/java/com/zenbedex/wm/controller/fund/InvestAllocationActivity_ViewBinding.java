package com.zenbedex.wm.controller.fund;

import android.view.View;

import com.ali.fixHelper;

/**
 * Binds nothing of its own. The constructor only passes target and view to the base binding.
 */
public class InvestAllocationActivity_ViewBinding<T extends InvestAllocationActivity> extends BaseLoadingActivity_ViewBinding<T> {
    static {
        fixHelper.fixfunc(new int[]{15663, 1});
    }

    public InvestAllocationActivity_ViewBinding(T target, View view) {
        super(target, view);
    }
}
