/*
 * Turns a VipActivity into a TextClickView.OnTextClickListener that passes the text given to
 * onTextClick on to access$3600.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.base.ui.widget.TextClickView.OnTextClickListener;

/* package */ final class VipStringConsumer implements OnTextClickListener {

    private VipActivity activity;

    static {
        // Native method bodies come from fixHelper.
        fixHelper.fixfunc(new int[]{5675, 5676});
    }

    private VipStringConsumer(VipActivity activity) {
        this.activity = activity;
    }

    public static OnTextClickListener create(VipActivity activity) {
        return new VipStringConsumer(activity);
    }

    /**
     * The string is handed over unchanged, null included, and nothing is checked here.
     */
    @Override
    public void onTextClick(String text) { VipActivity.access$3600(activity, text); }
}
