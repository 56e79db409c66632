/*
 * Listener for one radio button. It holds the fragment and the button's option position, and
 * forwards every checked change with that position to the fragment's onOptionChecked through
 * access$onChecked.
 */
package com.zenbedex.wm.controller.riskassess.fragment;

import android.widget.CompoundButton;

import com.ali.fixHelper;

final class RadioCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private RadioAnswerFragment fragment;
    /**
     * Option position of this button; it becomes selectedIndex when the button is checked.
     */
    private int index;

    static {
        // native method bodies are supplied by fixHelper
        fixHelper.fixfunc(new int[]{15519, 15520});
    }

    private RadioCheckedListener(RadioAnswerFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    public static CompoundButton.OnCheckedChangeListener create(
            RadioAnswerFragment fragment, int position) {
        return new RadioCheckedListener(fragment, position);
    }

    @Override
    public void onCheckedChanged(CompoundButton radioButton, boolean b) {
        RadioAnswerFragment.access$onChecked(fragment, index, radioButton, b);
    }
}
