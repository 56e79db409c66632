/*
 * Binds the picker fragment's confirm text, wheel picker and mask view after the base binding has
 * set the accessory_overlay panel. Each lookup is required, so a layout without one of these ids
 * fails at bind time.
 */
package com.zenbedex.wm.controller.riskassess.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class PickerAnswerFragment_ViewBinding<T extends PickerAnswerFragment> extends BaseAnswerFragment_ViewBinding<T> {
  static {
    // native method bodies are supplied by fixHelper
    fixHelper.fixfunc(new int[]{11093, 1});
  }

  /**
   * Binds its own views after the base's; unbind is inherited.
   */
  public PickerAnswerFragment_ViewBinding(T target, View source) {
    // Calling super first sets the base panel field and the target that the inherited unbind uses.
    super(target, source);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTextView'", android.widget.TextView.class);
    target.mPicker = Utils.findRequiredViewAsType(source, R.id.picker, "field 'mPicker'", com.zenbedex.wm.widget.wheelpicker.WheelPicker.class);
    target.mMaskView = Utils.findRequiredViewAsType(source, R.id.mask_view, "field 'mMaskView'", android.view.View.class);
  }
}
