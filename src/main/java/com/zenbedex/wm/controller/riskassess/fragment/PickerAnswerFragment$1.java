package com.zenbedex.wm.controller.riskassess.fragment;

import com.ali.fixHelper;
import com.zenbedex.wm.widget.wheelpicker.WheelPicker;

class PickerAnswerFragment$1 implements WheelPicker.b_2 {
    /**
     * Strong reference: the fragment stays reachable for as long as the picker holds this
     * listener.
     */
    PickerAnswerFragment fragment;

    static {
        // native method bodies are supplied by fixHelper
        fixHelper.fixfunc(new int[]{18526, 18527, 18528, 18529});
    }

    PickerAnswerFragment$1(PickerAnswerFragment fragment) { this.fragment = fragment; }
    @Override
    public void a(int status) {
        // The scroll offset needs nothing here.
    }
    @Override
    public void b(int position) {
        PickerAnswerFragment.access$onSelected(fragment, null, null, position);
    }
    @Override
    public void c(int status) {
        fragment.setConfirmEnabled(status == WheelPicker.SCROLL_STATE_IDLE);
    }
}
