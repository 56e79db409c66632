/*
 * Looks up the content text view as a required view when the fragment is bound and sets it back to
 * null on unbind; unbinding twice throws IllegalStateException because the first call clears
 * target.
 */
package com.zenbedex.wm.controller.fund.fragment;

import android.support.annotation.CallSuper;
import android.view.View;
import com.zenbedex.wm.R;
import butterknife.internal.Utils;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ali.fixHelper;

public class ManagerDetailFragment_ViewBinding<T extends ManagerDetailFragment> implements Unbinder {
  protected T target;

  static {
    fixHelper.fixfunc(new int[]{6121, 1});
  }

  public ManagerDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.tvContent = null;
  }
}
