/*
 * Draws a vertical list of items around a scroll position in pixels; item i is centred when that
 * position equals i times itemHeight. While the finger drags, the position moves directly. On
 * release a Scroller either flings, with its end snapped to a whole row, or slides to the nearest
 * row, and computeScroll advances it each frame. When motion stops, settle turns the position into
 * currentItemPosition and tells the listeners if it changed. In cyclic mode the scroll bounds are
 * half the int range, and indices wrap around the data size.
 */
package com.zenbedex.wm.widget.wheelpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.zenbedex.wm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器: a vertical wheel of items (each shown by its toString). The item in the middle is the
 * current one; a drag or fling ends on a whole item, and the selection listener then hears it.
 */
public class WheelPicker extends View {

    /** Scroll states given to OnWheelChangeListener.onWheelScrollStateChanged: idle, dragging, settling. */
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    /**
     * Milliseconds taken to slide to a whole item after a slow release, a tap or a cancel.
     */
    private static final int SETTLE_DURATION = 250;

    /**
     * Never null, because setData replaces null with an empty list; the list it receives is held
     * as is.
     */
    private List<?> data = new ArrayList<>();
    /**
     * Kept odd by the constructor and by setVisibleItemCount, so exactly one row sits in the
     * middle.
     */
    private int visibleItemCount;
    private int itemTextColor;
    private int selectedItemTextColor;
    private int itemTextSize;
    private int itemSpace;
    private int indicatorColor;
    private boolean cyclic;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    /**
     * Scaled from ViewConfiguration: the drag threshold in pixels, and the minimum and maximum
     * fling speeds in pixels per second.
     */
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    /**
     * Text height plus itemSpace, at least 1 so that dividing by it is safe; for example, 21 px of
     * text with 16 px of space gives 37 px.
     */
    private int itemHeight;
    /** Scroll position in pixels: item i is in the middle when it is i * itemHeight. */
    private int scrollPosition;
    /**
     * Kept within 0 to size - 1 by setData, setSelectedItemPosition and settle whenever data is
     * not empty.
     */
    private int currentItemPosition;
    /**
     * The down Y is used for the slop test; the last move Y is used to scroll by the difference
     * between moves.
     */
    private int lastDownY;
    private int lastMoveY;
    /**
     * Becomes true once the finger passes touchSlop; until then the gesture is treated as a tap.
     */
    private boolean dragging;
    private int scrollState = SCROLL_STATE_IDLE;

    private OnItemSelectedListener selectionListener;
    private OnWheelChangeListener wheelChangeListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WheelPicker);
        visibleItemCount = ta.getInt(R.styleable.WheelPicker_wheelVisibleItemCount, 5);
        itemTextColor = ta.getColor(R.styleable.WheelPicker_wheelItemTextColor, Color.GRAY);
        selectedItemTextColor = ta.getColor(R.styleable.WheelPicker_wheelSelectedItemTextColor, Color.BLACK);
        itemTextSize = ta.getDimensionPixelSize(R.styleable.WheelPicker_wheelItemTextSize,
                Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics())));
        itemSpace = ta.getDimensionPixelSize(R.styleable.WheelPicker_wheelItemSpace,
                Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics())));
        indicatorColor = ta.getColor(R.styleable.WheelPicker_wheelIndicatorColor, Color.LTGRAY);
        cyclic = ta.getBoolean(R.styleable.WheelPicker_wheelCyclic, false);
        ta.recycle();
        // an even count has no middle item
        if (visibleItemCount % 2 == 0) {
            visibleItemCount++;
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(itemTextSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        itemHeight = Math.max(1, (int) Math.ceil(fm.descent - fm.ascent) + itemSpace);
        scroller = new Scroller(context);
        ViewConfiguration conf = ViewConfiguration.get(context);
        touchSlop = conf.getScaledTouchSlop();
        minFlingVelocity = conf.getScaledMinimumFlingVelocity();
        maxFlingVelocity = conf.getScaledMaximumFlingVelocity();
    }

    public void setData(List<?> data) {
        // Any fling or slide under way is dropped, because its target was computed for the old
        // data.
        this.data = data == null ? new ArrayList<>() : data;
        scroller.forceFinished(true);
        if (scrollState == SCROLL_STATE_SCROLLING) {
            setScrollState(SCROLL_STATE_IDLE);
        }
        // keep the position when it still exists, else start at the top
        int position = currentItemPosition < this.data.size() ? currentItemPosition : 0;
        currentItemPosition = position;
        // No listener is told about this position.
        scrollPosition = position * itemHeight;
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    /**
     * Moves to the item without animation and without telling the listener.
     */
    public void setSelectedItemPosition(int position) {
        // With no data there is nothing to select, so the call does nothing.
        if (data.isEmpty()) {
            return;
        }
        scroller.forceFinished(true);
        if (scrollState == SCROLL_STATE_SCROLLING) {
            setScrollState(SCROLL_STATE_IDLE);
        }
        // Out-of-range positions are clamped; for example, 12 with 10 items selects 9.
        currentItemPosition = Math.max(0, Math.min(position, data.size() - 1));
        scrollPosition = currentItemPosition * itemHeight;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(currentItemPosition);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setVisibleItemCount(int count) {
        // An even count is raised by one, for example 4 becomes 5, so one row sits in the middle.
        this.visibleItemCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Both setters write the same field, so whichever is called later replaces the other's
     * listener.
     */
    public void setPickerSelectionListener(PickerSelectionListener listener) {
        this.selectionListener = listener;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        this.wheelChangeListener = listener;
    }

    private int minScroll() {
        // Half the int range leaves room to add a drag or fling distance without leaving int
        // range.
        return cyclic ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxScroll() {
        // Non-cyclic: the furthest scroll puts the last item in the middle; for example, 10 items
        // of 37 px allow 0 to 333.
        return cyclic ? Integer.MAX_VALUE / 2 : Math.max(0, (data.size() - 1) * itemHeight);
    }

    /**
     * Rounds to the nearest row, then wraps (cyclic) or clamps; for example, scroll -37 with 10
     * items of 37 px gives index -1, which wraps to 9 or clamps to 0.
     */
    private int positionAt(int scroll) {
        int index = Math.round(scroll / (float) itemHeight);
        return cyclic ? Math.floorMod(index, data.size()) : Math.max(0, Math.min(index, data.size() - 1));
    }

    /**
     * Listeners hear only real changes of state.
     */
    private void setScrollState(int state) {
        if (scrollState != state) {
            scrollState = state;
            if (wheelChangeListener != null) {
                wheelChangeListener.onWheelScrollStateChanged(state);
            }
        }
    }

    /**
     * Every position change passes through here: it is clamped to the scroll bounds, reported in
     * pixels and redrawn.
     */
    private void moveTo(int position) {
        scrollPosition = Math.max(minScroll(), Math.min(position, maxScroll()));
        if (wheelChangeListener != null) {
            wheelChangeListener.onWheelScrolled(scrollPosition);
        }
        invalidate();
    }

    /**
     * The wheel has come to rest on a whole item: it becomes the current item, and the listeners
     * hear it when it changed.
     */
    private void settle() {
        // Idle is set before the empty check, so the state leaves SCROLLING even with no data.
        setScrollState(SCROLL_STATE_IDLE);
        if (data.isEmpty()) {
            return;
        }
        int position = positionAt(scrollPosition);
        if (position == currentItemPosition) {
            return;
        }
        currentItemPosition = position;
        if (wheelChangeListener != null) {
            // The wheel listener hears the new position before the selection listener hears the
            // item.
            wheelChangeListener.onWheelSelected(position);
        }
        if (selectionListener != null) {
            selectionListener.onItemSelected(this, data.get(position), position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int textWidth = 0;
        for (Object item : data) {
            textWidth = Math.max(textWidth, (int) Math.ceil(paint.measureText(String.valueOf(item))));
        }
        // resolveSize lets an exact or at-most spec from the parent override the wanted width and
        // height.
        int width = resolveSize(textWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(itemHeight * visibleItemCount + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        int centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        // 选中框
        paint.setColor(indicatorColor);
        paint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        // The two lines are one itemHeight apart around centerY and frame the middle row.
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(), centerY + itemHeight / 2f, paint);
        if (data.isEmpty()) {
            return;
        }
        // Half the visible rows plus one in each direction, so a partly visible row at each edge
        // is drawn too.
        int half = visibleItemCount / 2 + 1;
        // floorDiv rounds negative cyclic positions down; for example, scroll 100, rows of 37 px
        // and 5 visible rows give half 3 and first -1.
        int first = Math.floorDiv(scrollPosition, itemHeight) - half;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Moves the baseline so that the vertical centre of the text lands on y.
        float baselineOffset = -(fm.ascent + fm.descent) / 2f;
        for (int index = first; index <= first + 2 * half + 1; index++) {
            if (!cyclic && (index < 0 || index >= data.size())) {
                continue;
            }
            // For example, index 3 at scroll 100 with 37 px rows is centred 11 px below the
            // middle.
            float y = centerY + index * (float) itemHeight - scrollPosition;
            float distance = Math.abs(y - centerY);
            if (distance > half * itemHeight) {
                continue;
            }
            Object item = data.get(Math.floorMod(index, data.size()));
            // Only the item within half a row of the centre gets the selected colour.
            paint.setColor(distance < itemHeight / 2f ? selectedItemTextColor : itemTextColor);
            // items fade toward the edges
            paint.setAlpha(Math.max(40, 255 - (int) (200 * distance / (half * itemHeight))));
            canvas.drawText(String.valueOf(item), centerX, y + baselineOffset, paint);
        }
        // Restores full opacity on the shared paint after the fading loop.
        paint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty picker does not take the gesture at all.
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            // One tracker per gesture, obtained on the first event and recycled on up or cancel.
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops the parent from intercepting, so an enclosing scrolling view does not take
                // the wheel's drags.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A touch stops a running fling at once, wherever the wheel is.
                scroller.forceFinished(true);
                lastDownY = y;
                lastMoveY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(y - lastDownY) > touchSlop) {
                    dragging = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (dragging) {
                    // Moving the finger up raises the scroll position and brings later items to
                    // the middle; for example, going from y 300 to 280 adds 20 px.
                    moveTo(scrollPosition + lastMoveY - y);
                }
                lastMoveY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (!dragging) {
                    // a tap on an item above or below the middle one scrolls to it
                    int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
                    // Whole rows from the centre to the tap, rounded; for example, 80 px below the
                    // centre with 37 px rows is 2 rows down.
                    int steps = Math.round((y - centerY) / (float) itemHeight);
                    startSettle(Math.round(scrollPosition / (float) itemHeight) + steps);
                } else {
                    // Pixels per second, capped at the maximum fling speed.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // Scroll moves opposite to the finger, so the fling uses -velocity.
                        scroller.fling(0, scrollPosition, 0, -velocity, 0, 0, minScroll(), maxScroll());
                        // The fling's end is rounded to a whole row and clamped; for example, a
                        // computed end of 520 with 37 px rows becomes 518.
                        int target = Math.round(scroller.getFinalY() / (float) itemHeight) * itemHeight;
                        scroller.setFinalY(Math.max(minScroll(), Math.min(target, maxScroll())));
                        setScrollState(SCROLL_STATE_SCROLLING);
                        invalidate();
                    } else {
                        startSettle(Math.round(scrollPosition / (float) itemHeight));
                    }
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                // A cancelled gesture slides to the nearest item instead of stopping between rows.
                startSettle(Math.round(scrollPosition / (float) itemHeight));
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Slides to the given item index, clamped to the scroll bounds; when the wheel is already
     * there it settles at once without animating.
     */
    private void startSettle(int index) {
        int target = Math.max(minScroll(), Math.min(index * itemHeight, maxScroll()));
        if (target == scrollPosition) {
            settle();
            return;
        }
        setScrollState(SCROLL_STATE_SCROLLING);
        scroller.startScroll(0, scrollPosition, 0, target - scrollPosition, SETTLE_DURATION);
        invalidate();
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        // With no fling or slide running there is nothing to advance.
        if (scroller.isFinished()) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            moveTo(scroller.getCurrY());
        }
        // The scroller's final step settles on the item; until then another frame is requested.
        if (scroller.isFinished()) {
            settle();
        } else {
            postInvalidateOnAnimation();
        }
    }

    /**
     * 选中监听: the item now in the middle, with its position in the data.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    /**
     * The same selection listener under the name the city picker uses.
     */
    public interface PickerSelectionListener extends OnItemSelectedListener {
    }

    /**
     * 滚动监听: onWheelScrolled(scroll position in pixels), onWheelSelected(item reached when the
     * wheel stops), onWheelScrollStateChanged(SCROLL_STATE_IDLE, _DRAGGING or _SCROLLING).
     */
    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }
}
