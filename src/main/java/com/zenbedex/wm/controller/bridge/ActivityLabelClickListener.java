/*
 * Click listener that calls JockeyActivity.openPage with a string fixed at creation and the
 * clicked view.
 */
package com.zenbedex.wm.controller.bridge;

import android.view.View;

import com.ali.fixHelper;

final class ActivityLabelClickListener implements View.OnClickListener {
    private JockeyActivity activity;
    /**
     * Set once in the constructor and never changed, so every click on this listener passes the
     * same string to openPage.
     */
    private String text;

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{18136, 18137});
    }

    private ActivityLabelClickListener(JockeyActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    public static View.OnClickListener create(JockeyActivity activity, String text) {
        return new ActivityLabelClickListener(activity, text);
    }

    /**
     * The string goes first and the view second, matching openPage's parameter order.
     */
    @Override
    public void onClick(View view) { activity.openPage(text, view); }
}
