package com.zenbedex.wm.controller.account.fragment;

import android.view.View;

import com.ali.fixHelper;

public class ChangeTradePwdNewInputFragment_ViewBinding<T extends ChangeTradePwdNewInputFragment> extends BaseChangeTradePwdFragment_ViewBinding<T> {

    static {
        fixHelper.fixfunc(new int[]{5257, 1});
    }

    public ChangeTradePwdNewInputFragment_ViewBinding(T target, View source) {
        super(target, source);
    }

}
