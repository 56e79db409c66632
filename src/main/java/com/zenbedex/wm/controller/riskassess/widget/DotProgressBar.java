/*
 * Draws a row of dots and, while the view is attached to a window, moves the highlight one dot
 * along on each tick. Attaching sets animating and posts animationTask on a main-looper Handler.
 * Each run calls step, which advances currentIndex, invalidates and posts the task again, so the
 * loop continues until detaching clears animating and removes pending callbacks. onMeasure sizes
 * the view to the dots plus padding, and onDraw centres the dots vertically.
 */
package com.zenbedex.wm.controller.riskassess.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;
import android.content.res.TypedArray;
import android.os.Looper;

/**
 * A progress bar that is displayed as dots
 */
public class DotProgressBar extends View {

    /**
     * Bound to the main looper, so each tick and the invalidate it makes run on the UI thread
     * whichever thread built the view.
     */
    private Handler handler;
    private Runnable animationTask;

    private int dotCount;
    private float dotRadius;
    private float dotSpacing;
    private int animationDelay;
    private int currentIndex;
    private int[] dotColors;
    private int activeColor;
    private boolean useDrawables;
    private boolean animating;
    private Drawable[] dotDrawables;
    private Paint paint;
    private Drawable activeDrawable;

    int dotSize;
    int[] dotSizes;

    // Registers this class's methods with the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{2608, 2609, 2610, 2611, 2612, 2613, 2614});
    }

    public DotProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor});
        // Falls back to opaque grey 0xFF999999 when neither the layout nor the theme gives a
        // textColor.
        activeColor = array.getColor(0, 0xFF999999);
        array.recycle();
        dotCount = 3;
        dotRadius = 3 * density;
        dotSpacing = 6 * density;
        animationDelay = 300;
        currentIndex = 0;
        dotColors = new int[dotCount];
        for (int i = 0; i < dotCount; i++) {
            // Keeps the active colour's RGB and replaces its alpha with 0x55, so inactive dots are
            // a faint copy of the same hue; 0xFF999999 becomes 0x55999999.
            dotColors[i] = (activeColor & 0x00FFFFFF) | 0x55000000;
        }
        // With density 2, dotRadius is 6 px, so dotSize is 12 px and dotSpacing is also 12 px.
        dotSize = (int) (2 * dotRadius);
        // Has exactly three entries to match dotCount of 3; drawDots indexes it per dot, so a
        // different dotCount needs this array resized too.
        dotSizes = new int[]{dotSize, dotSize, dotSize};
        useDrawables = false;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handler = new Handler(Looper.getMainLooper());
        animationTask = new AnimationTask(this);
    }

    // The dots in a row; the one at index (all, when forcedIndex) in the active colour.
    private void drawDots(Canvas canvas, boolean forcedIndex, int index, int y) {
        float x = getPaddingLeft() + dotRadius;
        for (int i = 0; i < dotCount; i++) {
            boolean active = forcedIndex || i == index;
            if (useDrawables && dotDrawables != null) {
                Drawable drawable = active && activeDrawable != null ? activeDrawable : dotDrawables[i];
                drawable.setBounds((int) (x - dotRadius), (int) (y - dotRadius), (int) (x + dotRadius), (int) (y + dotRadius));
                drawable.draw(canvas);
            } else {
                paint.setColor(active ? activeColor : dotColors[i]);
                canvas.drawCircle(x, y, dotSizes[i] / 2f, paint);
            }
            x += 2 * dotRadius + dotSpacing;
        }
    }

    // One animation step: the next dot becomes active.
    void step(Runnable task) {
        // Returning without posting again is what ends the loop once onDetachedFromWindow has
        // cleared animating.
        if (!animating) {
            return;
        }
        // With three dots the index runs 0, 1, 2, 0, and so on.
        currentIndex = (currentIndex + 1) % dotCount;
        invalidate();
        handler.postDelayed(task, animationDelay);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animating = true;
        handler.postDelayed(animationTask, animationDelay);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The flag is cleared before callbacks are removed, so a tick that still runs stops in
        // step without posting again.
        animating = false;
        handler.removeCallbacks(animationTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With three dots of radius 6 and spacing 12 this gives 3 * 12 + 2 * 12 = 60 px, plus
        // horizontal padding.
        int width = (int) (dotCount * 2 * dotRadius + (dotCount - 1) * dotSpacing) + getPaddingLeft() + getPaddingRight();
        int height = dotSize + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact spec, or a smaller at-most spec, from the parent override the
        // desired size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDots(canvas, false, currentIndex, getHeight() / 2);
    }
}
