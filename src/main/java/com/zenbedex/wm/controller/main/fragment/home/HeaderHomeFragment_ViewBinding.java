/*
 * Binds the five header views of HeaderHomeFragment on top of the list views its base binding
 * takes, and clears them on unbind.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.main.widget.LineAssessLevelView;

public class HeaderHomeFragment_ViewBinding<T extends HeaderHomeFragment> extends BaseHomeFragment_ViewBinding<T> {
  /**
   * This private field shadows the base binding's protected target, so each class clears its own
   * reference.
   */
  private T target;

  static {
    fixHelper.fixfunc(new int[]{11488, 1});
  }

  @UiThread
  public HeaderHomeFragment_ViewBinding(T target, View source) {
    // super binds mRecyclerView and mFailedOrEmptyLayout first. This class's unbind() clears
    // the five header fields below.
    super(target, source);
    this.target = target;

    // Each lookup throws if the view is missing, so every layout of a header page needs all five
    // ids.
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.mHeader, "field 'mHeader'", LinearLayout.class);
    target.mLevelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'mLevelView'", LineAssessLevelView.class);
    target.mAssessAgain = Utils.findRequiredViewAsType(source, R.id.mAssessAgain, "field 'mAssessAgain'", TextView.class);
    target.mRiskType = Utils.findRequiredViewAsType(source, R.id.mRiskType, "field 'mRiskType'", TextView.class);
    target.mRiskGrade = Utils.findRequiredViewAsType(source, R.id.mRiskGrade, "field 'mRiskGrade'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This target is nulled before super.unbind(), which checks its own target: a second call
    // still throws there, before the header fields are touched.
    this.target = null;
    super.unbind();
    if (target != null) {
      target.mHeader = null;
      target.mLevelView = null;
      target.mAssessAgain = null;
      target.mRiskType = null;
      target.mRiskGrade = null;
    }
  }
}
