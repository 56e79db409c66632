package com.zenbedex.wm.controller.main.fragment.fund;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment_ViewBinding;

/**
 * Adds no bindings of its own and hands construction entirely to the base binding with the same
 * target and source.
 */
public class FundPageFragment_ViewBinding<T extends FundPageFragment> extends BaseLoadingFragment_ViewBinding<T> {

  static {
    fixHelper.fixfunc(new int[]{17913, 1});
  }

  public FundPageFragment_ViewBinding(T target, View source) {
    super(target, source);
  }
}
