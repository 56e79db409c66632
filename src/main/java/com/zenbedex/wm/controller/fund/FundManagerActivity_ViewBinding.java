package com.zenbedex.wm.controller.fund;

import android.view.View;

import com.ali.fixHelper;

/**
 * Binds nothing of its own. The constructor only passes target and view to the base binding.
 */
public class FundManagerActivity_ViewBinding<T extends FundManagerActivity> extends BaseLoadingActivity_ViewBinding<T> {
    static {
        fixHelper.fixfunc(new int[]{13446, 1});
    }

    public FundManagerActivity_ViewBinding(T target, View view) {
        super(target, view);
    }
}
