package com.zenbedex.wm.controller.main.activity.mine;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.BaseLoadingActivity_ViewBinding;

/**
 * Adds no bindings of its own. The parent binding gets the same target and root view and does all
 * the work.
 */
public class HoldingProductActivity_ViewBinding<T extends HoldingProductActivity>
        extends BaseLoadingActivity_ViewBinding<T> {
    static {
        fixHelper.fixfunc(new int[]{13495, 1});
    }

    public HoldingProductActivity_ViewBinding(T target, View source) {
        super(target, source);
    }
}
