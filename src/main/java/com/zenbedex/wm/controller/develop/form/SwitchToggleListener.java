/*
 * Switch listener that turns the checked state into the AccountRegion flag, 1 when on and 0 when
 * off, through FormController.access$3000, and then saves the whole model.
 */
package com.zenbedex.wm.controller.develop.form;

import android.widget.CompoundButton;

import com.ali.fixHelper;
import com.zenbedex.wm.openaccount.model.AccountRegion;

/**
 * 将地区选择状态值变更回传至字段变量类
 */
final class SwitchToggleListener implements CompoundButton.OnCheckedChangeListener {

    private AccountRegion model;

    static {
        fixHelper.fixfunc(new int[]{12764, 12765});
    }

    private SwitchToggleListener(final AccountRegion model) {
        this.model = model;
    }

    public static CompoundButton.OnCheckedChangeListener create(final AccountRegion model) {
        return new SwitchToggleListener(model);
    }

    @Override
    public void onCheckedChanged(final CompoundButton button, final boolean checked) {
        // The flag is set before save writes the JSON, so the stored copy carries the new value.
        FormController.access$3000(model, button, checked);
        FormController.save(model);
    }
}
