/*
 * Binds RiskAssessHomeFragment's scroll view and empty view after its parent binding has taken the
 * header and list views; the inherited unbind() clears those but not these two.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.main.widget.ObservableScrollView;

public class RiskAssessHomeFragment_ViewBinding<T extends RiskAssessHomeFragment> extends HeaderHomeFragment_ViewBinding<T> {
  static {
    fixHelper.fixfunc(new int[]{1583, 1});
  }

  @UiThread
  public RiskAssessHomeFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ObservableScrollView.class);
    target.mViewEmpty = Utils.findRequiredView(source, R.id.viewEmpty, "field 'mViewEmpty'");
  }
}
