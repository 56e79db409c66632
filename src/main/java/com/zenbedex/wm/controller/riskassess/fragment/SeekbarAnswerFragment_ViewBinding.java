package com.zenbedex.wm.controller.riskassess.fragment;

import android.view.View;

import com.ali.fixHelper;

public class SeekbarAnswerFragment_ViewBinding<T extends SeekbarAnswerFragment> extends BaseAnswerFragment_ViewBinding<T> {
  static {
    // native method bodies are supplied by fixHelper
    fixHelper.fixfunc(new int[]{16792, 1});
  }

  /**
   * Adds no bindings of its own; construction and unbind are both inherited.
   */
  public SeekbarAnswerFragment_ViewBinding(T target, View source) {
    super(target, source);

  }
}
