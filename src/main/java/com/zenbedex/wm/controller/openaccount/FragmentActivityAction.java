/*
 * Wraps a FragmentActivity as an Action that finishes the activity when run.
 */
package com.zenbedex.wm.controller.openaccount;

import android.support.v4.app.FragmentActivity;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class FragmentActivityAction implements Action {
    private FragmentActivity activity;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{11425, 11426});
    }

    private FragmentActivityAction(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Takes any FragmentActivity, not one screen type. Each call returns a new action bound to it,
     * and nothing is checked for null.
     */
    public static Action create(FragmentActivity activity) {
        return new FragmentActivityAction(activity);
    }

    @Override // com.zenbedex.base.callback.Action
    public void run() { activity.finish(); }
}
