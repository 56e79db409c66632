/*
 * Binds BaseHomeFragment's list view and failed-or-empty view from an inflated layout into its
 * package-private fields, and clears them on unbind. The page bindings in this package extend it
 * and bind their own views after this constructor.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class BaseHomeFragment_ViewBinding<T extends BaseHomeFragment> implements Unbinder {
  protected T target;

  static {
    fixHelper.fixfunc(new int[]{15871, 1});
  }

  @UiThread
  public BaseHomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so
    // every home page layout must hold both views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mFailedOrEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mFailedOrEmptyLayout, "field 'mFailedOrEmptyLayout'", com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mFailedOrEmptyLayout = null;

    this.target = null;
  }
}
