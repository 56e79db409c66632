package com.zenbedex.wm.controller.riskassess.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class SimpleAnswerFragment_ViewBinding<T extends SimpleAnswerFragment> extends BaseAnswerFragment_ViewBinding<T> {
  static {
    // native method bodies are supplied by fixHelper
    fixHelper.fixfunc(new int[]{11824, 1});
  }

  /**
   * Binds its own views after the base's; unbind is inherited.
   */
  public SimpleAnswerFragment_ViewBinding(T target, View source) {
    super(target, source);
    target.mMaskView = Utils.findRequiredViewAsType(source, R.id.mask_view, "field 'mMaskView'", android.view.View.class);
    target.mButtonPanel = Utils.findRequiredViewAsType(source, R.id.simple_button_panel, "field 'mButtonPanel'", android.view.ViewGroup.class);
  }
}
