package com.zenbedex.wm.controller.main.fragment.mine;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment_ViewBinding;

public class ItemTradeRecordFragment_ViewBinding<T extends ItemTradeRecordFragment> extends BaseLoadingFragment_ViewBinding<T> {
    // Registers the methods whose bodies are supplied natively
    static {
        fixHelper.fixfunc(new int[]{6675, 1});
    }

    /**
     * Only delegates to the base binding; no view lookups happen in this class.
     */
    public ItemTradeRecordFragment_ViewBinding(T target, View source) {
        super(target, source);
    }
}
