/*
 * Routes every touch event to RiskAssessActivity.access$isTouchBlocked and returns its answer. One
 * stateless instance is shared through getInstance.
 */
package com.zenbedex.wm.controller.riskassess;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

final class SingletonTouchListener implements View.OnTouchListener {
    private static SingletonTouchListener instance;

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        // Under View.OnTouchListener, true marks the event consumed so the view's own handling is
        // skipped; false lets it proceed.
        return RiskAssessActivity.access$isTouchBlocked(view, event);
    }

    private SingletonTouchListener() {
    }

    public static View.OnTouchListener getInstance() {
        return SingletonTouchListener.instance;
    }

    static {
        fixHelper.fixfunc(new int[]{11229, 11230});
        // This null is overwritten on the next line, so getInstance always sees the created
        // listener.
        SingletonTouchListener.instance = null;
        SingletonTouchListener.instance = new SingletonTouchListener();
    }
}
