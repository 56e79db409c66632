package com.zenbedex.wm.controller.account.fragment;

import android.support.v4.app.FragmentActivity;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

/**
 * Captures a FragmentActivity that run() finishes. The activity stays reachable while this action
 * is referenced.
 */
final class ActivityAction8
        implements Action {

    private FragmentActivity fragmentActivity;

    static {
        fixHelper.fixfunc(new int[]{11091, 11092});
    }

    private ActivityAction8(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    public static Action create(FragmentActivity fragmentActivity) {
        return new ActivityAction8(fragmentActivity);
    }

    @Override
    public void run() { fragmentActivity.finish(); }
}
