/*
 * Draws a row of five equal segments with 2dp gaps and marks one level out of five. The
 * constructors that take attributes set the count and gap, then create the paint and the
 * rectangles. onSizeChanged works out each segment's width from the view width. onDraw colours
 * each segment by where it sits against currentLevel, which setRiskLevel sets. A view made with
 * the context-only constructor keeps paint null and levelCount 0, so it draws nothing.
 */
package com.zenbedex.wm.controller.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;
import android.support.v4.content.ContextCompat;
import com.zenbedex.wm.R;

public class LineAssessLevelView extends View {

    private Paint paint;
    private RectF topRect;
    private RectF middleRect;
    private RectF bottomRect;

    private int levelCount;
    private int levelWidth;
    private int gap;

    /**
     * 1-based level to highlight. 0 highlights none and leaves every segment grey.
     */
    private int currentLevel;

    static {
        // Binds the native bodies of this class's methods.
        fixHelper.fixfunc(new int[]{17334, 17335, 17336, 17337, 17338, 17339, 17340, 17341, 17342});
    }

    public LineAssessLevelView(Context context) {
        super(context);
    }

    public LineAssessLevelView(Context context, AttributeSet attrs) {
        // initSizes(context, attrs) runs before initPaint(). Both constructors that take attributes keep this
        // order.
        super(context, attrs);
        initSizes(context, attrs);
        initPaint();
    }

    public LineAssessLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSizes(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        topRect = new RectF();
        middleRect = new RectF();
        bottomRect = new RectF();
    }

    private void initSizes(Context context, AttributeSet attrs) {
        // Five risk levels, from conservative to aggressive, a 2dp gap between them.
        levelCount = 5;
        // At density 3 the gap is 6 px.
        gap = Math.round(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paint == null || levelCount <= 0) {
            return;
        }
        int height = getHeight();
        for (int i = 0; i < levelCount; i++) {
            // Width 300 px, no padding and a 6 px gap give usable 300 − 24 = 276 and levelWidth
            // 55. Segment i then starts at i × 61: 0, 61, 122, 183, 244.
            float left = getPaddingLeft() + i * (levelWidth + gap);
            if (i + 1 == currentLevel) {
                // the user's own level stands out and is a little taller
                topRect.set(left, 0, left + levelWidth, height);
                paint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                canvas.drawRect(topRect, paint);
            } else if (i < currentLevel) {
                // An 8dp bar at density 3 is 24 px high, so this segment spans 6 to 18 px; the
                // current level spans 0 to 24.
                middleRect.set(left, height / 4f, left + levelWidth, height * 3 / 4f);
                paint.setColor(ContextCompat.getColor(getContext(), R.color.text_color_unified_accent));
                paint.setAlpha(128);
                canvas.drawRect(middleRect, paint);
                // Restores full alpha after this segment is drawn.
                paint.setAlpha(255);
            } else {
                bottomRect.set(left, height / 4f, left + levelWidth, height * 3 / 4f);
                paint.setColor(ContextCompat.getColor(getContext(), R.color.bg_divider_dark));
                canvas.drawRect(bottomRect, paint);
            }
        }
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width always takes the spec size. Height is the exact size when one is given, otherwise
        // 8dp, even under an AT_MOST limit.
        int defaultHeight = Math.round(8 * getResources().getDisplayMetrics().density);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : defaultHeight;
        setMeasuredDimension(width, height);
    }

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (levelCount > 0) {
            // usable can go negative on a narrow view. Math.max then clamps levelWidth to 0.
            int usable = w - getPaddingLeft() - getPaddingRight() - gap * (levelCount - 1);
            levelWidth = Math.max(0, usable / levelCount);
        }
    }

    public void setRiskLevel(int level) {
        // Clamped to 0..levelCount, so 7 becomes 5 and −1 becomes 0. With levelCount 0
        // (context-only constructor), every level becomes 0.
        currentLevel = Math.max(0, Math.min(level, levelCount));
        invalidate();
    }

}
