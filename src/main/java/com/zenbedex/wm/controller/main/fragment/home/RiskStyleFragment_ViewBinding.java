package com.zenbedex.wm.controller.main.fragment.home;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

public class RiskStyleFragment_ViewBinding<T extends RiskStyleFragment> implements Unbinder {
  protected T target;

  static {
    fixHelper.fixfunc(new int[]{7641, 1});
  }

  public RiskStyleFragment_ViewBinding(T target, View source) {
    this.target = target;
  }

  /**
   * Unbinding is allowed only once: target is cleared below, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
