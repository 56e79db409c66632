package com.zenbedex.wm.controller.account.fragment;

import android.support.v4.app.FragmentActivity;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

/**
 * Captures a FragmentActivity that run() finishes. The activity stays reachable for as long as this
 * action is referenced.
 */
final class ActivityAction11
        implements Action {

    private FragmentActivity fragmentActivity;

    static {
        fixHelper.fixfunc(new int[]{9193, 9194});
    }

    private ActivityAction11(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    public static Action create(FragmentActivity fragmentActivity) {
        return new ActivityAction11(fragmentActivity);
    }

    @Override
    public void run() { fragmentActivity.finish(); }
}
