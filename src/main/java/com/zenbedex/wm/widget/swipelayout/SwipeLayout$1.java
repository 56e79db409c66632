package com.zenbedex.wm.widget.swipelayout;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

import com.ali.fixHelper;

/**
 * A ViewDragHelper callback bound to one SwipeLayout. Under ViewDragHelper's contract,
 * tryCaptureView decides which child may be dragged, and the clamp methods return the final left
 * or top. A drag range of 0 on an axis lets the helper skip touch slop checks on that axis.
 */
class SwipeLayout$1 extends ViewDragHelper.Callback {
    /**
     * This defaults to false, because the constructor does not set it.
     */
    boolean dragActive;
    SwipeLayout layout;

    // The method bodies of this class are supplied natively through fixHelper.
    static {
        fixHelper.fixfunc(new int[]{931, 932, 933, 934, 935, 936, 937, 938});
    }

    SwipeLayout$1(final SwipeLayout layout) {
        this.layout = layout;
    }

    @Override public native boolean tryCaptureView(View child, int pointerId);
    @Override public native int clampViewPositionHorizontal(View child, int left, int dx);
    @Override public native int clampViewPositionVertical(View child, int top, int dy);
    @Override public native void onViewPositionChanged(View changedView, int left, int top, int dx, int dy);
    @Override public native void onViewReleased(View releasedChild, float xvel, float yvel);
    @Override public native int getViewHorizontalDragRange(View child);
    @Override public native int getViewVerticalDragRange(View child);
}
