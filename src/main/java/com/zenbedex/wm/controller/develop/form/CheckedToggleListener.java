/*
 * Switch listener that writes the new checked state into an AccountRegion through
 * FormController.access$2600, which calls model.setChecked, and then stores the whole model with
 * FormController.save.
 */
package com.zenbedex.wm.controller.develop.form;

import android.widget.CompoundButton;

import com.ali.fixHelper;
import com.zenbedex.wm.openaccount.model.AccountRegion;

/**
 * 将地区选择项值变更回传至字段变量类
 */
final class CheckedToggleListener implements CompoundButton.OnCheckedChangeListener {

    private AccountRegion model;

    static {
        fixHelper.fixfunc(new int[]{12790, 12791});
    }

    private CheckedToggleListener(final AccountRegion model) {
        this.model = model;
    }

    public static CompoundButton.OnCheckedChangeListener create(final AccountRegion model) {
        return new CheckedToggleListener(model);
    }

    @Override
    public void onCheckedChanged(final CompoundButton button, final boolean checked) {
        // The value is set before save, so the stored JSON includes it.
        FormController.access$2600(model, button, checked);
        FormController.save(model);
    }
}
