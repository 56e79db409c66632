/*
 * Screen base that manages the on-screen keyboard. It opens the keyboard for a chosen view through
 * FocusRequestRunnable, which calls back into the static helper here. It closes the keyboard when
 * a press lands outside the focused text field, unless a subclass overrides shouldHideSoftInput.
 */
package com.zenbedex.wm.controller.activity;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ali.fixHelper;

public abstract class SoftInputActivity extends BaseActivity {
    static {
        fixHelper.fixfunc(new int[]{7446, 7447, 7448, 7449, 7450});
    }

    private void hideKeyboardFor(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Dropping focus as well means the next press no longer finds this field as the current
        // focus.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        view.clearFocus();
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline.
     */
    static void access$000(SoftInputActivity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Focuses the view and opens the keyboard for it once the view is laid out.
     */
    public void requestFocusAndSoftInput(View view) {
        view.requestFocus();
        view.post(FocusRequestRunnable.create(this, view));
    }

    /**
     * A touch outside the focused text field closes the keyboard, when shouldHideSoftInput allows.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && shouldHideSoftInput()) {
            View focused = getCurrentFocus();
            if (focused instanceof EditText) {
                Rect bounds = new Rect();
                focused.getGlobalVisibleRect(bounds);
                // Raw coordinates are screen-based, which matches the global visible rectangle.
                if (!bounds.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    hideKeyboardFor(focused);
                }
            }
        }
        // The press always continues to BaseActivity, which may start a session check.
        return super.dispatchTouchEvent(ev);
    }

    protected boolean shouldHideSoftInput() {
        return true;
    }
}
