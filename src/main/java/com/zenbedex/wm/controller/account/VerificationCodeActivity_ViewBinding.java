package com.zenbedex.wm.controller.account;

import android.view.View;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;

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

        target.btnOk = Utils.findRequiredViewAsType(source, 2131624424, "field 'btnOk'", Button.class);
        target.editCode = Utils.findRequiredViewAsType(source, 2131624423, "field 'editCode'", EditText.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, 2131624420, "field 'tvAccount'", TextView.class);
        target.tvResend = Utils.findRequiredViewAsType(source, 2131624422, "field 'tvResend'", TextView.class);
        target.tvTypeSent = Utils.findRequiredViewAsType(source, 2131624421, "field 'tvTypeSent'", TextView.class);
        target.viewCodeClear = Utils.findRequiredView(source, 2131624425, "field 'viewCodeClear'");
    }

    /**
     * Drops the activity reference. Calling it again is harmless because it only reassigns null.
     */
    @Override
    public void unbind() {
        target = null;
    }
}
