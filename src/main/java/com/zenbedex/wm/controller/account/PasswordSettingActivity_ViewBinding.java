/*
 * Fills the four bound views of PasswordSettingActivity from the inflated source, including the
 * visibility CheckBox, and clears them in unbind. A missing id or a view of the wrong type fails
 * with a message naming the field. unbind works once: a second call throws because target is
 * already null.
 */
package com.zenbedex.wm.controller.account;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbedex.wm.R;

public class PasswordSettingActivity_ViewBinding<T extends PasswordSettingActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PasswordSettingActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.pwdClear = Utils.findRequiredView(source, R.id.pwd_clear, "field 'pwdClear'");
        target.pwdSwitch = Utils.findRequiredViewAsType(source, R.id.pwd_switch, "field 'pwdSwitch'", CheckBox.class);
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
        target.btnComplete = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'btnComplete'", Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeat call hits the check above.
        this.target = null;

        target.pwdClear = null;
        target.pwdSwitch = null;
        target.editPassword = null;
        target.btnComplete = null;
    }
}
