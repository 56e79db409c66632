/*
 * Fills the target's state-layout field from the inflated view and clears it on unbind; the lookup
 * is optional, so a layout without that id leaves the field null, which is why BaseLoadingFragment
 * checks it before each use.
 */
package com.zenbedex.wm.controller.fund.fragment;

import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;

/**
 * Binds the fragment's state layout (optional) until unbind; a second unbind throws
 * IllegalStateException because the target is already null.
 */
public class BaseLoadingFragment_ViewBinding<T extends BaseLoadingFragment> implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, so subclasses must read it before calling
   * super.unbind.
   */
  protected T target;

  static {
    fixHelper.fixfunc(new int[]{1719, 1});
  }

  public BaseLoadingFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mFailedOrEmptyLayout = Utils.findOptionalViewAsType(source, R.id.failed_or_empty_layout, "field 'mFailedOrEmptyLayout'", FailedOrEmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mFailedOrEmptyLayout = null;
  }
}
