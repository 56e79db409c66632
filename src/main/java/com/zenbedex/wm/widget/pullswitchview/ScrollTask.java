/*
 * A Runnable that PullSwitchPageGroup posts once a switch animation settles. run calls the group's
 * onSwitchEnd with DIRECTION_UP if the second page is now shown, else DIRECTION_DOWN.
 */
package com.zenbedex.wm.widget.pullswitchview;

import com.ali.fixHelper;

final class ScrollTask implements Runnable {

    private PullSwitchPageGroup group;

    static {
        fixHelper.fixfunc(new int[]{7663, 7664});
    }

    private ScrollTask(PullSwitchPageGroup group) {
        this.group = group;
    }

    public static Runnable create(PullSwitchPageGroup group) {
        return new ScrollTask(group);
    }

    @Override public void run() {
        group.onSwitchEnd(group.getCurrentPage() == 1 ? PullSwitchPageGroup.DIRECTION_UP : PullSwitchPageGroup.DIRECTION_DOWN);
    }
}
