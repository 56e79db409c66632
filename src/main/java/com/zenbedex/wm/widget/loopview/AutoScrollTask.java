/*
 * Runnable that LoopView posts on its main-looper Handler after each wait; a run asks that same
 * LoopView to move one page past its current index, and LoopView decides how the step past the
 * last page is taken.
 */
package com.zenbedex.wm.widget.loopview;

import com.ali.fixHelper;

/**
 * 自动滚动
 */
final class AutoScrollTask implements Runnable {
    static {
        fixHelper.fixfunc(new int[]{14902, 14903});
    }

    private LoopView loopView;

    private AutoScrollTask(LoopView autoLoopView) {
        this.loopView = autoLoopView;
    }

    public static Runnable create(LoopView autoLoopView) {
        return new AutoScrollTask(autoLoopView);
    }

    @Override
    public void run() {
        // 下一页; the page change starts the next wait
        loopView.setCurrentItem(loopView.getCurrentItem() + 1);
    }
}
