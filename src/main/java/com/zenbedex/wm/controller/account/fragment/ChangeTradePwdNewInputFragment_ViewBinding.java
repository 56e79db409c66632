/*
 * Extends the trade password binding with the confirm button and the format tip, which the base
 * binding does not look up.
 */
package com.zenbedex.wm.controller.account.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class ChangeTradePwdNewInputFragment_ViewBinding<T extends ChangeTradePwdNewInputFragment> extends BaseChangeTradePwdFragment_ViewBinding<T> {

    static {
        fixHelper.fixfunc(new int[]{5257, 1});
    }

    public ChangeTradePwdNewInputFragment_ViewBinding(T target, View source) {
        // The base constructor runs first, binding the title and grid and storing target.
        super(target, source);

        target.btnConfirmNewPwd = Utils.findRequiredViewAsType(source, R.id.btn_confirm_new_pwd, "field 'btnConfirmNewPwd'", Button.class);
        target.tvPwdFormatTips = Utils.findRequiredViewAsType(source, R.id.tv_pwd_format_tips, "field 'tvPwdFormatTips'", TextView.class);
    }

}
