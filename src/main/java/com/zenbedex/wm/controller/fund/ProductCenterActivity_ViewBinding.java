package com.zenbedex.wm.controller.fund;

import android.view.View;

import com.ali.fixHelper;

/**
 * Binds nothing of its own. The constructor only passes target and view to the base binding.
 */
public class ProductCenterActivity_ViewBinding<T extends ProductCenterActivity> extends BaseLoadingActivity_ViewBinding<T> {
    static {
        fixHelper.fixfunc(new int[]{469, 1});
    }

    public ProductCenterActivity_ViewBinding(T target, View view) {
        super(target, view);
    }
}
