/*
 * Binds a MobileRegisterFragment through the register base binding only, adding no fields to the
 * six that binding fills.
 */
package com.zenbedex.wm.controller.account.fragment;

import android.view.View;

import com.ali.fixHelper;

public class MobileRegisterFragment_ViewBinding<T extends MobileRegisterFragment> extends BaseRegisterFragment_ViewBinding<T> {

    static {
        fixHelper.fixfunc(new int[]{8085, 1});
    }

    public MobileRegisterFragment_ViewBinding(T target, View source) {
        super(target, source);
    }
}
