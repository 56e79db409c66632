package com.zenbedex.wm.controller.fund.fragment;

import android.view.View;

import com.ali.fixHelper;

/**
 * Adds no bindings of its own; unbind and its double-call check come from
 * BaseLoadingFragment_ViewBinding.
 */
public class FundListFragment_ViewBinding<T extends FundListFragment> extends BaseLoadingFragment_ViewBinding<T> {

  static {
    fixHelper.fixfunc(new int[]{489, 1});
  }

  public FundListFragment_ViewBinding(T target, View source) {
    super(target, source);

  }
}
