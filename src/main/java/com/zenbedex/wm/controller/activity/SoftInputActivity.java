package com.zenbedex.wm.controller.activity;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Overrides dispatchTouchEvent again, so this version replaces BaseActivity's unless it calls
 * super.
 */
public abstract class SoftInputActivity extends BaseActivity {
    static {
        fixHelper.fixfunc(new int[]{7446, 7447, 7448, 7449, 7450});
    }

    private native void hideKeyboardFor(View view);

    public native void requestFocusAndSoftInput(View view);

    @Override
    public native boolean dispatchTouchEvent(MotionEvent ev);

    protected native boolean shouldHideSoftInput();
}
