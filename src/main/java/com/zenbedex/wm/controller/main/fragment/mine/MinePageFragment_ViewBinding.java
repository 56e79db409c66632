package com.zenbedex.wm.controller.main.fragment.mine;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment_ViewBinding;

/**
 * Binding for MinePageFragment. The constructor only passes the target and root view to the base
 * binding.
 */
public class MinePageFragment_ViewBinding<T extends MinePageFragment> extends BaseLoadingFragment_ViewBinding<T> {
  static {
    fixHelper.fixfunc(new int[]{18766, 1});
  }

  public MinePageFragment_ViewBinding(T target, View source) {
    super(target, source);

  }
}
