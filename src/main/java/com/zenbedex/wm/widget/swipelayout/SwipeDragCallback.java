/*
 * Drives a SwipeLayout row through ViewDragHelper. A drag is captured only when swiping is
 * enabled, the child is the surface view and the drag distance is positive. dragActive stays set
 * until release, so each move keeps the parent from intercepting. The surface slides only
 * horizontally, from padding-left (closed) to the drag distance further left. Each move dispatches
 * the swipe event and redraws. On release, a fling faster than the minimum opens when leftward;
 * otherwise the row opens past half the distance.
 */
package com.zenbedex.wm.widget.swipelayout;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

import com.ali.fixHelper;

class SwipeDragCallback extends ViewDragHelper.Callback {
    boolean dragActive;
    SwipeLayout layout;

    static {
        fixHelper.fixfunc(new int[]{931, 932, 933, 934, 935, 936, 937, 938});
    }

    SwipeDragCallback(final SwipeLayout layout) {
        this.layout = layout;
    }

    @Override public boolean tryCaptureView(View child, int pointerId) {
        boolean capture = layout.isSwipeEnabled() && child == layout.getSurfaceView() && layout.getDragDistance() > 0;
        if (capture) {
            dragActive = true;
        }
        return capture;
    }
    @Override public int clampViewPositionHorizontal(View child, int left, int dx) {
        // the surface moves between closed (padding left) and open (the actions' width further left)
        int closed = layout.getPaddingLeft();
        // Example: padding 0 and drag distance 120 clamp left -150 to -120 and left 30 to 0.
        return Math.max(closed - layout.getDragDistance(), Math.min(closed, left));
    }
    @Override public int clampViewPositionVertical(View child, int top, int dy) {
        return layout.getPaddingTop();
    }
    @Override public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        // while the row is dragged, its list must not scroll
        if (dragActive && layout.getParent() != null) {
            layout.getParent().requestDisallowInterceptTouchEvent(true);
        }
        layout.dispatchSwipeEvent();
        layout.invalidate();
    }
    @Override public void onViewReleased(View releasedChild, float xvel, float yvel) {
        dragActive = false;
        boolean open;
        if (Math.abs(xvel) > layout.getMinFlingVelocity()) {
            open = xvel < 0;
        } else {
            // past half way it opens
            open = layout.getPaddingLeft() - releasedChild.getLeft() > layout.getDragDistance() / 2f;
        }
        if (open) {
            layout.open();
        } else {
            layout.close();
        }
    }
    @Override public int getViewHorizontalDragRange(View child) {
        return layout.getDragDistance();
    }
    @Override public int getViewVerticalDragRange(View child) {
        return 0;
    }
}
