/*
 * Fills a vertical bar in proportion to progressValue over progressMax, with a two-colour linear
 * gradient, from the top or from the bottom. init reads colours, max, value and position from XML
 * attributes; getProgressHeight turns them into pixels; onDraw paints one rectangle of that
 * height. The colour setters redraw at once, while the max, value and position setters only store,
 * so callers must invalidate afterwards.
 */
package com.zenbedex.wm.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.zenbedex.wm.R;

/**
 * 垂直Progress
 */
public class VerticalProgressBar extends View {


    private Paint paint;
    private int progressPosition = 0;
    private int progressColor;

    private int progressEndColor;

    /**
     * Defaults when XML leaves the attributes out: a value of 30 out of 100.
     */
    private int progressMax = 100;
    private int progressValue = 30;

    /** setProgressPosition: the fill grows from the top (the default) or from the bottom. */
    public static final int POSITION_TOP = 0;
    public static final int POSITION_BOTTOM = 1;

    public VerticalProgressBar(Context context) {
        super(context);
        init(context, null);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VerticalProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VerticalProgressBar);
        progressColor = ta.getColor(R.styleable.VerticalProgressBar_vpbProgressColor, 0);
        // Without an end colour the gradient collapses to the start colour, giving a solid fill.
        progressEndColor = ta.getColor(R.styleable.VerticalProgressBar_vpbProgressEndColor, progressColor);
        progressMax = ta.getInt(R.styleable.VerticalProgressBar_vpbProgressMax, progressMax);
        progressValue = ta.getInt(R.styleable.VerticalProgressBar_vpbProgressValue, progressValue);
        // Any value other than POSITION_BOTTOM draws from the top.
        progressPosition = ta.getInt(R.styleable.VerticalProgressBar_vpbProgressPosition, POSITION_TOP);
        ta.recycle();
    }

    // Filled height in pixels for the current value, scaled to the view height.
    private int getProgressHeight() {
        // A max of 0 draws nothing instead of dividing by zero.
        if (progressMax == 0f) return 0;
        // Integer math: a 300 px view with value 30 and max 100 gives 9000 / 100 = 90 px. Values
        // above max are not clamped, so the result can exceed the view height.
        int result = getHeight() * progressValue / progressMax;
        // A negative value or max gives a height of 0 or less, which is drawn as empty.
        if (result <= 0) return 0;
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getProgressHeight();
        if (height == 0) {
            return;
        }
        // 渐变: progressColor where the fill starts, progressEndColor where it ends
        int top = progressPosition == POSITION_BOTTOM ? getHeight() - height : 0;
        // For a 300 px view with 90 px filled from the bottom, top is 210 and the gradient runs
        // from y 300 to y 210; from the top it runs from 0 to 90.
        int start = progressPosition == POSITION_BOTTOM ? top + height : top;
        int end = progressPosition == POSITION_BOTTOM ? top : top + height;
        // A new LinearGradient is built on every draw because its end points depend on the current
        // height.
        paint.setShader(new LinearGradient(0, start, 0, end, progressColor, progressEndColor, Shader.TileMode.CLAMP));
        canvas.drawRect(0, top, getWidth(), top + height, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // No content size is computed: getDefaultSize returns the offered size for wrap_content as
        // well as for exact sizes.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        // The end colour follows only while it is 0. With no attributes both start as 0, so
        // setProgressColor(red) makes both red; after setProgressEndColor(blue), later calls leave
        // blue.
        if (this.progressEndColor == 0) {
            progressEndColor = progressColor;
        }
        invalidate();
    }

    public void setProgressEndColor(int progressEndColor) {
        this.progressEndColor = progressEndColor;
        invalidate();
    }

    public void setProgressMax(int max) {
        // No invalidate here: a new max shows on the next draw, and 0 makes the bar empty.
        this.progressMax = max;
    }

    public void setProgressPosition(int progressPosition) {
        this.progressPosition = progressPosition;
    }

    public void setProgressValue(int progressValue) {
        // Also stored only; call invalidate to redraw.
        this.progressValue = progressValue;
    }

}
