/*
 * Holds one LivingActivity and one prepared BottomListDialog, and when run shows that dialog
 * through the activity's showBottomDialog. showTimeoutView posts it to the activity's handler, so
 * the dialog appears only when the queued task runs, and not at all if the activity is destroyed
 * by then.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;
import com.zenbedex.base.widget.dialog.BottomListDialog;

final class ActivityRunnable implements Runnable {
    private LivingActivity activity;
    private BottomListDialog dialog;

    private ActivityRunnable(LivingActivity activity, BottomListDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public static Runnable create(LivingActivity activity, BottomListDialog dialog) {
        return new ActivityRunnable(activity, dialog);
    }

    @Override
    public void run() {
        LivingActivity.access$3400(activity, dialog);
    }

    static {
        fixHelper.fixfunc(new int[]{17307, 17308});
    }
}
