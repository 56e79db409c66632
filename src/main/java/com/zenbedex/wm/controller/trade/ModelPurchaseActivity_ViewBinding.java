package com.zenbedex.wm.controller.trade;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.BaseLoadingActivity_ViewBinding;

public class ModelPurchaseActivity_ViewBinding<T extends ModelPurchaseActivity>
        extends
        BaseLoadingActivity_ViewBinding<T> {
    // Registers this class's methods with the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{16784, 1});
    }

    /**
     * Adds no bindings of its own. The constructor only hands target and source to the base
     * binding.
     */
    public ModelPurchaseActivity_ViewBinding(T target, View source) { super(target, source); }
}
