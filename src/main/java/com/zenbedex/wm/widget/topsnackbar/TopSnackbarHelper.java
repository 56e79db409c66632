/*
 * Adds a tagged TextView to the activity's content frame, slides it down from above, then after a
 * fixed delay slides it back up and removes it. The shared TAG object lets a later call find and
 * remove a bar that is still showing before adding its own.
 */
package com.zenbedex.wm.widget.topsnackbar;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 顶部提示条: a message that slides in at the top of the screen's content and leaves by itself.
 * A new message replaces one still showing.
 */
public class TopSnackbarHelper {

    /**
     * Milliseconds from adding the bar until it starts to leave; this includes the entry slide.
     */
    static final long DURATION = 2500;
    private static final long ANIMATION = 200;
    private static final Object TAG = new Object();

    public static void show(Activity activity, String message) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewWithTag(TAG);
        if (old != null) {
            content.removeView(old);
        }
        float density = activity.getResources().getDisplayMetrics().density;
        TextView bar = new TextView(activity);
        bar.setTag(TAG);
        bar.setText(message);
        bar.setTextColor(Color.WHITE);
        bar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        bar.setBackgroundColor(0xEE323232);
        int padding = Math.round(14 * density);
        bar.setPadding(padding, padding, padding, padding);
        content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // off the top until laid out, then down into place
        bar.setTranslationY(-200 * density);
        bar.post(() -> {
            // Once measured, the bar is placed exactly its own height above the top so the slide
            // starts without a jump.
            bar.setTranslationY(-bar.getHeight());
            bar.animate().translationY(0).setDuration(ANIMATION).start();
        });
        // The bar is removed from the content frame only when the exit animation ends.
        bar.postDelayed(() -> bar.animate().translationY(-bar.getHeight()).setDuration(ANIMATION)
                .withEndAction(() -> content.removeView(bar)).start(), DURATION);
    }
}
