/*
 * Click handler that MediaItemCallback binds to an article row's ll_content view. On click it
 * passes its MediaRule to MediaItemCallback.handleItemClick, which calls the rule's click listener
 * with that rule.
 */
package com.zenbedex.wm.controller.feature.favorite.actions;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.questionnaire.rule.model.MediaRule;

final class MediaClickListener implements View.OnClickListener {
    private MediaRule rule;

    static {
        fixHelper.fixfunc(new int[]{17759, 17760});
    }

    private MediaClickListener(MediaRule mediaRule) {
        this.rule = mediaRule;
    }

    public static View.OnClickListener create(MediaRule mediaRule) {
        return new MediaClickListener(mediaRule);
    }

    @Override
    public void onClick(View view) { MediaItemCallback.access$2800(rule, view); }
}
