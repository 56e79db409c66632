/*
 * Draws a horizontal bar with one dot and one label per entry of the text array, plus a cursor
 * that marks the selected dot. updateLayout turns the measured size, padding and labels into dot
 * rectangles, label positions and the gap between dots, and updateCursor places the cursor around
 * cursorX. A drag that starts on the cursor moves cursorX with the finger, and a short tap near
 * the bar picks the nearest dot. On release, moveToIndex glides the cursor there with a Scroller
 * that computeScroll steps each frame. The SelectionListener hears only changes made by touch.
 */
package com.zenbedex.wm.widget.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

import java.util.List;

public class PointSeekbar extends View {
    private int cursorWidth;
    private int cursorHeight;
    /**
     * x of the first and last dot centers; the dots are spread evenly between them.
     */
    private int contentLeft;
    private int contentRight;
    private Rect touchRect;
    private Rect tempRect;
    /**
     * Rounded cursorX where the current glide began.
     */
    private int scrollStartX;
    /**
     * True while a drag that began on the cursor is in progress; set on ACTION_DOWN and cleared in
     * finishScroll.
     */
    private boolean touching;
    private Scroller scroller;
    private Drawable seekbarBackground;
    private Drawable pointBackground;
    private Drawable cursorBackground;
    private int textColorNormal;
    private int textColorSelected;
    private int textSize;
    private int textSizeSelected;
    private int textMargin;
    /**
     * Index of the selected dot, kept within 0..count-1, or 0 when there are no labels.
     */
    private int selection;
    private CharSequence[] textArray;
    private SelectionListener listener;
    private Paint paint;
    private int touchSlop;
    /**
     * downX is the finger x at ACTION_DOWN and lastX the x at the latest event; the gap between
     * them tells a tap from a swipe.
     */
    private float downX;
    private float lastX;
    private int pointRadius;
    /**
     * x of the cursor center in view coordinates; during a drag or glide it may lie between dots.
     */
    private float cursorX;
    /**
     * Gap between neighbouring dot centers; 0 with fewer than two labels or before layout.
     */
    private float segmentWidth;
    private float textHeight;
    private Rect seekbarRect;
    private Rect cursorRect;
    private Rect textBounds;
    /**
     * One rectangle and one label anchor per label; updateLayout rebuilds both so their lengths
     * match textArray.
     */
    private Rect[] pointRects;
    private PointF[] textPositions;
    private int seekbarHeight;
    private int pointSize;

    static {
        fixHelper.fixfunc(new int[]{11670, 11671, 11672, 11673, 11674, 11675, 11676, 11677, 11678, 11679, 11680, 11681,
                11682, 11683, 11684, 11685, 11686, 11687, 11688, 11689, 11690, 11691, 11692, 11693, 11694, 11695, 11696,
                11697, 11698, 11699, 11700, 11701, 11702, 11703, 11704, 11705});
    }

    /**
     * Every constructor ends in init, which reads the attributes and sets the defaults.
     */
    public PointSeekbar(Context context) {
        super(context);
        init(context, null);
    }

    public PointSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PointSeekbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    // Rounds to the nearest int; an exact half rounds down.
    private static int roundHalfDown(float value) {
        float shifted = value + 0.5F;
        int truncated = (int) shifted;
        // Example: 2.5 shifts to 3.0, which truncation leaves at 3, not below it, so the result is
        // 2; 2.6 shifts to 3.1, truncates to 3 and stays 3.
        return !(truncated < shifted) ? truncated - 1 : truncated;
    }

    /**
     * Example: desired 200 with padding 20 gives 220 when unspecified, 150 under AT_MOST 150, and
     * the given size when EXACTLY.
     */
    private int measureDimension(int measureSpec, int desired, int padding) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        }
        int wanted = desired + padding;
        return mode == MeasureSpec.AT_MOST ? Math.min(wanted, size) : wanted;
    }
    private void moveToIndex(int index) {
        // 滑到第index个点; the cursor glides there and the new selection is reported once
        int target = Math.max(0, Math.min(index, getCount() - 1));
        int targetX = Math.round(contentLeft + target * segmentWidth);
        // Stopping a running glide first lets the new one start from where the cursor is drawn
        // now.
        scroller.forceFinished(true);
        scrollStartX = Math.round(cursorX);
        // computeScroll reads the animated x over 200 ms; only x is used.
        scroller.startScroll(scrollStartX, 0, targetX - scrollStartX, 0, 200);
        // A snap back to the same dot moves the cursor but calls no listener.
        if (target != selection) {
            selection = target;
            notifySelection(target);
        }
        invalidate();
    }
    /**
     * The rectangles and empty arrays exist before any attribute is read, so updateLayout,
     * onMeasure and onDraw can run with no labels. Defaults scale with density; at density 2 the
     * bar is 8 px high, the dots 20 px and the cursor 44 px square.
     */
    private void init(Context context, AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        touchRect = new Rect();
        tempRect = new Rect();
        seekbarRect = new Rect();
        cursorRect = new Rect();
        textBounds = new Rect();
        pointRects = new Rect[0];
        textPositions = new PointF[0];
        textArray = new CharSequence[0];
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PointSeekbar);
        seekbarHeight = ta.getDimensionPixelSize(R.styleable.PointSeekbar_sbSeekbarHeight, Math.round(4 * density));
        pointSize = ta.getDimensionPixelSize(R.styleable.PointSeekbar_sbPointSize, Math.round(10 * density));
        cursorWidth = ta.getDimensionPixelSize(R.styleable.PointSeekbar_sbCursorWidth, Math.round(22 * density));
        cursorHeight = ta.getDimensionPixelSize(R.styleable.PointSeekbar_sbCursorHeight, Math.round(22 * density));
        textColorNormal = ta.getColor(R.styleable.PointSeekbar_sbTextColorNormal, Color.GRAY);
        textColorSelected = ta.getColor(R.styleable.PointSeekbar_sbTextColorSelected, Color.BLACK);
        textSize = ta.getDimensionPixelSize(R.styleable.PointSeekbar_sbTextSize, Math.round(12 * density));
        textSizeSelected = ta.getDimensionPixelSize(R.styleable.PointSeekbar_sbTextSizeSelected, Math.round(14 * density));
        textMargin = ta.getDimensionPixelSize(R.styleable.PointSeekbar_sbTextMargin, Math.round(8 * density));
        seekbarBackground = ta.getDrawable(R.styleable.PointSeekbar_sbSeekbarBackground);
        pointBackground = ta.getDrawable(R.styleable.PointSeekbar_sbPointBackground);
        cursorBackground = ta.getDrawable(R.styleable.PointSeekbar_sbCursorBackground);
        CharSequence[] texts = ta.getTextArray(R.styleable.PointSeekbar_sbTextArray);
        ta.recycle();
        // The default bar drawable takes its corner radius from seekbarHeight, so it is built only
        // after the attributes are read.
        if (seekbarBackground == null) {
            setSeekbarBackground(0xFFE5E5E5);
        }
        if (pointBackground == null) {
            setPointBackground(0xFFCCCCCC);
        }
        if (cursorBackground == null) {
            setCursorBackground(0xFFD4A04C);
        }
        // An odd size rounds down, e.g. 21 gives 10, but the dot rectangles are still pointSize
        // wide.
        pointRadius = pointSize / 2;
        // getTextArray gives null when the attribute is absent, and the empty array from above is
        // then kept.
        if (texts != null) {
            setTextArray(texts);
        }
    }
    private void drawTexts(Canvas canvas) {
        // the label of the point nearest the cursor is drawn selected, also while dragging
        int current = getCount() == 0 ? -1 : nearestIndex(cursorX);
        for (int i = 0; i < textArray.length; i++) {
            boolean selected = i == current;
            paint.setColor(selected ? textColorSelected : textColorNormal);
            paint.setTextSize(selected ? textSizeSelected : textSize);
            canvas.drawText(textArray[i], 0, textArray[i].length(), textPositions[i].x, textPositions[i].y, paint);
        }
    }
    /**
     * Stopping the glide leaves cursorX at its last animated value, so a finger can catch a moving
     * cursor.
     */
    private void onTouchDown(MotionEvent event) {
        scroller.forceFinished(true);
        downX = event.getX();
        lastX = downX;
        // 按在游标上才能拖动; elsewhere a tap picks the nearest point
        touchRect.set(cursorRect);
        // The cursor's hit area grows by touchSlop on every side; a 44 px cursor with a slop of 16
        // is hit within 76 px.
        touchRect.inset(-touchSlop, -touchSlop);
        touching = touchRect.contains((int) event.getX(), (int) event.getY());
        // Asking the parent not to intercept keeps a scrolling container from taking over the
        // drag.
        if (touching && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }
    /**
     * Called from setTextArray, onMeasure and setPadding. Before the first measure the width is 0,
     * and the next measure recomputes everything.
     */
    private void updateLayout() {
        int count = getCount();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Measured at the larger of the two text sizes so positions do not shift when a label is
        // drawn at the selected size.
        paint.setTextSize(Math.max(textSize, textSizeSelected));
        Paint.FontMetrics fm = paint.getFontMetrics();
        textHeight = fm.descent - fm.ascent;
        // the first and last labels and the cursor must fit inside the padding
        float firstHalf = count > 0 ? paint.measureText(textArray[0], 0, textArray[0].length()) / 2 : 0;
        float lastHalf = count > 0 ? paint.measureText(textArray[count - 1], 0, textArray[count - 1].length()) / 2 : 0;
        // Example: paddingLeft 10, cursor 44, dot 20 and a first label 30 wide give max(22, 15) =
        // 22 after rounding up, so contentLeft is 32.
        contentLeft = getPaddingLeft() + (int) Math.ceil(Math.max(Math.max(cursorWidth, pointSize) / 2f, firstHalf));
        contentRight = width - getPaddingRight() - (int) Math.ceil(Math.max(Math.max(cursorWidth, pointSize) / 2f, lastHalf));
        // Example: five labels between 32 and 332 sit 75 apart; a single label gives 0, which
        // places its dot at contentLeft.
        segmentWidth = count > 1 ? (contentRight - contentLeft) / (float) (count - 1) : 0;
        // The bar, dots and cursor share one band as tall as the tallest of them, centred on
        // centerY.
        int barArea = Math.max(Math.max(cursorHeight, pointSize), seekbarHeight);
        int centerY = getPaddingTop() + barArea / 2;
        // Setting the bottom as top plus seekbarHeight keeps the bar exactly seekbarHeight tall
        // even when that height is odd.
        seekbarRect.set(contentLeft, centerY - seekbarHeight / 2, contentRight, centerY - seekbarHeight / 2 + seekbarHeight);
        pointRects = new Rect[count];
        textPositions = new PointF[count];
        // The ascent is negative, so subtracting it puts the baseline one ascent below the band
        // plus textMargin.
        float baseline = getPaddingTop() + barArea + textMargin - fm.ascent;
        for (int i = 0; i < count; i++) {
            int x = Math.round(contentLeft + i * segmentWidth);
            pointRects[i] = new Rect(x - pointRadius, centerY - pointRadius, x - pointRadius + pointSize, centerY - pointRadius + pointSize);
            // The min keeps descenders inside the bottom padding when the view is shorter than it
            // asked for.
            textPositions[i] = new PointF(x, Math.min(baseline, height - getPaddingBottom() - fm.descent));
        }
        // cursorX goes back onto the selected dot only when idle, so a relayout does not pull the
        // cursor out of a drag or glide; with no labels it goes to contentLeft.
        if (!touching && scroller.isFinished()) {
            cursorX = contentLeft + Math.max(0, Math.min(selection, count - 1)) * segmentWidth;
        }
        updateCursor();
    }
    private void notifySelection(int index) {
        if (listener != null) {
            listener.onSelectionChanged(index);
        }
    }
    private void onTouchMove(MotionEvent event) {
        float x = event.getX();
        if (touching) {
            // The cursor moves by the finger's change since the last event and stays between the
            // first and last dot; lastX is updated even when not dragging.
            cursorX = Math.max(contentLeft, Math.min(contentRight, cursorX + x - lastX));
            updateCursor();
            invalidate();
        }
        lastX = x;
    }
    private void updateCursor() {
        int centerY = seekbarRect.centerY();
        // The cursor is centred horizontally on cursorX and vertically on the bar; cursorX 107.4
        // with width 44 gives left 85.
        int left = Math.round(cursorX - cursorWidth / 2f);
        int top = centerY - cursorHeight / 2;
        cursorRect.set(left, top, left + cursorWidth, top + cursorHeight);
    }
    /**
     * Ends a gesture and lets the parent intercept again. A drag snaps to the nearest dot. A tap
     * that moved no more than touchSlop, within the bar's reach, selects the dot nearest the
     * clamped tap x. On ACTION_CANCEL lastX is set past the slop, so only the drag branch can act.
     */
    private void finishScroll() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        if (touching) {
            // 松手吸附到最近的点
            touching = false;
            moveToIndex(nearestIndex(cursorX));
        } else if (Math.abs(lastX - downX) <= touchSlop && seekbarTouched(lastX)) {
            // Example: contentLeft 32, gap 75 and a tap at 140 give (140 - 32) / 75 = 1.44, so dot
            // 1.
            moveToIndex(nearestIndex(Math.max(contentLeft, Math.min(contentRight, lastX))));
        }
    }

    /**
     * Converts the list to an array and passes it to the array version.
     */
    public void setTextArray(List<String> list) {
        setTextArray(list.toArray(new CharSequence[0]));
    }
    public void setTextArray(CharSequence... array) {
        // null counts as no labels; selection is pulled back to the last label, or to 0 when
        // empty.
        textArray = array == null ? new CharSequence[0] : array;
        if (selection >= textArray.length) {
            selection = Math.max(0, textArray.length - 1);
        }
        // Geometry is rebuilt at once so the dot and label arrays match the new length before the
        // next draw. requestLayout follows because the desired width depends on the labels.
        updateLayout();
        requestLayout();
        invalidate();
    }
    public void setSelection(int index) {
        // set from code: no listener call
        selection = Math.max(0, Math.min(index, getCount() - 1));
        scroller.forceFinished(true);
        cursorX = contentLeft + selection * segmentWidth;
        updateCursor();
        invalidate();
    }
    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }
    /**
     * Colors need only a redraw; the size and margin setters below also request layout because
     * they change the measured size and positions.
     */
    public void setTextColorNormal(int color) {
        textColorNormal = color;
        invalidate();
    }
    public void setTextColorSelected(int color) {
        textColorSelected = color;
        invalidate();
    }
    public void setTextSize(int px) {
        textSize = px;
        requestLayout();
        invalidate();
    }
    public void setTextSizeSelected(int px) {
        textSizeSelected = px;
        requestLayout();
        invalidate();
    }
    public void setTextMargin(int px) {
        textMargin = px;
        requestLayout();
        invalidate();
    }
    public int getSelection() {
        return selection;
    }
    /**
     * textArray is null only before init has run.
     */
    public int getCount() {
        return textArray == null ? 0 : textArray.length;
    }
    public void setSeekbarBackground(Drawable drawable) {
        seekbarBackground = drawable;
        invalidate();
    }
    /**
     * A corner radius of half the bar height rounds the bar's ends.
     */
    public void setSeekbarBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(seekbarHeight / 2f);
        setSeekbarBackground(drawable);
    }
    public void setPointBackground(Drawable drawable) {
        pointBackground = drawable;
        invalidate();
    }
    /**
     * The oval shape fills the rectangle it is given.
     */
    public void setPointBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        setPointBackground(drawable);
    }
    public void setCursorBackground(Drawable drawable) {
        cursorBackground = drawable;
        invalidate();
    }
    public void setCursorBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        setCursorBackground(drawable);
    }

    public interface SelectionListener {
        void onSelectionChanged(int index);
    }

    /**
     * True from an ACTION_DOWN on the cursor until the gesture ends.
     */
    public boolean isTouchActive() {
        return touching;
    }

    // Index of the point nearest to x.
    private int nearestIndex(float x) {
        // A gap of 0 means one label or no layout yet, so every x maps to dot 0.
        if (segmentWidth <= 0) {
            return 0;
        }
        // Example: contentLeft 32, gap 75 and x 145 give 1.507, so dot 2; x 144.5 gives exactly
        // 1.5, which rounds down to dot 1.
        return Math.max(0, Math.min(getCount() - 1, roundHalfDown((x - contentLeft) / segmentWidth)));
    }

    // A tap counts within the bar's reach, a point's width beyond either end.
    private boolean seekbarTouched(float x) {
        tempRect.set(contentLeft - pointSize, cursorRect.top, contentRight + pointSize, cursorRect.bottom);
        return x >= tempRect.left && x <= tempRect.right;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // View's constructor may get here before init
        if (textArray != null) {
            // Padding moves contentLeft and contentRight, so the geometry is rebuilt at once.
            updateLayout();
            invalidate();
        }
    }

    /**
     * Runs while drawing. As long as the Scroller runs, cursorX follows its x and another frame is
     * requested; after the glide ends, cursorX stays at the target.
     */
    @Override public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            cursorX = scroller.getCurrX();
            updateCursor();
            postInvalidateOnAnimation();
        }
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(Math.max(textSize, textSizeSelected));
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textWidth = 0;
        for (CharSequence text : textArray) {
            textWidth += paint.measureText(text, 0, text.length()) + textMargin;
        }
        // Example: three labels 30 px wide with textMargin 16 want 138 px, which is more than
        // three 44 px cursors (132), so 138 plus padding is asked for.
        int desiredWidth = (int) Math.ceil(Math.max(textWidth, cursorWidth * Math.max(1, getCount())));
        // The height is the band plus textMargin plus one text line at the larger size.
        int desiredHeight = Math.max(Math.max(cursorHeight, pointSize), seekbarHeight) + textMargin + (int) Math.ceil(fm.descent - fm.ascent);
        setMeasuredDimension(measureDimension(widthMeasureSpec, desiredWidth, getPaddingLeft() + getPaddingRight()),
                measureDimension(heightMeasureSpec, desiredHeight, getPaddingTop() + getPaddingBottom()));
        // updateLayout reads the measured size, so it runs after setMeasuredDimension.
        updateLayout();
    }
    /**
     * Draws the bar, the dots, the labels and then the cursor on top; the cursor is hidden when
     * there are no labels.
     */
    @Override protected void onDraw(Canvas canvas) {
        if (seekbarBackground != null) {
            seekbarBackground.setBounds(seekbarRect);
            seekbarBackground.draw(canvas);
        }
        if (pointBackground != null) {
            for (Rect rect : pointRects) {
                pointBackground.setBounds(rect);
                pointBackground.draw(canvas);
            }
        }
        drawTexts(canvas);
        if (cursorBackground != null && getCount() > 0) {
            cursorBackground.setBounds(cursorRect);
            cursorBackground.draw(canvas);
        }
    }
    /**
     * A disabled or empty bar lets the event pass on. ACTION_DOWN returns true so the rest of the
     * gesture arrives here.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                return true;
            case MotionEvent.ACTION_UP:
                lastX = event.getX();
                finishScroll();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Setting lastX one pixel past the slop makes finishScroll treat a cancelled
                // gesture as a swipe, so it selects nothing unless a drag was running.
                lastX = downX + touchSlop + 1;
                finishScroll();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
