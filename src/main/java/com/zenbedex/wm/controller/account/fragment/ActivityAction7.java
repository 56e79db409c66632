package com.zenbedex.wm.controller.account.fragment;

import android.support.v4.app.FragmentActivity;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

/**
 * Captures a FragmentActivity that run() finishes. The activity stays reachable while this action
 * is referenced.
 */
final class ActivityAction7
        implements Action {

    private FragmentActivity fragmentActivity;

    static {
        fixHelper.fixfunc(new int[]{10788, 10789});
    }

    private ActivityAction7(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    public static Action create(FragmentActivity fragmentActivity) {
        return new ActivityAction7(fragmentActivity);
    }

    @Override
    public void run() { fragmentActivity.finish(); }
}
