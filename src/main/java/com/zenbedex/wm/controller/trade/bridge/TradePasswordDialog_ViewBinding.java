package com.zenbedex.wm.controller.trade.bridge;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

/**
 * Butter Knife binding for TradePasswordDialog; target is the dialog given at construction.
 */
public class TradePasswordDialog_ViewBinding<T extends TradePasswordDialog> implements Unbinder {
    protected T target;

    static {
        fixHelper.fixfunc(new int[]{18397, 1});
    }

    public TradePasswordDialog_ViewBinding(T target, View source) {
        this.target = target;
    }

    @Override
    public native void unbind();
}
