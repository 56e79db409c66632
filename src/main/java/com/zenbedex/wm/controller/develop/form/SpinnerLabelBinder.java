/*
 * Receives the chosen position of the open method spinner, sets the OpenMethod at that ordinal
 * through FormController.access$3100, and then saves the model. FormController.bindItem creates
 * one for field 3 inside a SpinnerItemSelectedListener.
 */
package com.zenbedex.wm.controller.develop.form;

import android.widget.Spinner;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.openaccount.model.AccountRegion;

/**
 * 将下拉列表值回传至字段变量类
 */
final class SpinnerLabelBinder implements Consumer {

    private Spinner spinner;
    private FormController owner;
    private AccountRegion model;

    static {
        fixHelper.fixfunc(new int[]{12649, 12650});
    }

    private SpinnerLabelBinder(final FormController owner, final AccountRegion model, final Spinner spinner) {
        this.spinner = spinner;
        this.model = model;
        this.owner = owner;
    }

    public static Consumer create(final FormController owner, final AccountRegion model, final Spinner spinner) {
        return new SpinnerLabelBinder(owner, model, spinner);
    }

    @Override
    public void accept(final Object value) {
        // The cast requires an Integer position, which SpinnerItemSelectedListener supplies.
        FormController.access$3100(owner, model, spinner, (Integer) value);
        FormController.save(model);
    }
}
