/*
 * Relays check-state changes from a CompoundButton to a MinePageFragment: onCheckedChanged passes
 * the button and its new state to the fragment's static access$2900.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import android.widget.CompoundButton;

import com.ali.fixHelper;

final class MinePageCheckedListener implements
        CompoundButton.OnCheckedChangeListener {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{15927, 15928});
    }

    /**
     * Held by a strong reference, so the fragment stays reachable for as long as this listener
     * does.
     */
    private MinePageFragment fragment;

    private MinePageCheckedListener(MinePageFragment fragmentP) {
        fragment = fragmentP;
    }

    public static CompoundButton.OnCheckedChangeListener create(MinePageFragment fragmentP)
    { return new MinePageCheckedListener(fragmentP); }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MinePageFragment.access$2900(fragment, buttonView, isChecked);
    }
}
