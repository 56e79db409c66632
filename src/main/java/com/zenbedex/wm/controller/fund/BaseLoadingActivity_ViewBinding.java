/*
 * Butter Knife binding for BaseLoadingActivity. The constructor looks up the state layout in the
 * given view, and unbind clears both the field and the target reference.
 */
package com.zenbedex.wm.controller.fund;

import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbedex.wm.R;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;

/**
 * Binds BaseLoadingActivity's state layout (optional: a screen without one loads all the same);
 * the subclasses' bindings extend it.
 */
public class BaseLoadingActivity_ViewBinding<T extends BaseLoadingActivity> implements Unbinder {
  protected T target;

  public BaseLoadingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // When the id is missing, the field is left null, which is why every use in
    // BaseLoadingActivity checks for null.
    target.mFailedOrEmptyLayout = Utils.findOptionalViewAsType(source, R.id.failed_or_empty_layout, "field 'mFailedOrEmptyLayout'", FailedOrEmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFailedOrEmptyLayout = null;
  }
}
