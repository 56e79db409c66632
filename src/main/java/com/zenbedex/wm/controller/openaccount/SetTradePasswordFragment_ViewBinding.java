package com.zenbedex.wm.controller.openaccount;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

/**
 * Stores only the target; the source view is dropped, so unbind has only target to work with.
 */
public class SetTradePasswordFragment_ViewBinding<T extends SetTradePasswordFragment> implements Unbinder {
  protected T target;

  static {
    fixHelper.fixfunc(new int[]{1399, 1});
  }

  public SetTradePasswordFragment_ViewBinding(final T target, View source) {
    this.target = target;
  }

  @Override
  public native void unbind();
}
