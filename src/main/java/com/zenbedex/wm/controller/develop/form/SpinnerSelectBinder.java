/*
 * Consumer that moves a spinner to a given position through FormController.access$2800, which
 * applies selectIndex's range check; it changes only the widget and neither edits nor saves the
 * model.
 */
package com.zenbedex.wm.controller.develop.form;

import android.widget.Spinner;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Consumer;

/**
 * 下拉列表选中项回调类
 */
final class SpinnerSelectBinder implements Consumer {

    private Spinner spinner;
    private FormController owner;

    static {
        fixHelper.fixfunc(new int[]{12343, 12344});
    }

    private SpinnerSelectBinder(final FormController owner, final Spinner spinner) {
        this.spinner = spinner;
        this.owner = owner;
    }

    public static Consumer create(final FormController owner, final Spinner spinner) {
        return new SpinnerSelectBinder(owner, spinner);
    }

    @Override
    public void accept(final Object item) {
        // A position out of range leaves the spinner as it was.
        FormController.access$2800(owner, spinner, (Integer) item);
    }
}
