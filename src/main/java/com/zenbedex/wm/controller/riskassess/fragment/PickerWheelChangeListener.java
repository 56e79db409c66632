/*
 * Wheel listener for the picker fragment. A settled selection is forwarded as a bare position,
 * with no picker or item. Each scroll-state change enables confirm only when the state is idle.
 */
package com.zenbedex.wm.controller.riskassess.fragment;

import com.ali.fixHelper;
import com.zenbedex.wm.widget.wheelpicker.WheelPicker;

class PickerWheelChangeListener implements WheelPicker.OnWheelChangeListener {
    PickerAnswerFragment fragment;

    static {
        // native method bodies are supplied by fixHelper
        fixHelper.fixfunc(new int[]{18526, 18527, 18528, 18529});
    }

    PickerWheelChangeListener(PickerAnswerFragment fragment) { this.fragment = fragment; }
    @Override
    public void onWheelScrolled(int offset) {
        // The scroll offset needs nothing here.
    }
    @Override
    public void onWheelSelected(int position) {
        PickerAnswerFragment.access$onSelected(fragment, null, null, position);
    }
    @Override
    public void onWheelScrollStateChanged(int status) {
        // Any state other than idle disables the confirm text and shows the mask, until the wheel
        // comes to rest.
        fragment.setConfirmEnabled(status == WheelPicker.SCROLL_STATE_IDLE);
    }
}
