/*
 * Looks up the container LinearLayout as a required view when the fragment is bound and sets it
 * back to null on unbind; a second unbind throws IllegalStateException because target is already
 * null.
 */
package com.zenbedex.wm.controller.fund.fragment;

import android.support.annotation.CallSuper;
import android.view.View;
import com.zenbedex.wm.R;
import butterknife.internal.Utils;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.ali.fixHelper;

public class TextCardFragment_ViewBinding<T extends TextCardFragment> implements Unbinder {
  protected T target;

  static {
    fixHelper.fixfunc(new int[]{5896, 1});
  }

  public TextCardFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.llContainer = null;
  }
}
