/*
 * Switch listener made per DevelopItemBuilder row by ToggleCheckHandler.bindItem; each change
 * forwards the item, the switch and the new state to ToggleCheckHandler.access$2600, which updates
 * the item and runs its action.
 */
package com.zenbedex.wm.controller.develop.form;

import android.widget.CompoundButton;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.develop.item.DevelopItemBuilder;

/**
 * 列表项的开关监听器
 */
final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {

    private DevelopItemBuilder controller;

    static {
        fixHelper.fixfunc(new int[]{13119, 13120});
    }

    private ToggleCheckListener(final DevelopItemBuilder controller) {
        this.controller = controller;
    }

    public static CompoundButton.OnCheckedChangeListener create(final DevelopItemBuilder controller) {
        return new ToggleCheckListener(controller);
    }

    @Override
    public void onCheckedChanged(final CompoundButton button, final boolean checked) {
        // The switch is passed along, but dispatchToggle does not read it.
        ToggleCheckHandler.access$2600(controller, button, checked);
    }
}
