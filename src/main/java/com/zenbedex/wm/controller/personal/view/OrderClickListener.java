/*
 * Click listener for a menu entry: it keeps the entry's ValueRule and, on a click, passes it and
 * the clicked view to OrderBinder.access$2600, which runs the rule's click action.
 */
package com.zenbedex.wm.controller.personal.view;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.questionnaire.rule.model.ValueRule;

final class OrderClickListener implements View.OnClickListener {
    private ValueRule binder;

    // Bodies of the native methods are supplied by the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{1957, 1958});
    }

    private OrderClickListener(ValueRule binder) {
        this.binder = binder;
    }

    public static View.OnClickListener create(ValueRule binder) {
        return new OrderClickListener(binder);
    }

    @Override
    public void onClick(View v) {
        OrderBinder.access$2600(binder, v);
    }
}
