/*
 * Click listener that passes the clicked view to JockeyActivity.focusView on the activity it was
 * built with.
 */
package com.zenbedex.wm.controller.bridge;

import android.view.View;

import com.ali.fixHelper;

final class ActivityClickListener2 implements View.OnClickListener {

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{1175, 1176});
    }

    private JockeyActivity activity;

    private ActivityClickListener2(JockeyActivity activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so this factory is the only way to make one, and each instance
     * stays tied to one activity.
     */
    public static View.OnClickListener create(JockeyActivity activity) {
        return new ActivityClickListener2(activity);
    }

    @Override
    public void onClick(View view) { activity.focusView(view); }
}
