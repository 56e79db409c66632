/*
 * Click handler that FavoriteItemCallback binds to a fund row's ll_content view. On click it
 * passes its ActionRule to FavoriteItemCallback.handleItemClick, which calls the rule's click
 * listener with that rule.
 */
package com.zenbedex.wm.controller.feature.favorite.actions;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.data.model.questionnaire.rule.model.ActionRule;

final class FavoriteClickListener implements View.OnClickListener {
    /**
     * Captured when the row is bound, so a recycled row gets a new listener on its next bind.
     */
    private ActionRule rule;

    static {
        fixHelper.fixfunc(new int[]{14497, 14498});
    }

    private FavoriteClickListener(ActionRule actionRule) {
        this.rule = actionRule;
    }

    public static View.OnClickListener create(ActionRule actionRule) {
        return new FavoriteClickListener(actionRule);
    }

    @Override
    public void onClick(View view) { FavoriteItemCallback.access$2800(rule, view); }
}
