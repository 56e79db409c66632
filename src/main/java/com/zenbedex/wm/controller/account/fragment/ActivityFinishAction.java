/*
 * Wraps a FragmentActivity in an Action whose run() calls finish() on it, as ActivityCloseAction
 * does; ChangePwdFragment passes both of them, plus ActivityBackAction, to the login limit dialog.
 */
package com.zenbedex.wm.controller.account.fragment;

import android.support.v4.app.FragmentActivity;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ActivityFinishAction implements Action {

    private FragmentActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2558, 2559});
    }

    private ActivityFinishAction(FragmentActivity activity) {
        this.activity = activity;
    }

    public static Action create(FragmentActivity activity) {
        return new ActivityFinishAction(activity);
    }

    @Override
    public void run() { activity.finish(); }
}
