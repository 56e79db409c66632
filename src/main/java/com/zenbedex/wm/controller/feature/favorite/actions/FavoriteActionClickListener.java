/*
 * Click handler that FavoriteItemCallback binds to a fund row's tv_delete view. On click it passes
 * its ActionRule to FavoriteItemCallback.handleActionClick, which calls the rule's action listener
 * with that rule.
 */
package com.zenbedex.wm.controller.feature.favorite.actions;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.data.model.questionnaire.rule.model.ActionRule;

final class FavoriteActionClickListener implements View.OnClickListener {
    /**
     * Captured at bind time, so a click reports the rule the row was last bound to.
     */
    private ActionRule rule;

    static {
        fixHelper.fixfunc(new int[]{14465, 14466});
    }

    private FavoriteActionClickListener(ActionRule actionRule) {
        this.rule = actionRule;
    }

    public static View.OnClickListener create(ActionRule actionRule) {
        return new FavoriteActionClickListener(actionRule);
    }

    @Override
    public void onClick(View view) { FavoriteItemCallback.access$2600(rule, view); }
}
