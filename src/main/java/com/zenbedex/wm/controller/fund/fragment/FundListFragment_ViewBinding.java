/*
 * Adds the list, the tab layout and the tab container to the state layout bound by the superclass;
 * all three are required, and mSelectorContainer is looked up as a plain View.
 */
package com.zenbedex.wm.controller.fund.fragment;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

/**
 * Binds the fund list, the choice tabs and their container; the double-call check of unbind comes
 * from BaseLoadingFragment_ViewBinding.
 */
public class FundListFragment_ViewBinding<T extends FundListFragment> extends BaseLoadingFragment_ViewBinding<T> {

  static {
    fixHelper.fixfunc(new int[]{489, 1});
  }

  public FundListFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common_list, "field 'recyclerView'", RecyclerView.class);
    target.mTlSelector = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTlSelector'", TabLayout.class);
    target.mSelectorContainer = Utils.findRequiredView(source, R.id.container, "field 'mSelectorContainer'");
  }

  @Override
  public void unbind() {
    // target has to be read before super.unbind, which sets this.target to null; a second unbind
    // throws in super before these fields are touched.
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
    target.mTlSelector = null;
    target.mSelectorContainer = null;
  }
}
