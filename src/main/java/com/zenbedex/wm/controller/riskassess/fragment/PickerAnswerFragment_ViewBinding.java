package com.zenbedex.wm.controller.riskassess.fragment;

import android.view.View;

import com.ali.fixHelper;

public class PickerAnswerFragment_ViewBinding<T extends PickerAnswerFragment> extends BaseAnswerFragment_ViewBinding<T> {
  static {
    // native method bodies are supplied by fixHelper
    fixHelper.fixfunc(new int[]{11093, 1});
  }

  /**
   * Adds no bindings of its own; construction and unbind are both inherited.
   */
  public PickerAnswerFragment_ViewBinding(T target, View source) {
    super(target, source);

  }
}
