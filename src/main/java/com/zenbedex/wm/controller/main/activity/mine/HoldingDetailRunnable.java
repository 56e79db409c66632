/*
 * An Action that refreshes HoldingDetailActivity's page through access$2900. onRestart posts it so
 * the holding is shown again on return.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class HoldingDetailRunnable implements Action {
    static {
        fixHelper.fixfunc(new int[]{7994, 7995});
    }

    private HoldingDetailActivity activity;

    private HoldingDetailRunnable(HoldingDetailActivity activity) {
        this.activity = activity;
    }

    public static Action create(HoldingDetailActivity activity) {
        return new HoldingDetailRunnable(activity);
    }

    @Override
    public void run() {
        // Runs the refresh on the activity this instance was created for, each time run is called.
        HoldingDetailActivity.access$2900(activity);
    }
}
