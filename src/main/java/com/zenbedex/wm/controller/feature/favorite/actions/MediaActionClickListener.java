/*
 * Click handler that MediaItemCallback binds to an article row's tv_delete view. On click it
 * passes its MediaRule to MediaItemCallback.handleActionClick, which calls the rule's action
 * listener with that rule.
 */
package com.zenbedex.wm.controller.feature.favorite.actions;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.questionnaire.rule.model.MediaRule;

final class MediaActionClickListener implements View.OnClickListener {
    private MediaRule rule;

    static {
        fixHelper.fixfunc(new int[]{17793, 17794});
    }

    private MediaActionClickListener(MediaRule mediaRule) {
        this.rule = mediaRule;
    }

    public static View.OnClickListener create(MediaRule mediaRule) {
        return new MediaActionClickListener(mediaRule);
    }

    @Override
    public void onClick(View view) { MediaItemCallback.access$2600(rule, view); }
}
