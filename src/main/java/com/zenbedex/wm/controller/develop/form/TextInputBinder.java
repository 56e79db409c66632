/*
 * Focus callback for the product type field: given the new focus state, it copies the field's text
 * into the AccountRegion only when focus is lost, through FormController.access$2700, and then
 * saves the model in either case.
 */
package com.zenbedex.wm.controller.develop.form;

import android.widget.EditText;

import com.ali.fixHelper;
import com.zenbedex.wm.openaccount.model.AccountRegion;

import event.callback.ValueCallback;

/**
 * 将地区名称变更回传至字段变量类
 */
final class TextInputBinder implements ValueCallback {

    private EditText editText;
    private AccountRegion model;

    static {
        fixHelper.fixfunc(new int[]{12745, 12746});
    }

    private TextInputBinder(final AccountRegion model, final EditText editText) {
        this.editText = editText;
        this.model = model;
    }

    public static ValueCallback create(final AccountRegion model, final EditText editText) {
        return new TextInputBinder(model, editText);
    }

    @Override
    public void call(final Object value) {
        // The text goes back to the form when the field loses focus.
        FormController.access$2700(model, editText, (Boolean) value);
        // This also runs when the field gains focus, storing the model unchanged.
        FormController.save(model);
    }
}
