/*
 * Click listener for the second button of a buttons row: it keeps the row's ActionRule and, on a
 * click, passes it to ButtonBinder.access$2700, which runs the rule's second action.
 */
package com.zenbedex.wm.controller.personal.view;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.questionnaire.rule.model.ActionRule;

final class MoreClickListener implements View.OnClickListener {

    private ActionRule binder;

    // Bodies of the native methods are supplied by the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{1845, 1846});
    }

    private MoreClickListener(ActionRule binder) {
        this.binder = binder;
    }

    public static View.OnClickListener create(ActionRule binder) {
        return new MoreClickListener(binder);
    }

    @Override
    public void onClick(View v) {
        ButtonBinder.access$2700(binder, v);
    }
}
