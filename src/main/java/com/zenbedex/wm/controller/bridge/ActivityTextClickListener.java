/*
 * Click listener that calls JockeyActivity.handleViewAction with a string fixed at creation and
 * the clicked view.
 */
package com.zenbedex.wm.controller.bridge;

import android.view.View;

import com.ali.fixHelper;

final class ActivityTextClickListener implements View.OnClickListener {
    private JockeyActivity activity;
    /**
     * Set once in the constructor, so every click on this listener sends the same string to
     * handleViewAction.
     */
    private String text;

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{18199, 18200});
    }

    private ActivityTextClickListener(JockeyActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    public static View.OnClickListener create(JockeyActivity activity, String text) {
        return new ActivityTextClickListener(activity, text);
    }

    /**
     * The string goes first and the view second, matching handleViewAction's parameter order.
     */
    @Override
    public void onClick(View view) { activity.handleViewAction(text, view); }
}
