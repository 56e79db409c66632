/*
 * A LinearLayoutManager whose smooth scrolls go through SmoothScroller, at the speed in the static
 * scrollSpeed that every instance shares.
 */
package com.zenbedex.wm.controller.riskassess.component;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ali.fixHelper;

public class CustomLayoutManager extends LinearLayoutManager {
    /**
     * Milliseconds per inch, 300 by default, read by SmoothScroller on each scroll.
     */
    private static float scrollSpeed;

    static {
        fixHelper.fixfunc(new int[]{8939, 8940, 8941});
        initFields();
    }

    public CustomLayoutManager(Context context) {
        super(context);
    }

    public CustomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    static void initFields() {
        scrollSpeed = 300.0F;
    }

    /**
     * Applies to every instance and to every scroll started afterwards.
     */
    public static void setScrollSpeed(float speed) {
        scrollSpeed = speed;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller each call, since a RecyclerView smooth scroller is meant to run only
        // once.
        SmoothScroller scroller = new SmoothScroller(this, recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    // The scroll speed for SmoothScroller, which cannot reach the private field.
    static float access$000() {
        return scrollSpeed;
    }
}
