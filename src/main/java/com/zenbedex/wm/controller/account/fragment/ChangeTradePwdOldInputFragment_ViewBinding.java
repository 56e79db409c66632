/*
 * Adds the wrong-count text and the two contact-service texts of ChangeTradePwdOldInputFragment to
 * the title and grid bound by the base trade password binding.
 */
package com.zenbedex.wm.controller.account.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class ChangeTradePwdOldInputFragment_ViewBinding<T extends ChangeTradePwdOldInputFragment> extends BaseChangeTradePwdFragment_ViewBinding<T> {

    static {
        fixHelper.fixfunc(new int[]{6400, 1});
    }

    public ChangeTradePwdOldInputFragment_ViewBinding(T target, View source) {
        // Base fields are bound first; each lookup below fails with an error naming the field if
        // its view is missing.
        super(target, source);

        target.tvPwdWrongLeft = Utils.findRequiredViewAsType(source, R.id.tv_pwd_wrong_left, "field 'tvPwdWrongLeft'", TextView.class);
        target.tvContactService = Utils.findRequiredViewAsType(source, R.id.tv_contact_service, "field 'tvContactService'", TextView.class);
        target.tvContactServicePrefix = Utils.findRequiredViewAsType(source, R.id.tv_contact_service_prefix, "field 'tvContactServicePrefix'", TextView.class);
    }

}
