/*
 * Click listener for the header row: it keeps the row's NamedValueRule and, on a click, passes it
 * and the clicked view to CouponBinder.access$2600, which runs the rule's click action.
 */
package com.zenbedex.wm.controller.personal.view;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.questionnaire.rule.model.NamedValueRule;

final class CouponClickListener implements View.OnClickListener {

    private NamedValueRule binder;

    // Bodies of the native methods are supplied by the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{2022, 2023});
    }

    private CouponClickListener(NamedValueRule binder) {
        this.binder = binder;
    }

    public static View.OnClickListener create(NamedValueRule binder) {
        return new CouponClickListener(binder);
    }

    @Override
    public void onClick(View v) {
        CouponBinder.access$2600(binder, v);
    }
}
