package com.zenbedex.wm.controller.fund.fragment;

import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

/**
 * A second unbind throws IllegalStateException because the target is already cleared.
 */
public class TextListFragment_ViewBinding<T extends TextListFragment> implements Unbinder {
  protected T target;

  static {
    fixHelper.fixfunc(new int[]{5235, 1});
  }

  public TextListFragment_ViewBinding(T target, View source) {
    this.target = target;

  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the reference marks these bindings as released.
    this.target = null;
  }
}
