/*
 * Lays out a row whose last child slides horizontally over the first child, which is pinned to the
 * right padding edge. SwipeDragCallback, through ViewDragHelper, limits dragging to the range
 * between closed (at the left padding) and open (one action-width further left), and picks a side
 * on release. open and close move the surface either by animation or in one jump. Every movement
 * ends in dispatchSwipeEvent, which compares getOpenStatus with lastStatus and calls listeners
 * only when the surface comes to rest Open or Close. openOnLayout carries the settled side into
 * onLayout so that a relayout keeps the surface where it rests.
 */
package com.zenbedex.wm.widget.swipelayout;

import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧滑菜单布局: the last child is the surface, the first child the actions lying under its right
 * end. Dragging the surface left reveals them; on release it settles open or closed. A tap (or a
 * long press) on an open layout closes it.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * Close is at the left padding, Open is one drag distance left of it, and Middle is anywhere
     * in between.
     */
    public enum Status {
        Middle, Open, Close
    }

    /**
     * Told when the layout comes to rest open or closed.
     */
    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final ViewDragHelper dragHelper;
    /**
     * Called in the order they were added; adding the same listener twice calls it twice.
     */
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final float minFlingVelocity;
    private final int touchSlop;
    /**
     * Down point and slop flag for the current gesture, used only to turn a drag into a cancel for
     * the click handling.
     */
    private float downX;
    private float downY;
    private boolean moved;
    private boolean swipeEnabled = true;
    /**
     * Last status reported to listeners. It starts at Close, so a layout that first comes to rest
     * closed reports nothing.
     */
    private Status lastStatus = Status.Close;
    /**
     * Intended resting side, set by open, close and dispatchSwipeEvent. onLayout uses it, and so
     * does getOpenStatus when there is no surface or no drag distance.
     */
    private boolean openOnLayout;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new SwipeDragCallback(this));
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOnClickListener(SwipeClickListener.create(this));
        setOnLongClickListener(SwipeLongClickListener.create(this));
    }

    public View getSurfaceView() {
        // Last child, so it is drawn above the others; null when there are no children.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public View getBottomView() {
        // With a single child there are no actions, because that child is the surface.
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    /**
     * How far the surface travels: the width of the actions under it.
     */
    int getDragDistance() {
        View bottom = getBottomView();
        // Measured width, so this is 0 before the first measure, and SwipeDragCallback refuses to
        // capture while it is 0.
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    float getMinFlingVelocity() {
        return minFlingVelocity;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public Status getOpenStatus() {
        View surface = getSurfaceView();
        int distance = getDragDistance();
        if (surface == null || distance == 0) {
            return openOnLayout ? Status.Open : Status.Close;
        }
        // Offset of the surface from its closed place; for example, with 160 px of actions, 0 is
        // Close, -160 is Open and -40 is Middle.
        int left = surface.getLeft() - getPaddingLeft();
        if (left == 0) {
            return Status.Close;
        }
        return left == -distance ? Status.Open : Status.Middle;
    }

    public void open() {
        open(true);
    }

    public void open(boolean smooth) {
        moveSurface(true, smooth);
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        moveSurface(false, smooth);
    }

    private void moveSurface(boolean open, boolean smooth) {
        // Recorded before the null check, so a call made before any child is added still decides
        // how the first layout places the surface.
        openOnLayout = open;
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        int left = getPaddingLeft() - (open ? getDragDistance() : 0);
        // Animation needs a laid-out view; otherwise the surface jumps straight to the target.
        if (smooth && isLaidOut()) {
            // smoothSlideViewTo returns false when the surface is already at the target, so no
            // frame will report the rest; it is reported here instead.
            if (dragHelper.smoothSlideViewTo(surface, left, getPaddingTop())) {
                postInvalidateOnAnimation();
            } else {
                dispatchSwipeEvent();
            }
        } else {
            // A running settle is stopped first so that it cannot pull the surface back after the
            // jump.
            dragHelper.abort();
            surface.offsetLeftAndRight(left - surface.getLeft());
            dispatchSwipeEvent();
            invalidate();
        }
    }

    /**
     * Tells the listeners when the status has come to Open or Close since the last call.
     */
    void dispatchSwipeEvent() {
        Status status = getOpenStatus();
        // Middle is never reported and a repeated status is reported only once, so a slide that
        // spans many frames tells listeners only at its end.
        if (status == lastStatus || status == Status.Middle) {
            return;
        }
        lastStatus = status;
        openOnLayout = status == Status.Open;
        // Iterates a copy, so a listener may add listeners while being called.
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            if (status == Status.Open) {
                listener.onOpen(this);
            } else {
                listener.onClose(this);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        View surface = getSurfaceView();
        View actions = getBottomView();
        if (actions != null) {
            // Actions are right-aligned inside the padding, under the right end of the surface.
            int actionsRight = width - getPaddingRight();
            actions.layout(actionsRight - actions.getMeasuredWidth(), getPaddingTop(), actionsRight, getPaddingTop() + actions.getMeasuredHeight());
        }
        // Children between the first and the last are placed at the top-left padding corner.
        for (int i = 1; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        if (surface != null) {
            // a settled surface keeps its place across layouts; a moving one is left to the helper
            int surfaceLeft = getPaddingLeft() - (openOnLayout ? getDragDistance() : 0);
            if (dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
                surfaceLeft = surface.getLeft();
            }
            // The surface spans the padded width and is at least as tall as the padded height, so
            // it covers the actions.
            surface.layout(surfaceLeft, getPaddingTop(), surfaceLeft + width - getPaddingLeft() - getPaddingRight(),
                    Math.max(getPaddingTop() + surface.getMeasuredHeight(), height - getPaddingBottom()));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off the layout never intercepts, so children receive touches as usual.
        if (!swipeEnabled) {
            return false;
        }
        // an open layout takes the whole gesture, so a tap on the surface closes it
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && getOpenStatus() != Status.Close) {
            // The helper still sees this down event so it can track a drag that follows.
            dragHelper.shouldInterceptTouchEvent(ev);
            return true;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onTouchEvent(event);
        }
        // The helper sees every event first; the code below only decides what the ordinary click
        // handling receives.
        dragHelper.processTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            moved = false;
        } else if (!moved && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
            moved = true;
        }
        if (moved) {
            // a drag is no click or long press
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        } else {
            super.onTouchEvent(event);
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void computeScroll() {
        // Runs the settle started by smoothSlideViewTo: each frame moves the surface and asks for
        // another frame until the helper reports that it is done.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }
}
