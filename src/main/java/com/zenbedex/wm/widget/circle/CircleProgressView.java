/*
 * Draws a full track ring in ringColor, then a progressColor arc starting at the top that sweeps
 * clockwise by progress/max of a full turn, with optional text centred in the ring. Styled
 * attributes give the starting values, each setter redraws, and the view asks for a 60dp square
 * plus padding.
 */
package com.zenbedex.wm.widget.circle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenbedex.wm.R;

/**
 * 圆环进度: a ring whose arc, from the top clockwise, shows progress of max, with an optional text
 * in the middle.
 */
public class CircleProgressView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private float max = 100;
    private float progress;
    private int ringColor;
    private int progressColor;
    private float ringWidth;
    private CharSequence text;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        ringColor = ta.getColor(R.styleable.CircleProgressView_cpvRingColor, 0xFFEEEEEE);
        progressColor = ta.getColor(R.styleable.CircleProgressView_cpvProgressColor, 0xFFD4A04C);
        ringWidth = ta.getDimension(R.styleable.CircleProgressView_cpvRingWidth, 6 * density);
        textPaint.setColor(ta.getColor(R.styleable.CircleProgressView_cpvTextColor, Color.BLACK));
        textPaint.setTextSize(ta.getDimension(R.styleable.CircleProgressView_cpvTextSize, 14 * density));
        max = ta.getFloat(R.styleable.CircleProgressView_cpvMax, 100);
        // The progress from XML is stored as given; only setProgress clamps it to 0..max.
        progress = ta.getFloat(R.styleable.CircleProgressView_cpvProgress, 0);
        ta.recycle();
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMax(float max) {
        // Progress is not clamped again here, so a max below the current progress gives a sweep
        // above 360° until setProgress is called.
        this.max = max;
        invalidate();
    }

    /**
     * Kept within 0..max.
     */
    public void setProgress(float progress) {
        // E.g. with max 100, 120 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
        invalidate();
    }

    public void setText(CharSequence text) {
        this.text = text;
        invalidate();
    }

    /**
     * The swept angle for the current progress, 0 when max is not positive.
     */
    float sweepAngle() {
        // E.g. progress 25 of max 100 gives 90°, a quarter ring; the check avoids dividing by
        // zero.
        return max <= 0 ? 0 : 360f * progress / max;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = Math.round(60 * getResources().getDisplayMetrics().density);
        int width = resolveSize(wanted + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(wanted + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The stroke is centred on the oval's edge, so taking off one ring width keeps half a
        // width on each side inside the view; e.g. a 60 px square with a 6 px ring gives a 54 px
        // oval whose stroke spans 0 to 60.
        float diameter = Math.min(width, height) - ringWidth;
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        arcRect.set(cx - diameter / 2, cy - diameter / 2, cx + diameter / 2, cy + diameter / 2);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setColor(ringColor);
        canvas.drawOval(arcRect, ringPaint);
        ringPaint.setColor(progressColor);
        // In Android's angles, 0° is three o'clock and angles grow clockwise, so -90 starts at the
        // top; useCenter false draws the arc alone, not a wedge.
        canvas.drawArc(arcRect, -90, sweepAngle(), false, ringPaint);
        if (text != null) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Ascent is negative, so subtracting half of ascent plus descent puts the middle of
            // the glyphs on cy; CENTER alignment centres them on cx.
            canvas.drawText(text, 0, text.length(), cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }
}
