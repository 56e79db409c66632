/*
 * Fills FundPageFragment's two view fields from the inflated view and nulls them in unbind.
 * Butterknife's findRequiredViewAsType throws when either id is missing or its view is of another
 * type, so the layout must contain both views. unbind runs the base unbind first, then clears the
 * fields on the target read before that call.
 */
package com.zenbedex.wm.controller.main.fragment.fund;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment_ViewBinding;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

/**
 * Binds the list and its pull-to-refresh after the base binding, which gets the same
 * target and source.
 */
public class FundPageFragment_ViewBinding<T extends FundPageFragment> extends BaseLoadingFragment_ViewBinding<T> {

  static {
    fixHelper.fixfunc(new int[]{17913, 1});
  }

  public FundPageFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", android.support.v7.widget.RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", android.support.v4.widget.SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
