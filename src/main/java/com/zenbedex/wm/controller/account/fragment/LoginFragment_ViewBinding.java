/*
 * Assigns the seven login-form views of a LoginFragment by id and nulls them again in unbind; the
 * type parameter lets bindings for subclasses reuse the constructor.
 */
package com.zenbedex.wm.controller.account.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
    protected T target;

    static {
        fixHelper.fixfunc(new int[]{18224, 1});
    }

    @UiThread
    public LoginFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Typed lookups fail with an error naming the field when the id is missing or the view is
        // of another class.
        target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
        // accountClear, pwdClear and btnResetPwd are plain Views, so no type check is made for
        // them.
        target.accountClear = Utils.findRequiredView(source, R.id.account_clear, "field 'accountClear'");
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
        target.pwdClear = Utils.findRequiredView(source, R.id.pwd_clear, "field 'pwdClear'");
        target.pwdSwitch = Utils.findRequiredViewAsType(source, R.id.pwd_switch, "field 'pwdSwitch'", CheckBox.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
        target.btnResetPwd = Utils.findRequiredView(source, R.id.btn_reset_pwd, "field 'btnResetPwd'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.editAccount = null;
        target.accountClear = null;
        target.editPassword = null;
        target.pwdClear = null;
        target.pwdSwitch = null;
        target.btnLogin = null;
        target.btnResetPwd = null;

        // Drops the fragment reference once every field is cleared.
        this.target = null;
    }
}
