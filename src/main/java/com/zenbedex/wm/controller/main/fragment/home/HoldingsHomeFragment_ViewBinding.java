/*
 * Binds HoldingsHomeFragment's scroll view and empty view after the header and list views of its
 * parent binding.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.main.widget.ObservableScrollView;

public class HoldingsHomeFragment_ViewBinding<T extends HoldingsHomeFragment> extends HeaderHomeFragment_ViewBinding<T> {
  static {
    fixHelper.fixfunc(new int[]{7937, 1});
  }

  @UiThread
  public HoldingsHomeFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ObservableScrollView.class);
    // No unbind() is declared here: the inherited one clears the header and list fields but leaves
    // these two set.
    target.mViewEmpty = Utils.findRequiredView(source, R.id.viewEmpty, "field 'mViewEmpty'");
  }
}
