/*
 * Looks up the RecyclerView as a required view when the fragment is bound and sets it back to null
 * on unbind; a second unbind throws IllegalStateException since the first one cleared target.
 */
package com.zenbedex.wm.controller.fund.fragment;

import android.support.annotation.CallSuper;
import android.view.View;
import com.zenbedex.wm.R;
import butterknife.internal.Utils;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;

import com.ali.fixHelper;

public class TextListFragment_ViewBinding<T extends TextListFragment> implements Unbinder {
  protected T target;

  static {
    fixHelper.fixfunc(new int[]{5235, 1});
  }

  public TextListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mRecyclerView = null;
  }
}
