package com.zenbedex.wm.controller.account.fragment;

import android.view.View;

import com.ali.fixHelper;

public class ChangeTradePwdOldInputFragment_ViewBinding<T extends ChangeTradePwdOldInputFragment> extends BaseChangeTradePwdFragment_ViewBinding<T> {

    static {
        fixHelper.fixfunc(new int[]{6400, 1});
    }

    public ChangeTradePwdOldInputFragment_ViewBinding(T target, View source) {
        super(target, source);
    }

}
