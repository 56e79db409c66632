/*
 * Fills the three bound views of PasswordResetActivity from the inflated source and clears them in
 * unbind. A missing id or a view of the wrong type fails with a message naming the field. unbind
 * works once: a second call throws because target is already null.
 */
package com.zenbedex.wm.controller.account;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbedex.wm.R;

public class PasswordResetActivity_ViewBinding<T extends PasswordResetActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PasswordResetActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.accountClear = Utils.findRequiredView(source, R.id.account_clear, "field 'accountClear'");
        target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeat call hits the check above.
        this.target = null;

        target.accountClear = null;
        target.editAccount = null;
        target.btnOk = null;
    }
}
