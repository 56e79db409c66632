package com.zenbedex.wm.controller.trade.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

public class TypeRedeemFragment_ViewBinding<T extends TypeRedeemFragment> implements Unbinder {
  protected T target;

  static { // binds this class's native methods
    fixHelper.fixfunc(new int[]{4824, 1});
  }

  public TypeRedeemFragment_ViewBinding(T target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws. Clearing target releases this binding's hold on the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
