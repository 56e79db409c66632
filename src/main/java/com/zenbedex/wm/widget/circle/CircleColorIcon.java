/*
 * Draws a filled circle centred in the padded area, plus a ring just outside it when strokeWidth
 * is positive. The view asks for a square as wide as the ring's outer edge. Setters that change
 * that size also call requestLayout; colour setters only redraw.
 */
package com.zenbedex.wm.widget.circle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zenbedex.wm.R;

/**
 * 圆点: a filled circle of a radius and colour, with an optional ring around it (the page
 * indicator's dots, status marks).
 */
public class CircleColorIcon extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private int color;
    private float strokeWidth;
    private int strokeColor;

    public CircleColorIcon(Context context) {
        this(context, null);
    }

    public CircleColorIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleColorIcon);
        // Defaults: a radius of 4dp, a grey fill, and no ring (width 0, transparent).
        radius = ta.getDimension(R.styleable.CircleColorIcon_cciRadius, 4 * getResources().getDisplayMetrics().density);
        color = ta.getColor(R.styleable.CircleColorIcon_cciColor, Color.GRAY);
        strokeWidth = ta.getDimension(R.styleable.CircleColorIcon_cciStrokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.CircleColorIcon_cciStrokeColor, Color.TRANSPARENT);
        ta.recycle();
    }

    /**
     * The view's size follows the radius (and ring), so a change asks for a new layout.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    public float getRadius() {
        return radius;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public int getColor() {
        return color;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        requestLayout();
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The ring lies outside the circle, so both sides add strokeWidth; e.g. radius 4 and
        // stroke 1 give 10 px before padding. resolveSize lets the parent's exact or at-most limit
        // win.
        int size = (int) Math.ceil(2 * (radius + strokeWidth));
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The centre is the middle of the area inside the padding; the radius is not shrunk when
        // the view is given less room than it asked for.
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // One paint serves the fill and the ring, so its style and colour are set again before
        // each circle.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawCircle(cx, cy, radius, paint);
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            // A stroke is centred on its path, so a path at radius + strokeWidth/2 puts the ring's
            // inner edge on the circle's edge and its outer edge at radius + strokeWidth, as
            // onMeasure reserved.
            canvas.drawCircle(cx, cy, radius + strokeWidth / 2, paint);
        }
    }
}
