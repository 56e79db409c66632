/*
 * Draws a bar divided into equal ranges, with a highlighted cursor segment over the selected range
 * and a round pin above its middle. Labels sit either under the middle of each range
 * (TEXT_POSITION_CENTER) or on the range bounds (TEXT_POSITION_EDGE), and getCount turns the label
 * count into a range count for the chosen mode. updateLayout derives the bar, the range width and
 * the label positions. The cursor is an offset from contentLeft: a drag on the segment or pin
 * moves it, and moveToIndex glides it to a range on release or tap. Only touch changes reach the
 * RangeListener.
 */
package com.zenbedex.wm.widget.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Canvas;
import android.graphics.Paint;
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

public class RangeSeekbar extends View {
    /**
     * The pin above the middle of the cursor segment; together with cursorRect it forms the drag
     * handle.
     */
    private Rect pinRect;
    private Rect touchRect;
    private Rect tempRect;
    /**
     * Left and right ends of the bar; in edge mode they are pulled in by half the first and last
     * label widths.
     */
    private int contentLeft;
    private int contentRight;
    private boolean touching;
    private Scroller scroller;
    private Drawable seekbarBackground;
    private Drawable pinBackground;
    private Drawable cursorBackground;
    /**
     * Label widths at the larger text size, and each label's center x, one entry per label.
     */
    private int[] textWidths;
    private int[] textPositions;
    private int textColorNormal;
    private int textColorSelected;
    private int textSize;
    private int textSizeSelected;
    private int textMargin;
    /**
     * TEXT_POSITION_EDGE, or any other value, which is treated as TEXT_POSITION_CENTER.
     */
    private int textPositionType;
    private int pinMargin;
    private int seekbarHeight;
    /**
     * Index of the selected range, within 0..getCount()-1, or 0 with no ranges.
     */
    private int selection;
    private int pinSize;
    private CharSequence[] textArray;
    private RangeListener listener;
    private Paint paint;
    private int touchSlop;
    private float downX;
    private float lastX;
    /**
     * Left edge of the cursor segment in pixels from contentLeft; it may lie between ranges during
     * a drag or glide.
     */
    private int cursorOffset;
    /**
     * Width of one range; 0 with no ranges.
     */
    private float segmentWidth;
    private Rect seekbarRect;
    private Rect cursorRect;
    private Rect textBounds;

    static {
        fixHelper.fixfunc(new int[]{6169, 6170, 6171, 6172, 6173, 6174, 6175, 6176, 6177, 6178, 6179, 6180, 6181, 6182,
                6183, 6184, 6185, 6186, 6187, 6188, 6189, 6190, 6191, 6192, 6193, 6194, 6195, 6196, 6197, 6198, 6199,
                6200, 6201, 6202, 6203, 6204, 6205, 6206, 6207});
    }

    /**
     * Every constructor ends in init, which reads the attributes and sets the defaults.
     */
    public RangeSeekbar(Context context) {
        super(context);
        init(context, null);
    }

    public RangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RangeSeekbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    // Rounds to the nearest int; an exact half rounds down.
    private static int roundHalfDown(float value) {
        float shifted = value + 0.5F;
        int truncated = (int) shifted;
        // Example: 1.5 shifts to exactly 2.0 and gives 1; 1.6 shifts to 2.1, truncates to 2 and
        // stays 2.
        return truncated == shifted ? truncated - 1 : truncated;
    }

    /**
     * Example: desired 300 with padding 24 gives 324 when unspecified, 200 under AT_MOST 200, and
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
        // 滑到第index段; the cursor glides there and the new range is reported once
        int target = Math.max(0, Math.min(index, getCount() - 1));
        // Example: range 3 with width 60.5 gives an offset of 181.5, rounded to 182.
        int targetOffset = Math.round(target * segmentWidth);
        // The running glide is stopped first so the new one starts from the drawn offset; the
        // offset then animates over 200 ms.
        scroller.forceFinished(true);
        scroller.startScroll(cursorOffset, 0, targetOffset - cursorOffset, 0, 200);
        // Snapping back to the same range calls no listener.
        if (target != selection) {
            selection = target;
            notifyListener();
        }
        invalidate();
    }
    /**
     * Defaults scale with density; at density 2 the bar is 16 px, the pin 24 px and the gap above
     * the bar 8 px. Labels sit under the middle of each range unless the attribute says otherwise.
     */
    private void init(Context context, AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pinRect = new Rect();
        touchRect = new Rect();
        tempRect = new Rect();
        seekbarRect = new Rect();
        cursorRect = new Rect();
        textBounds = new Rect();
        textArray = new CharSequence[0];
        textWidths = new int[0];
        textPositions = new int[0];
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekbar);
        seekbarHeight = ta.getDimensionPixelSize(R.styleable.RangeSeekbar_sbSeekbarHeight, Math.round(8 * density));
        pinSize = ta.getDimensionPixelSize(R.styleable.RangeSeekbar_sbPinSize, Math.round(12 * density));
        pinMargin = ta.getDimensionPixelSize(R.styleable.RangeSeekbar_sbPinMargin, Math.round(4 * density));
        textColorNormal = ta.getColor(R.styleable.RangeSeekbar_sbTextColorNormal, Color.GRAY);
        textColorSelected = ta.getColor(R.styleable.RangeSeekbar_sbTextColorSelected, Color.BLACK);
        textSize = ta.getDimensionPixelSize(R.styleable.RangeSeekbar_sbTextSize, Math.round(12 * density));
        textSizeSelected = ta.getDimensionPixelSize(R.styleable.RangeSeekbar_sbTextSizeSelected, Math.round(14 * density));
        textMargin = ta.getDimensionPixelSize(R.styleable.RangeSeekbar_sbTextMargin, Math.round(8 * density));
        textPositionType = ta.getInt(R.styleable.RangeSeekbar_sbTextPositionType, TEXT_POSITION_CENTER);
        seekbarBackground = ta.getDrawable(R.styleable.RangeSeekbar_sbSeekbarBackground);
        pinBackground = ta.getDrawable(R.styleable.RangeSeekbar_sbPinBackground);
        cursorBackground = ta.getDrawable(R.styleable.RangeSeekbar_sbCursorBackground);
        CharSequence[] texts = ta.getTextArray(R.styleable.RangeSeekbar_sbTextArray);
        ta.recycle();
        // The default bar and cursor drawables take their corner radius from seekbarHeight, so
        // they are made only after the attributes are read.
        if (seekbarBackground == null) {
            setSeekbarBackground(0xFFE5E5E5);
        }
        if (pinBackground == null) {
            setPinBackground(0xFFD4A04C);
        }
        if (cursorBackground == null) {
            setCursorBackground(0xFFD4A04C);
        }
        // An absent attribute gives null, and the empty array is kept.
        if (texts != null) {
            setTextArray(texts);
        }
    }
    private void drawTexts(Canvas canvas) {
        // The current range comes from the drawn offset, so the highlight moves during a drag or
        // glide; it is -1 when empty.
        int current = getCount() == 0 ? -1 : nearestIndex(cursorOffset);
        paint.setTextSize(Math.max(textSize, textSizeSelected));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Every label shares one baseline below the bar, set at the larger size so switching sizes
        // does not move it.
        float baseline = seekbarRect.bottom + textMargin - fm.ascent;
        // Example: with labels on the bounds, the cursor on range 2 highlights labels 2 and 3; in
        // the centre mode only label 2 is highlighted.
        for (int i = 0; i < textArray.length; i++) {
            // with labels on the bounds, both bounds of the current range are selected
            boolean selected = textPositionType == TEXT_POSITION_EDGE ? (i == current || i == current + 1) : i == current;
            paint.setColor(selected ? textColorSelected : textColorNormal);
            paint.setTextSize(selected ? textSizeSelected : textSize);
            canvas.drawText(textArray[i], 0, textArray[i].length(), textPositions[i], baseline, paint);
        }
    }
    /**
     * Stopping the glide leaves cursorOffset at its drawn value, so a finger can catch a moving
     * cursor.
     */
    private void onTouchDown(MotionEvent event) {
        scroller.forceFinished(true);
        downX = event.getX();
        lastX = downX;
        // 按在选中段或标记上才能拖动; elsewhere a tap picks the range under the finger
        touchRect.set(cursorRect);
        // The hit area is the smallest rectangle holding both segment and pin, grown by touchSlop
        // on every side.
        touchRect.union(pinRect);
        touchRect.inset(-touchSlop, -touchSlop);
        touching = touchRect.contains((int) event.getX(), (int) event.getY());
        if (touching && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }
    /**
     * Called from setTextArray, setTextPositionType, onMeasure and setPadding. Before the first
     * measure the width is 0, and the next measure recomputes everything.
     */
    private void updateLayout() {
        int count = getCount();
        int width = getMeasuredWidth();
        paint.setTextSize(Math.max(textSize, textSizeSelected));
        textWidths = new int[textArray.length];
        for (int i = 0; i < textArray.length; i++) {
            textWidths[i] = (int) Math.ceil(paint.measureText(textArray[i], 0, textArray[i].length()));
        }
        contentLeft = getPaddingLeft();
        contentRight = width - getPaddingRight();
        if (textPositionType == TEXT_POSITION_EDGE && textArray.length > 0) {
            // labels on the bounds stick out half their width at both ends
            contentLeft += (textWidths[0] + 1) / 2;
            contentRight -= (textWidths[textArray.length - 1] + 1) / 2;
        }
        // Example: a bar from 20 to 320 with four labels gives 75 per range in the centre mode,
        // and 100 on the bounds, where four labels make three ranges.
        segmentWidth = count > 0 ? (contentRight - contentLeft) / (float) count : 0;
        // The bar starts below the pin and its margin.
        int top = getPaddingTop() + pinSize + pinMargin;
        seekbarRect.set(contentLeft, top, contentRight, top + seekbarHeight);
        textPositions = new int[textArray.length];
        for (int i = 0; i < textArray.length; i++) {
            // Example with contentLeft 20 and width 75: label 0 sits at 20 on the bounds, or at
            // 57.5, rounded to 58, in the middle of its range.
            float x = textPositionType == TEXT_POSITION_EDGE ? contentLeft + i * segmentWidth : contentLeft + (i + 0.5f) * segmentWidth;
            textPositions[i] = Math.round(x);
        }
        // The offset goes back onto the selected range only when idle; with no ranges it becomes
        // 0.
        if (!touching && scroller.isFinished()) {
            cursorOffset = Math.round(Math.max(0, Math.min(selection, count - 1)) * segmentWidth);
        }
        updateCursor();
    }
    private void onTouchMove(MotionEvent event) {
        float x = event.getX();
        if (touching) {
            // The segment may travel until its left edge reaches the last range; four ranges of 75
            // allow 0..225, so its right edge stays at contentRight.
            float max = Math.max(0, (getCount() - 1) * segmentWidth);
            // The offset is an int, so each move is rounded to whole pixels.
            cursorOffset = Math.round(Math.max(0, Math.min(max, cursorOffset + x - lastX)));
            updateCursor();
            invalidate();
        }
        lastX = x;
    }
    private void updateCursor() {
        // 选中段 covers one range of the bar; the pin stands above its middle
        int left = contentLeft + cursorOffset;
        // The segment is one range wide and as tall as the bar, and the pin sits pinMargin above
        // the bar's top; a segment centred at 95 with a 24 px pin gives pinLeft 83.
        cursorRect.set(left, seekbarRect.top, Math.round(left + segmentWidth), seekbarRect.bottom);
        int pinLeft = cursorRect.centerX() - pinSize / 2;
        pinRect.set(pinLeft, seekbarRect.top - pinMargin - pinSize, pinLeft + pinSize, seekbarRect.top - pinMargin);
    }
    /**
     * Lets the parent intercept again. A drag then snaps to its nearest range, and a tap that
     * moved no more than touchSlop and landed between the bar's ends selects the range under it.
     */
    private void finishScroll() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        if (touching) {
            // 松手吸附到最近的一段
            touching = false;
            moveToIndex(nearestIndex(cursorOffset));
        } else if (Math.abs(lastX - downX) <= touchSlop && lastX >= contentLeft && lastX <= contentRight) {
            // Example: contentLeft 20, width 75 and a tap at 170 give 150 / 75 = 2. A tap at
            // contentRight gives count, which moveToIndex clamps to the last range. Math.max(1f,
            // …) keeps a zero width from dividing by zero.
            moveToIndex((int) ((lastX - contentLeft) / Math.max(1f, segmentWidth)));
        }
    }
    private void notifyListener() {
        if (listener != null) {
            listener.onRangeChanged(selection);
        }
    }

    public void setTextArray(List<String> textArray) {
        setTextArray(textArray.toArray(new CharSequence[0]));
    }
    public void setTextArray(CharSequence... textArray) {
        this.textArray = textArray == null ? new CharSequence[0] : textArray;
        // selection is checked against getCount, so in edge mode a single label leaves no range
        // and selection becomes 0.
        if (selection >= getCount()) {
            selection = Math.max(0, getCount() - 1);
        }
        // Rebuilt at once so label widths and positions match the new labels before the next draw.
        updateLayout();
        requestLayout();
        invalidate();
    }
    public void setSelection(int index) {
        // set from code: no listener call
        selection = Math.max(0, Math.min(index, getCount() - 1));
        scroller.forceFinished(true);
        // The offset jumps without a glide. Before the first layout the width is 0, and the next
        // idle updateLayout places the cursor.
        cursorOffset = Math.round(selection * segmentWidth);
        updateCursor();
        invalidate();
    }
    public int getSelection() {
        return selection;
    }
    public void setListener(RangeListener listener) {
        this.listener = listener;
    }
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
    /**
     * Switching mode changes how many ranges the labels make, so selection is re-clamped and the
     * layout rebuilt; five labels make five ranges centred but four on the bounds.
     */
    public void setTextPositionType(int type) {
        textPositionType = type;
        if (selection >= getCount()) {
            selection = Math.max(0, getCount() - 1);
        }
        updateLayout();
        requestLayout();
        invalidate();
    }
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // View's constructor may get here before init
        if (textArray != null) {
            // Padding moves contentLeft and contentRight, so the geometry is rebuilt now.
            updateLayout();
            invalidate();
        }
    }
    public void setSeekbarBackground(Drawable drawable) {
        seekbarBackground = drawable;
        invalidate();
    }
    /**
     * A corner radius of half the bar height rounds the ends; the default cursor uses the same
     * shape so it fits the bar.
     */
    public void setSeekbarBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(seekbarHeight / 2f);
        setSeekbarBackground(drawable);
    }
    public void setPinBackground(Drawable drawable) {
        pinBackground = drawable;
        invalidate();
    }
    public void setPinBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        setPinBackground(drawable);
    }
    /**
     * The measure and layout that follow rebuild the bar and cursor rectangles from the new
     * height.
     */
    public void setSeekbarHeight(int px) {
        seekbarHeight = px;
        requestLayout();
        invalidate();
    }
    public void setCursorBackground(Drawable drawable) {
        cursorBackground = drawable;
        invalidate();
    }
    public void setCursorBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(seekbarHeight / 2f);
        setCursorBackground(drawable);
    }
    public void setPinMargin(int px) {
        pinMargin = px;
        requestLayout();
        invalidate();
    }
    public int getCount() {
        if (textArray == null) {
            return 0;
        }
        // Example: five labels give five ranges in the centre mode and four on the bounds; no
        // labels give 0 in both modes, never -1.
        return textPositionType == TEXT_POSITION_EDGE ? Math.max(0, textArray.length - 1) : textArray.length;
    }

    public interface RangeListener {
        void onRangeChanged(int index);
    }

    public boolean isTouchActive() {
        return touching;
    }

    /**
     * setTextPositionType: TEXT_POSITION_CENTER puts each label under the middle of its range
     * (one range per label); TEXT_POSITION_EDGE puts the labels on the range bounds (one range
     * fewer than labels).
     */
    public static final int TEXT_POSITION_CENTER = 0;
    public static final int TEXT_POSITION_EDGE = 1;

    // Index of the range whose middle is nearest to the cursor's offset.
    private int nearestIndex(float offset) {
        if (segmentWidth <= 0) {
            return 0;
        }
        // Example: offset 110 with width 75 gives 1.47, so range 1; offset 112.5 gives exactly
        // 1.5, which rounds down to range 1.
        return Math.max(0, Math.min(getCount() - 1, roundHalfDown(offset / segmentWidth)));
    }

    /**
     * While the Scroller runs, the offset follows its x and another frame is requested.
     */
    @Override public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            cursorOffset = scroller.getCurrX();
            updateCursor();
            postInvalidateOnAnimation();
        }
    }

    /**
     * The desired width is the sum of the rounded-up label widths plus textMargin each, with no
     * minimum, so no labels want just the padding. The height stacks the pin, its margin, the bar,
     * textMargin and one text line.
     */
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(Math.max(textSize, textSizeSelected));
        Paint.FontMetrics fm = paint.getFontMetrics();
        int textWidth = 0;
        for (CharSequence text : textArray) {
            textWidth += (int) Math.ceil(paint.measureText(text, 0, text.length())) + textMargin;
        }
        int desiredHeight = pinSize + pinMargin + seekbarHeight + textMargin + (int) Math.ceil(fm.descent - fm.ascent);
        setMeasuredDimension(measureDimension(widthMeasureSpec, textWidth, getPaddingLeft() + getPaddingRight()),
                measureDimension(heightMeasureSpec, desiredHeight, getPaddingTop() + getPaddingBottom()));
        // updateLayout reads the measured width, so it runs after setMeasuredDimension.
        updateLayout();
    }
    /**
     * The segment and pin are drawn only when there is a range; the labels come last.
     */
    @Override protected void onDraw(Canvas canvas) {
        if (seekbarBackground != null) {
            seekbarBackground.setBounds(seekbarRect);
            seekbarBackground.draw(canvas);
        }
        if (getCount() > 0) {
            if (cursorBackground != null) {
                cursorBackground.setBounds(cursorRect);
                cursorBackground.draw(canvas);
            }
            if (pinBackground != null) {
                pinBackground.setBounds(pinRect);
                pinBackground.draw(canvas);
            }
        }
        drawTexts(canvas);
    }
    /**
     * A disabled bar, or one with no ranges, ignores touches. ACTION_DOWN returns true so the rest
     * of the gesture arrives here.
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
                // Pushing lastX past the slop stops a cancelled gesture from counting as a tap.
                lastX = downX + touchSlop + 1;
                finishScroll();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
