/*
 * Fills the six view fields of VerificationCodeActivity from a layout view with Butter Knife's
 * Utils lookups and releases the target on unbind.
 */
package com.zenbedex.wm.controller.account;

import android.view.View;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

/**
 * Binds the activity's @BindView fields from the source view by their numeric ids; the source view
 * itself is not kept.
 */
public class VerificationCodeActivity_ViewBinding<T extends VerificationCodeActivity> implements Unbinder {
    protected T target;

    static {
        fixHelper.fixfunc(new int[]{9597, 1});
    }

    public VerificationCodeActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another type.
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
        target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvResend = Utils.findRequiredViewAsType(source, R.id.tv_resend, "field 'tvResend'", TextView.class);
        target.tvTypeSent = Utils.findRequiredViewAsType(source, R.id.tv_type_sent, "field 'tvTypeSent'", TextView.class);
        // Kept as a plain View, so any view type with this id is accepted.
        target.viewCodeClear = Utils.findRequiredView(source, R.id.view_code_clear, "field 'viewCodeClear'");
    }

    @Override
    public void unbind() {
        // Only drops the target reference; the activity's fields keep their views.
        target = null;
    }
}
