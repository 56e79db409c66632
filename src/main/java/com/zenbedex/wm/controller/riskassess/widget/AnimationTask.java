package com.zenbedex.wm.controller.riskassess.widget;

import com.ali.fixHelper;

class AnimationTask implements Runnable {
    DotProgressBar bar;

    // Registers this class's methods with the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{5060, 5061});
    }

    /**
     * Holds the bar strongly for as long as this task object stays referenced.
     */
    AnimationTask(DotProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public void run() {
        bar.step(this);
    }
}
