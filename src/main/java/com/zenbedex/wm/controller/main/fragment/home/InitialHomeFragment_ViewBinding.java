/*
 * Binds InitialHomeFragment's header, assess button, scroll view and empty view after the list
 * views taken by the base binding.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.main.widget.ObservableScrollView;

/**
 * It extends the base binding directly, matching InitialHomeFragment, which extends
 * BaseHomeFragment; the inherited unbind() clears only the two list views.
 */
public class InitialHomeFragment_ViewBinding<T extends InitialHomeFragment> extends BaseHomeFragment_ViewBinding<T> {
  static {
    fixHelper.fixfunc(new int[]{14782, 1});
  }

  @UiThread
  public InitialHomeFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.mHeader = Utils.findRequiredViewAsType(source, R.id.mHeader, "field 'mHeader'", LinearLayout.class);
    target.mRiskAssess = Utils.findRequiredViewAsType(source, R.id.mRiskAssess, "field 'mRiskAssess'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ObservableScrollView.class);
    target.mViewEmpty = Utils.findRequiredView(source, R.id.viewEmpty, "field 'mViewEmpty'");
  }
}
