/*
 * Receives the chosen position of the account status spinner, sets the AccountStatus.values()
 * entry at that position through FormController.access$2900, and then saves the model.
 * FormController.bindItem creates one for field 1 inside a SpinnerItemSelectedListener.
 */
package com.zenbedex.wm.controller.develop.form;

import android.widget.Spinner;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.openaccount.model.AccountRegion;

/**
 * 将下拉列表值回传至字段变量类
 */
final class SpinnerValueBinder implements Consumer {

    private Spinner spinner;
    private FormController owner;
    private AccountRegion model;

    static {
        fixHelper.fixfunc(new int[]{12684, 12685});
    }

    private SpinnerValueBinder(final FormController owner, final AccountRegion model, final Spinner spinner) {
        this.spinner = spinner;
        this.model = model;
        this.owner = owner;
    }

    public static Consumer create(final FormController owner, final AccountRegion model, final Spinner spinner) {
        return new SpinnerValueBinder(owner, model, spinner);
    }

    @Override
    public void accept(final Object value) {
        // save runs after the set, so the stored JSON has the new status.
        FormController.access$2900(owner, model, spinner, (Integer) value);
        FormController.save(model);
    }
}
