/*
 * Shared touch listener that gives a view focus when a touch goes down or up on it, and always
 * returns false so the event also reaches the view's own handling.
 */
package com.zenbedex.wm.controller.bridge;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

final class SharedTouchListener implements View.OnTouchListener {
    private static SharedTouchListener instance = null;

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{1321, 1322});
        // This runs after the null initializer of instance, so getInstance sees the built
        // listener.
        __clinit__();
    }

    static void __clinit__() {
        instance = new SharedTouchListener();
    }

    public static View.OnTouchListener getInstance() {
        return instance;
    }

    private SharedTouchListener() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        // Only the primary down and up actions match. ACTION_MOVE, ACTION_CANCEL and pointer
        // events carry other action codes and are ignored. The hasFocus check skips repeated
        // requestFocus calls on a view that already has focus.
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP)
                && !view.hasFocus()) view.requestFocus();
        // Returning false leaves the event unconsumed, so clicks and other touch handling on the
        // view still run.
        return false;
    }
}
