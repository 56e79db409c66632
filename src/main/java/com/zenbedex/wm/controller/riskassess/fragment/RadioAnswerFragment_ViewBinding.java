/*
 * Binds the radio fragment's confirm text, mask view and RadioGroup after the base binding has set
 * the accessory_overlay panel. Each lookup is required, so a layout without one of these ids fails
 * at bind time.
 */
package com.zenbedex.wm.controller.riskassess.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class RadioAnswerFragment_ViewBinding<T extends RadioAnswerFragment> extends BaseAnswerFragment_ViewBinding<T> {
  static {
    // native method bodies are supplied by fixHelper
    fixHelper.fixfunc(new int[]{17925, 1});
  }

  /**
   * Binds its own views after the base's; unbind is inherited.
   */
  public RadioAnswerFragment_ViewBinding(T target, View source) {
    // super runs first, so the base panel and the target used by the inherited unbind are set
    // before the subclass fields.
    super(target, source);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTextView'", android.widget.TextView.class);
    target.mMaskView = Utils.findRequiredViewAsType(source, R.id.mask_view, "field 'mMaskView'", android.view.View.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rdg_group, "field 'mRadioGroup'", android.widget.RadioGroup.class);
  }
}
