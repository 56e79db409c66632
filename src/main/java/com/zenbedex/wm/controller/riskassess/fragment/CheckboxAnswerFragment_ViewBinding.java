package com.zenbedex.wm.controller.riskassess.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class CheckboxAnswerFragment_ViewBinding<T extends CheckboxAnswerFragment> extends BaseAnswerFragment_ViewBinding<T> {
  static {
    // native method bodies are supplied by fixHelper
    fixHelper.fixfunc(new int[]{15536, 1});
  }

  /**
   * Binds its own views after the base's; unbind is inherited.
   */
  public CheckboxAnswerFragment_ViewBinding(T target, View source) {
    super(target, source);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTextView'", android.widget.TextView.class);
    target.mMaskView = Utils.findRequiredViewAsType(source, R.id.mask_view, "field 'mMaskView'", android.view.View.class);
  }
}
