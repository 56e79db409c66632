/*
 * Wraps a FragmentActivity in an Action whose run() finishes that activity; instances come only
 * from the static create method, because the constructor is private.
 */
package com.zenbedex.wm.controller.account.fragment;

import android.support.v4.app.FragmentActivity;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ActivityCloseAction implements Action {

    private FragmentActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2545, 2546});
    }

    private ActivityCloseAction(FragmentActivity activity) {
        this.activity = activity;
    }

    public static Action create(FragmentActivity activity) {
        return new ActivityCloseAction(activity);
    }

    @Override
    public void run() { activity.finish(); }
}
