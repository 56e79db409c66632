/*
 * Fades the alpha of its child views up and down one after another, round after round, until
 * stop() is called. If the ring of children is not built yet, start() waits for a layout through
 * ProgressLayoutListener; onLayout builds that ring once from the children present. Each round is
 * an AnimatorSet that plays in sequence. Its ProgressAnimatorListener keeps the animating flag
 * and, at the end of a round, posts a ProgressEndTask on the shared handler; that task calls
 * start() again unless cancelled is set. stop() sets cancelled, removes a pending layout listener
 * and clears the handler's queue, so no further round is posted.
 */
package com.zenbedex.wm.controller.main.widget;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.ali.fixHelper;

import java.util.List;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import java.util.ArrayList;

public class CalculatingProgress extends FrameLayout {
    /**
     * Circular list of the children, null until the first layout that has at least one child. It
     * is never rebuilt, so children added later are not animated.
     */
    private ViewRing ring;
    private Handler handler;
    /**
     * Set by stop() and cleared by start(). The listener reads it before it schedules the next
     * round.
     */
    private boolean cancelled;
    /**
     * True from the set's start until its end or cancel, and written only through access$2700.
     * startRound() returns early while it is set, so rounds never overlap.
     */
    private boolean animating;
    /**
     * Milliseconds per view. 0 or less falls back to 300 in roundAnimators.
     */
    private long stepDuration;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    static {
        // Binds the native bodies of this class's methods.
        fixHelper.fixfunc(new int[]{4693, 4694, 4695, 4696, 4697, 4698, 4699, 4700, 4701, 4702});
    }

    public CalculatingProgress(Context context) {
        super(context);
    }

    public CalculatingProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalculatingProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public CalculatingProgress(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private List<Animator> roundAnimators(RingNode head) {
        // One round: each view of the ring lights up and fades again, starting at head.
        List<Animator> animators = new ArrayList<>();
        // With the default 300 ms and four children, a round lasts 1.2 s, because the set plays
        // the animators one after the other.
        long duration = stepDuration > 0 ? stepDuration : 300;
        RingNode node = head;
        // The do-while visits each node once and stops when it is back at head, so a round has as
        // many animators as the ring has views.
        do {
            ObjectAnimator animator = ObjectAnimator.ofFloat(node.view, "alpha", 0.3f, 1f, 0.3f);
            animator.setDuration(duration);
            animators.add(animator);
            node = node.next;
        } while (node != head);
        return animators;
    }

    static boolean access$2600(CalculatingProgress progress) {
        return progress.cancelled;
    }

    /**
     * Sets the flag and returns the same value.
     */
    static boolean access$2700(CalculatingProgress progress, boolean animating) {
        progress.animating = animating;
        return animating;
    }

    static Handler access$2800(CalculatingProgress progress) {
        return progress.handler;
    }

    private void startRound() {
        if (animating || ring == null) {
            return;
        }
        AnimatorSet set = new AnimatorSet();
        // nextHead() moves the ring's head on by one, so the next round starts at the following
        // view.
        set.playSequentially(roundAnimators(ring.nextHead()));
        set.addListener(new ProgressAnimatorListener(this));
        set.start();
    }

    static void access$2900(CalculatingProgress progress) {
        progress.start();
    }

    /**
     * Calling this while a round runs only clears cancelled, because startRound() checks
     * animating.
     */
    public void start() {
        cancelled = false;
        if (handler == null) {
            // The Handler is bound to the looper of the thread that first calls start(). Every
            // next round is posted to it.
            handler = new Handler();
        }
        if (ring == null) {
            // The ring is made of the child views, known once they are laid out.
            layoutListener = new ProgressLayoutListener(this);
            getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            // ProgressLayoutListener calls start() again after the layout. If that layout still
            // has no children, the call registers a new listener and waits for the next layout.
            return;
        }
        startRound();
    }

    /**
     * The round that is already playing runs to its end. Its listener then finds cancelled set and
     * posts no next round.
     */
    public void stop() {
        cancelled = true;
        if (layoutListener != null) {
            getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            layoutListener = null;
        }
        if (handler != null) {
            // A null token removes every pending callback and message, including a posted
            // ProgressEndTask.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only the first layout with children builds the ring. Later layouts leave the ring and
        // the alpha values alone.
        if (ring == null && getChildCount() > 0) {
            View[] views = new View[getChildCount()];
            for (int i = 0; i < views.length; i++) {
                views[i] = getChildAt(i);
                // Every view starts at the same 0.3 alpha that each fade begins and ends with.
                views[i].setAlpha(0.3f);
            }
            ring = new ViewRing(views);
        }
    }

    /**
     * Read when each round is built, so a change takes effect from the next round.
     */
    public void setStepDuration(long stepDuration) {
        this.stepDuration = stepDuration;
    }

    /**
     * Holds the head of a singly linked circular list of the views, in child order.
     */
    private class ViewRing {
        RingNode head;
        CalculatingProgress progress;

        static {
            // Binds the native bodies of this class's methods.
            fixHelper.fixfunc(new int[]{11642, 11643});
        }

        ViewRing(View... views) {
            // views needs at least one entry; onLayout builds a ring only when there are children.
            RingNode node = head = new RingNode(views[0], null);
            for (int i = 1; i < views.length; i++) {
                node.next = new RingNode(views[i], null);
                node = node.next;
            }
            // The last node points back to head. With one view, head points to itself.
            node.next = head;
        }

        /**
         * Returns the old head and moves head on. For views A, B and C, rounds start at A, then B,
         * then C, then A again.
         */
        RingNode nextHead() {
            // Each round starts one view further on.
            RingNode current = head;
            head = head.next;
            return current;
        }
    }

    /**
     * One view in the ring and the node that follows it.
     */
    private static class RingNode {
        View view;
        RingNode next;

        static {
            // Binds the native bodies of this class's methods.
            fixHelper.fixfunc(new int[]{11570, 1});
        }

        RingNode(View view, RingNode next) {
            this.view = view;
            this.next = next;
        }
    }

}
