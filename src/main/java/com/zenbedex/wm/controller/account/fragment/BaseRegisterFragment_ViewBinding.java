/*
 * Looks up the six register-form views of a BaseRegisterFragment by id, assigns them to its fields
 * and nulls them in unbind; MobileRegisterFragment_ViewBinding extends it without adding fields.
 */
package com.zenbedex.wm.controller.account.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class BaseRegisterFragment_ViewBinding<T extends BaseRegisterFragment> implements Unbinder {
    protected T target;

    static {
        fixHelper.fixfunc(new int[]{13852, 1});
    }

    @UiThread
    public BaseRegisterFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each typed lookup fails with an error naming the field if the id is missing or the view
        // has another class.
        target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
        // accountClear and tvAgreement are untyped Views, so any view class is accepted for them.
        target.accountClear = Utils.findRequiredView(source, R.id.account_clear, "field 'accountClear'");
        target.tvAgreement = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement'");
        target.agreeSwitch = Utils.findRequiredViewAsType(source, R.id.agree_switch, "field 'agreeSwitch'", CheckBox.class);
        target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
        target.tvSwitchRegister = Utils.findRequiredViewAsType(source, R.id.tv_switch_register, "field 'tvSwitchRegister'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.editAccount = null;
        target.accountClear = null;
        target.tvAgreement = null;
        target.agreeSwitch = null;
        target.btnRegister = null;
        target.tvSwitchRegister = null;

        // Drops the fragment reference after its fields are cleared.
        this.target = null;
    }
}
