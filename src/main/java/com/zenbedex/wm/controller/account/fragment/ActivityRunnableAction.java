/*
 * Wraps a FragmentActivity in an Action so that running the action later finishes that activity.
 */
package com.zenbedex.wm.controller.account.fragment;

import android.support.v4.app.FragmentActivity;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ActivityRunnableAction
        implements Action {

    private FragmentActivity fragmentActivity;

    static {
        fixHelper.fixfunc(new int[]{10235, 10236});
    }

    /**
     * Private, so create() is the only way to build one from outside this class.
     */
    private ActivityRunnableAction(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    public static Action create(FragmentActivity fragmentActivity) {
        return new ActivityRunnableAction(fragmentActivity);
    }

    /**
     * No null check: a null activity given to create() throws NullPointerException here, not at
     * construction.
     */
    @Override
    public void run() { fragmentActivity.finish(); }
}
