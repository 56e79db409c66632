/*
 * Fills the three bound views of IdentificationVerifyActivity from the inflated source and clears
 * them in unbind. Utils.findRequiredView and findRequiredViewAsType fail when an id is absent or
 * of the wrong type, naming the field in the message. unbind works once: a second call throws
 * because target is already null.
 */
package com.zenbedex.wm.controller.account;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbedex.wm.R;

public class IdentificationVerifyActivity_ViewBinding<T extends IdentificationVerifyActivity> implements Unbinder {
    protected T target;

    @UiThread
    public IdentificationVerifyActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.idClear = Utils.findRequiredView(source, R.id.id_clear, "field 'idClear'");
        target.editId = Utils.findRequiredViewAsType(source, R.id.edit_id_account, "field 'editId'", EditText.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeat call hits the check above.
        this.target = null;

        target.idClear = null;
        target.editId = null;
        target.btnOk = null;
    }
}
