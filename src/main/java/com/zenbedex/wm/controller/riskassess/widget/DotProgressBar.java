package com.zenbedex.wm.controller.riskassess.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;

/**
 * A progress bar that is displayed as dots
 */
public class DotProgressBar extends View {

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

    /**
     * Only constructor, the two-argument form the layout inflater calls; code that builds this
     * view directly must also pass an AttributeSet.
     */
    public DotProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Java requires super to run first, so the View base is fully built before init reads
        // attrs. init runs once per instance.
        init(context, attrs);
    }

    private native void init(Context context, AttributeSet attrs);

    private native void drawDots(Canvas canvas, boolean forcedIndex, int index, int y);

    @Override
    protected native void onAttachedToWindow();

    @Override
    protected native void onDetachedFromWindow();

    @Override
    protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    @Override
    protected native void onDraw(Canvas canvas);
}
