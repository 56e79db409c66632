/*
 * Wheel item-selection listener that forwards the picker, item and position to the picker
 * fragment's onItemSelected through access$onSelected. There the position becomes both the
 * fragment's index and the shared last index.
 */
package com.zenbedex.wm.controller.riskassess.fragment;

import com.ali.fixHelper;
import com.zenbedex.wm.widget.wheelpicker.WheelPicker;

final class PickerChangeListener implements WheelPicker.OnItemSelectedListener {
    private PickerAnswerFragment fragment;

    static {
        // native method bodies are supplied by fixHelper
        fixHelper.fixfunc(new int[]{15421, 15422});
    }

    private PickerChangeListener(PickerAnswerFragment fragment) {
        this.fragment = fragment;
    }

    public static WheelPicker.OnItemSelectedListener create(PickerAnswerFragment fragment) {
        return new PickerChangeListener(fragment);
    }

    @Override
    public void onItemSelected(WheelPicker wheelPicker, Object item, int position) {
        PickerAnswerFragment.access$onSelected(fragment, wheelPicker, item, position);
    }
}
