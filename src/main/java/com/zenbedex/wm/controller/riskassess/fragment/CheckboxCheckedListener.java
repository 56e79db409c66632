/*
 * Listener for one checkbox. It holds the fragment and the box's position, and forwards every
 * checked change with that position to the fragment's onOptionChecked through access$onChecked.
 */
package com.zenbedex.wm.controller.riskassess.fragment;

import android.widget.CompoundButton;

import com.ali.fixHelper;

final class CheckboxCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private CheckboxAnswerFragment fragment;
    /**
     * Position of the box in the option list, used as the index into the fragment's flag array.
     */
    private int index;

    static {
        // native method bodies are supplied by fixHelper
        fixHelper.fixfunc(new int[]{15412, 15413});
    }

    private CheckboxCheckedListener(CheckboxAnswerFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    public static CompoundButton.OnCheckedChangeListener create(
            CheckboxAnswerFragment fragment, int position) {
        return new CheckboxCheckedListener(fragment, position);
    }

    @Override
    public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
        CheckboxAnswerFragment.access$onChecked(fragment, index, checkBox, isChecked);
    }
}
