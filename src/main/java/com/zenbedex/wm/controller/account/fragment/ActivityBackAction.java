/*
 * Wraps a FragmentActivity in an Action whose run() calls onBackPressed on it, so back navigation
 * can be handed to code that only accepts an Action; instances come only from create, since the
 * constructor is private.
 */
package com.zenbedex.wm.controller.account.fragment;

import android.support.v4.app.FragmentActivity;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ActivityBackAction implements Action {

    private FragmentActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2537, 2538});
    }

    private ActivityBackAction(FragmentActivity activity) {
        this.activity = activity;
    }

    public static Action create(FragmentActivity activity) {
        return new ActivityBackAction(activity);
    }

    @Override
    public void run() { activity.onBackPressed(); }
}
