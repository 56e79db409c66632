/*
 * Draws a thin bar cut into ten marks with gaps and fills it from the left up to a ratio from 0 to
 * 1 that setRatio sets. The mark widths are recomputed on each draw from the current width. The
 * fill is measured across the whole content width, gaps included, and cut off at each mark's
 * edges. With the context-only constructor no paint is made, and the view draws nothing.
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

public class LineIndexRatioView extends View {

    private Paint paint;
    private RectF bgRect;
    private RectF fgRect;

    private int lineCount;
    private int lineWidth;
    private int gap;

    /**
     * Kept within 0..1 by setRatio.
     */
    private float ratio;

    static {
        // Binds the native bodies of this class's methods.
        fixHelper.fixfunc(new int[]{16155, 16156, 16157, 16158, 16159, 16160, 16161, 16162});
    }

    public LineIndexRatioView(Context context) {
        super(context);
    }

    public LineIndexRatioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSizes(context, attrs);
        initPaint();
    }

    public LineIndexRatioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSizes(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        bgRect = new RectF();
        fgRect = new RectF();
    }

    private void initSizes(Context context, AttributeSet attrs) {
        // The bar is cut into ten marks with 1dp gaps.
        lineCount = 10;
        // At least 1 px, so the marks stay apart at low density. Density 3 gives 3 px.
        gap = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paint == null || lineCount <= 0) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Content width 300 and gap 3 give (300 − 27) / 10 = 27 px per mark, with marks starting
        // at 0, 30, 60 and so on.
        lineWidth = Math.max(0, (width - gap * (lineCount - 1)) / lineCount);
        // Ratio 0.45 gives filled 135 px. The first four marks, which end at 27, 57, 87 and 117,
        // fill fully; the mark at 120 fills to 135; the rest stay empty.
        float filled = width * ratio;
        for (int i = 0; i < lineCount; i++) {
            float left = getPaddingLeft() + i * (lineWidth + gap);
            bgRect.set(left, 0, left + lineWidth, getHeight());
            paint.setColor(ContextCompat.getColor(getContext(), R.color.bg_divider_dark));
            canvas.drawRect(bgRect, paint);
            // right ≤ left means the fill ended before this mark, so only the background is drawn.
            float right = Math.min(left + lineWidth, getPaddingLeft() + filled);
            if (right > left) {
                fgRect.set(left, 0, right, getHeight());
                paint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                canvas.drawRect(fgRect, paint);
            }
        }
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 6dp when the parent gives no exact height.
        int defaultHeight = Math.round(6 * getResources().getDisplayMetrics().density);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : defaultHeight;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    public void setRatio(float f) {
        ratio = Math.max(0f, Math.min(f, 1f));
        invalidate();
    }

}
