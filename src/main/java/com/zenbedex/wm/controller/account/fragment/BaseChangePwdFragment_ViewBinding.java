/*
 * Fills each of the eight view fields of a BaseChangePwdFragment from the inflated layout by id
 * and nulls them all again in unbind; the type parameter lets a subclass binding reuse this
 * constructor.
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

public class BaseChangePwdFragment_ViewBinding<T extends BaseChangePwdFragment> implements Unbinder {
    /**
     * Set to null by unbind and then used to detect a second unbind.
     */
    protected T target;

    static {
        fixHelper.fixfunc(new int[]{11094, 1});
    }

    @UiThread
    public BaseChangePwdFragment_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup fail with an error that quotes
        // the field description string.
        target.tvTitleTips = Utils.findRequiredViewAsType(source, R.id.tv_title_tips, "field 'tvTitleTips'", TextView.class);
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
        // Looked up without a type check because the field is declared as a plain View.
        target.pwdClear = Utils.findRequiredView(source, R.id.pwd_clear, "field 'pwdClear'");
        target.pwdSwitch = Utils.findRequiredViewAsType(source, R.id.pwd_switch, "field 'pwdSwitch'", CheckBox.class);
        target.tvPwdFormatTips = Utils.findRequiredViewAsType(source, R.id.tv_pwd_format_tips, "field 'tvPwdFormatTips'", TextView.class);
        target.tvPwdWrongLeft = Utils.findRequiredViewAsType(source, R.id.tv_pwd_wrong_left, "field 'tvPwdWrongLeft'", TextView.class);
        target.tvResetPwd = Utils.findRequiredView(source, R.id.tv_reset_pwd, "field 'tvResetPwd'");
        target.btnComplete = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'btnComplete'", Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitleTips = null;
        target.editPassword = null;
        target.pwdClear = null;
        target.pwdSwitch = null;
        target.tvPwdFormatTips = null;
        target.tvPwdWrongLeft = null;
        target.tvResetPwd = null;
        target.btnComplete = null;

        // Releases the reference to the fragment once its fields are cleared.
        this.target = null;
    }
}
