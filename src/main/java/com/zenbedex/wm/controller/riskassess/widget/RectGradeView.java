/*
 * Draws a row of equal cells for grades, fills the cells up to the current grade, marks the
 * score's position across the row and numbers the cells below. Each setter clamps or stores its
 * input, invalidates and returns the view for chaining. onDraw rebuilds the cell list from the
 * current size and padding, then paints in order the background, the filled grades, the score mark
 * and the labels, so later layers sit on top of earlier ones.
 */
package com.zenbedex.wm.controller.riskassess.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;
import android.content.res.TypedArray;
import java.util.ArrayList;

import java.util.List;

public class RectGradeView extends View {

    private int viewWidth;

    private int viewHeight;

    /**
     * Kept in 0 to 100; it is the percent of the content width at which the mark is drawn.
     */
    private double score;
    private Paint paint;
    /**
     * Number of cells filled from the left; a value above gradeCount fills every cell, and 0 or
     * less fills none.
     */
    private int grade;
    private int gradeCount;
    /**
     * The default of -1 matches no cell, so no cell gets the darker colour.
     */
    private int selectedIndex;
    private int textColor;
    private float textSize;

    private float rectHeight;
    private int rectGap;

    /**
     * The cells from the last onDraw, cleared and refilled each time.
     */
    private List<GradeRect> gradeRects;

    // Registers this class's methods with the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{10718, 10719, 10720, 10721, 10722, 10723, 10724, 10725, 10726, 10727, 10728, 10729,
                10730, 10731});
    }

    /**
     * Pixel edges of one cell, in view coordinates.
     */
    static class GradeRect {
        int left, top, right, bottom;
        RectGradeView owner;

        // Registers this class's methods with the hot-fix runtime
        static {
            fixHelper.fixfunc(new int[]{9187, 1});
        }

        public GradeRect(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    public RectGradeView(Context context) {
        super(context);
        init();
    }

    public RectGradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        init();
    }

    public RectGradeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gradeCount = 5;
        grade = 0;
        selectedIndex = -1;
        rectHeight = 12 * density;
        rectGap = (int) (2 * density);
        // A size of 0 means readAttributes found none or did not run.
        if (textSize == 0) textSize = 11 * density;
        if (textColor == 0) textColor = 0xFF666666;
        gradeRects = new ArrayList<>();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        textSize = array.getDimensionPixelSize(0, 0);
        textColor = array.getColor(1, 0);
        array.recycle();
    }

    public RectGradeView setScore(double value) {
        // Clamps the value: 120 becomes 100 and -5 becomes 0.
        this.score = Math.max(0, Math.min(100, value));
        invalidate();
        return this;
    }

    public RectGradeView setGrade(int grade) {
        this.grade = grade;
        invalidate();
        return this;
    }

    public RectGradeView setGradeCount(int count) {
        // Keeps at least one cell, so onDraw never divides by zero.
        this.gradeCount = Math.max(1, count);
        invalidate();
        return this;
    }

    public RectGradeView setSelectedIndex(int i) {
        this.selectedIndex = i;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        gradeRects.clear();
        // With a content width of 300, a gap of 4 and five cells, (300 - 16) / 5 = 56 px per cell,
        // and integer division leaves 4 px spare at the right.
        int width = (viewWidth - rectGap * (gradeCount - 1)) / gradeCount;
        for (int i = 0; i < gradeCount; i++) {
            int left = getPaddingLeft() + i * (width + rectGap);
            // Cells are rectHeight tall from the top padding, not the full view height.
            GradeRect rect = new GradeRect(left, getPaddingTop(), left + width, getPaddingTop() + (int) rectHeight);
            rect.owner = this;
            gradeRects.add(rect);
        }
        drawBackground(canvas);
        drawGrades(canvas);
        drawIndicator(canvas);
        drawLabels(canvas);
    }

    private void drawBackground(Canvas canvas) {
        paint.setColor(0xFFEEEEEE);
        for (GradeRect rect : gradeRects) {
            canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, paint);
        }
    }

    // A mark over the bar where the score lies.
    private void drawIndicator(Canvas canvas) {
        // With no cells there is nothing to mark.
        if (gradeRects.isEmpty()) return;
        // A score of 50 on 300 px of content puts the 2 px mark at the left padding plus 150.
        float x = getPaddingLeft() + (float) (viewWidth * score / 100);
        paint.setColor(0xFF333333);
        canvas.drawRect(x - 1, getPaddingTop(), x + 1, getPaddingTop() + rectHeight, paint);
    }

    // The grades up to the user's filled, the selected one darker.
    private void drawGrades(Canvas canvas) {
        // Stops at whichever is smaller, the number of cells or the grade.
        for (int i = 0; i < gradeRects.size() && i < grade; i++) {
            GradeRect rect = gradeRects.get(i);
            paint.setColor(i == selectedIndex ? 0xFFE8603C : 0xFFF7B59E);
            canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, paint);
        }
    }

    // The grades' numbers under the bar.
    private void drawLabels(Canvas canvas) {
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < gradeRects.size(); i++) {
            GradeRect rect = gradeRects.get(i);
            // Labels count from 1, centred on the cell, with the baseline textSize plus the gap
            // below it.
            canvas.drawText(String.valueOf(i + 1), (rect.left + rect.right) / 2f, rect.bottom + textSize + rectGap, paint);
        }
        // Restores left alignment, because the same paint is used for all later drawing.
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
