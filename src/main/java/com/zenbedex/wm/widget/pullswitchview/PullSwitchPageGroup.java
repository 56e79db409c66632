/*
 * Stacks two scrolling pages one above the other and lets the user switch between them by pulling
 * past the end of the current page. The two PullSwitchPageScrollView children report their edges
 * through FirstPageScrollListener and SecondPageScrollListener, which set bottomReached and
 * topReached. onInterceptTouchEvent reads these flags to take over a pull, and onTouchEvent
 * scrolls the group itself at half the finger's speed. On release, checkSwitch either springs back
 * or flips currentPage and animates with the Scroller. computeScroll drives the animation and,
 * once a switch settles, posts a ScrollTask whose onSwitchEnd clears the state and tells the
 * SwitchListener.
 */
package com.zenbedex.wm.widget.pullswitchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.ali.fixHelper;

public class PullSwitchPageGroup extends ViewGroup implements SwitchListener {
    /**
     * Set by the second page's scroll listener; true once that page has been scrolled to its top,
     * which allows a downward pull back to the first page.
     */
    public boolean topReached;
    /**
     * Set by the first page's scroll listener; true once that page has been scrolled to its
     * bottom, which allows an upward pull to the second page.
     */
    public boolean bottomReached;
    private PullSwitchPageScrollView firstPage;
    private PullSwitchPageScrollView secondPage;
    private View contentView;
    private int switchThreshold;
    /**
     * Height of one page from the last layout; the second page's top sits at this y, so a scrollY
     * of pageHeight shows it.
     */
    private int pageHeight;
    /**
     * Index of the page being shown, 0 or 1; completeSwitch flips it before the animation ends.
     */
    private int currentPage;
    /**
     * True from completeSwitch until onSwitchEnd; while it is set, every touch is intercepted and
     * an ACTION_DOWN does not reset scrollState.
     */
    private boolean switching;
    private Scroller scroller;
    /**
     * Finger y at the last handled event; dispatchTouchEvent sets it on each ACTION_DOWN so the
     * intercept step measures the pull from there.
     */
    private int lastY;
    private int touchSlop;
    private SwitchListener switchListener;
    /**
     * One of the STATE_ values: idle, dragging the group after an intercepted pull, or settling
     * while the Scroller animates.
     */
    private int scrollState;

    /** Directions given to the SwitchListener: up to the second page, down to the first. */
    public static final int DIRECTION_UP = 1;
    public static final int DIRECTION_DOWN = -1;

    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAGGING = 1;
    private static final int STATE_SETTLING = 2;

    static {
        fixHelper.fixfunc(new int[]{4657, 4658, 4659, 4660, 4661, 4662, 4663, 4664, 4665, 4666, 4667, 4668, 4669, 4670,
                4671, 4672, 4673, 4674, 4675, 4676, 4677});
    }

    /**
     * The constructors only chain to ViewGroup; the pages are taken up at the first measure.
     */
    public PullSwitchPageGroup(Context context) {
        super(context);
    }

    public PullSwitchPageGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullSwitchPageGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Runs from the first onMeasure. A threshold set with setSwitchThreshold before then is kept;
     * otherwise it defaults to 80 dp, e.g. 160 px at density 2. Both children must be
     * PullSwitchPageScrollView for the casts to succeed.
     */
    private void initViews() {
        // the first two children are the pages, one above the other
        scroller = new Scroller(getContext());
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (switchThreshold == 0) {
            switchThreshold = Math.round(80 * getResources().getDisplayMetrics().density);
        }
        firstPage = (PullSwitchPageScrollView) getChildAt(0);
        secondPage = (PullSwitchPageScrollView) getChildAt(1);
        contentView = firstPage.getChildCount() > 0 ? firstPage.getChildAt(0) : firstPage;
        firstPage.setScrollListener(new FirstPageScrollListener(this));
        secondPage.setScrollListener(new SecondPageScrollListener(this));
        currentPage = 0;
        resetState();
    }
    /**
     * Clears both edge flags so that a new pull needs the shown page to report its edge again, and
     * returns the group to idle.
     */
    private void resetState() {
        topReached = false;
        bottomReached = false;
        switching = false;
        scrollState = STATE_IDLE;
    }
    /**
     * Example: threshold 160 on page 0 with scrollY 200 gives 1.25; on page 1 with pageHeight 1000
     * and scrollY 900 it gives 0.625.
     */
    private double getPullRatio() {
        // how far the current page is pulled, in switch thresholds
        return Math.abs(getScrollY() - currentPage * pageHeight) / (double) switchThreshold;
    }
    private void checkSwitch() {
        // 松手: past the threshold the other page comes, else the current one springs back
        if (getPullRatio() >= 1) {
            completeSwitch();
        } else {
            // A spring-back also counts as settling, so computeScroll returns to idle when it
            // ends; switching stays false, so no end event is posted.
            scrollState = STATE_SETTLING;
            scrollToPage(currentPage);
        }
    }
    /**
     * Animates the group's scrollY by distance over 300 ms; computeScroll applies each step, and
     * postInvalidateOnAnimation starts the frames that call it.
     */
    private void animateScrollBy(int distance) {
        scroller.startScroll(0, getScrollY(), 0, distance, 300);
        postInvalidateOnAnimation();
    }
    private void completeSwitch() {
        // 1 - currentPage toggles between 0 and 1. The index flips first so that the direction
        // given to onSwitchStart and the target of scrollToPage both name the page being moved to.
        currentPage = 1 - currentPage;
        switching = true;
        scrollState = STATE_SETTLING;
        onSwitchStart(currentPage == 1 ? DIRECTION_UP : DIRECTION_DOWN);
        scrollToPage(currentPage);
    }
    private void scrollToPage(int page) {
        // Distance from the current scroll to the page's top, e.g. page 1 with pageHeight 1000
        // from scrollY 250 animates by 750.
        animateScrollBy(page * pageHeight - getScrollY());
    }

    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        pageHeight = bottom - top;
        firstPage.layout(0, 0, width, pageHeight);
        // The second page is laid out directly below the first, outside the group's bounds, and
        // comes into view only by scrolling the group.
        secondPage.layout(0, pageHeight, width, 2 * pageHeight);
        // The group snaps to the page only when no animation runs, so a relayout does not cut a
        // switch or spring-back short.
        if (scroller.isFinished()) {
            scrollTo(0, currentPage * pageHeight);
        }
    }
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children added by inflation are not yet present in the constructors, so the pages are
        // looked up here.
        if (firstPage == null) {
            initViews();
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // Each page gets exactly the group's size, so one page fills the view.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        firstPage.measure(childWidthSpec, childHeightSpec);
        secondPage.measure(childWidthSpec, childHeightSpec);
        setMeasuredDimension(width, height);
    }
    /**
     * Events arrive here only after onInterceptTouchEvent returned true. MOVE, UP and CANCEL are
     * consumed even when not dragging, e.g. while a switch animates.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // While dragging, the group scrolls by half the finger's movement. For example,
                // lastY 100 and y 95 scroll by 2 and leave lastY at 96, while y 105 scrolls by -2
                // and leaves lastY at 104, so the dropped pixel counts in the next move.
                if (scrollState == STATE_DRAGGING) {
                    // half the finger's way, and never past either page
                    int target = getScrollY() + (lastY - y) / 2;
                    // Example with threshold 160 and pageHeight 1000: page 0 may be pulled to
                    // scrollY 0..320 and page 1 to 680..1000, never more than twice the threshold.
                    int low = currentPage == 0 ? 0 : pageHeight - switchThreshold * 2;
                    int high = currentPage == 0 ? switchThreshold * 2 : pageHeight;
                    scrollTo(0, Math.max(low, Math.min(high, target)));
                    // Reported on every dragging move; the direction names the page being pulled
                    // toward.
                    onSwitchProgress(currentPage == 0 ? DIRECTION_UP : DIRECTION_DOWN);
                    // keep the odd pixel that the halving left unused
                    lastY = y + (lastY - y) % 2;
                } else {
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release decides the switch, and a cancel is handled the same way.
                if (scrollState == STATE_DRAGGING) {
                    checkSwitch();
                }
                return true;
            default:
                // Other actions count as handled only while dragging.
                return scrollState == STATE_DRAGGING;
        }
    }
    /**
     * Takes over a vertical pull only at a page end. On page 0 the finger must have moved up more
     * than touchSlop since ACTION_DOWN while the page is at its bottom; on page 1 it must have
     * moved down while the page is at its top. Both the listener flag and canScrollVertically must
     * agree. Returning true sends the rest of the gesture to onTouchEvent.
     */
    @Override public boolean onInterceptTouchEvent(MotionEvent event) {
        // During a switch animation every event is taken, so the pages cannot be scrolled.
        if (switching) {
            return true;
        }
        int y = (int) event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int dy = y - lastY;
            // 第一页到底再上拉, 第二页到顶再下拉
            boolean pullUp = currentPage == 0 && bottomReached && !firstPage.canScrollVertically(1) && dy < -touchSlop;
            boolean pullDown = currentPage == 1 && topReached && !secondPage.canScrollVertically(-1) && dy > touchSlop;
            if (pullUp || pullDown) {
                scrollState = STATE_DRAGGING;
                // The drag starts from here, so the slop distance already moved does not scroll
                // the group.
                lastY = y;
                return true;
            }
            return false;
        }
        return false;
    }
    /**
     * On ACTION_DOWN this records the start y for the intercept's pull check. Unless a switch or
     * animation is still running, it also drops a leftover dragging or settling state.
     */
    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = (int) ev.getY();
            if (!switching && scroller.isFinished()) {
                scrollState = STATE_IDLE;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * Called while drawing. While the Scroller runs, its y is applied and another frame is
     * requested. The first call after it finishes turns settling into idle and, after a switch,
     * posts the end event.
     */
    @Override public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (scrollState == STATE_SETTLING) {
            scrollState = STATE_IDLE;
            if (switching) {
                // the end is told after this frame
                post(ScrollTask.create(this));
            }
        }
    }
    /**
     * Forwards to the registered listener; the check against this keeps the group from calling
     * itself endlessly if it is set as its own listener.
     */
    @Override public void onSwitchStart(int direction) {
        if (switchListener != null && switchListener != this) {
            switchListener.onSwitchStart(direction);
        }
    }
    @Override public void onSwitchProgress(int direction) {
        if (switchListener != null && switchListener != this) {
            switchListener.onSwitchProgress(direction);
        }
    }
    @Override public void onSwitchEnd(int direction) {
        // State is cleared before the listener runs, so the listener sees the group idle with
        // currentPage already on the new page.
        resetState();
        if (switchListener != null && switchListener != this) {
            switchListener.onSwitchEnd(direction);
        }
    }
    public void setSwitchListener(SwitchListener listener) {
        this.switchListener = listener;
    }
    /**
     * In pixels; 0 before the first measure selects the 80 dp default.
     */
    public void setSwitchThreshold(int threshold) {
        this.switchThreshold = threshold;
    }

    /**
     * 0 for the first page, 1 for the second.
     */
    public int getCurrentPage() {
        return currentPage;
    }
}
