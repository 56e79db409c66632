package com.zenbedex.wm.widget;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Lays views out and feeds them touches; slow gestures (steps far apart) stay below fling speed.
 */
final class WidgetTestSupport {

    static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** Puts the view in an activity's window at the given size and lets it be laid out. */
    static void attach(View view, int width, int height) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        root.addView(view, new FrameLayout.LayoutParams(width, height));
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();
    }

    /** Down at the first point, moves through the rest, up at the last; stepMillis apart. */
    static void gesture(View view, long stepMillis, float... xy) {
        long down = SystemClock.uptimeMillis();
        int points = xy.length / 2;
        for (int i = 0; i < points; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + i * stepMillis, action, xy[2 * i], xy[2 * i + 1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Lets time pass so scrollers finish, calling computeScroll as frames would. */
    static void settle(View view) {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            view.computeScroll();
        }
    }
}
