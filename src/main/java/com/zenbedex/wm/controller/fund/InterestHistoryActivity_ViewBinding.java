package com.zenbedex.wm.controller.fund;

import android.view.View;

import com.ali.fixHelper;

/**
 * Binds nothing of its own. The constructor only passes target and view to the base binding.
 */
public class InterestHistoryActivity_ViewBinding<T extends InterestHistoryActivity> extends BaseLoadingActivity_ViewBinding<T> {
    static {
        fixHelper.fixfunc(new int[]{2481, 1});
    }

    public InterestHistoryActivity_ViewBinding(T target, View view) {
        super(target, view);
    }
}
