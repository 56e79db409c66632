/*
 * One-shot layout listener. On the first global layout it removes itself, then calls
 * CalculatingProgress.start() again; by that time onLayout has had a chance to build the ring.
 */
package com.zenbedex.wm.controller.main.widget;

import android.view.ViewTreeObserver;

import com.ali.fixHelper;

class ProgressLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    CalculatingProgress progress;

    static {
        // Binds the native bodies of this class's methods.
        fixHelper.fixfunc(new int[]{10820, 10821});
    }

    ProgressLayoutListener(CalculatingProgress progress) {
        this.progress = progress;
    }

    @Override public void onGlobalLayout() {
        // Removed first, so start() can register a new listener if the ring is still missing.
        progress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        CalculatingProgress.access$2900(progress);
    }
}
