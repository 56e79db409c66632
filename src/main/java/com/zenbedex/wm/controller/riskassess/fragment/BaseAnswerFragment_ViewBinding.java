/*
 * Sets BaseAnswerFragment's accessory_overlay panel from the inflated view and clears it on
 * unbind; each subclass binding calls this constructor first.
 */
package com.zenbedex.wm.controller.riskassess.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class BaseAnswerFragment_ViewBinding<T extends BaseAnswerFragment> implements Unbinder {
  protected T target;

  static {
    // native method bodies are supplied by fixHelper
    fixHelper.fixfunc(new int[]{4984, 1});
  }

  public BaseAnswerFragment_ViewBinding(T target, View source) {
    this.target = target;
    target.mHideLayout = Utils.findRequiredViewAsType(source, R.id.accessory_overlay, "field 'mHideLayout'", android.widget.LinearLayout.class);
  }

  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled below after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mHideLayout = null;
    this.target = null;
  }
}
