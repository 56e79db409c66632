package com.zenbedex.wm.controller.riskassess.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;

import java.util.List;

public class LineModelPortfolio extends View {
    private List<Float> partPercents;
    private int decimal;
    private int[] startColors;
    private int[] endColors;
    private int barHeight;
    private int textSize;
    private int textColor;
    private int textMargin;
    private Drawable indicator;
    private Paint paint;
    private Rect textBounds, barBounds;
    private int viewWidth;
    private int viewHeight;
    private int contentLeft;
    private int contentRight;

    int[] partWidths;

    // Registers this class's methods with the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{17154, 17155, 17156, 17157, 17158, 17159, 17160, 17161, 17162});
    }

    /**
     * Code-only path: readAttributes is skipped, so init alone sets up state and the other fields
     * keep Java defaults unless init assigns them.
     */
    public LineModelPortfolio(Context context) {
        super(context);
        init();
    }

    /**
     * In both attribute constructors, attributes are read before init. Keep that order identical
     * in each.
     */
    public LineModelPortfolio(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        init();
    }

    public LineModelPortfolio(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        init();
    }

    private native void init();

    private native void readAttributes(Context context, AttributeSet attrs);

    /**
     * Accepts a list of any Number subtype, such as Integer or Double, although partPercents is
     * typed List<Float>.
     */
    public native void setPartPercent(List<? extends Number> partPercent);

    @Override
    protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    @Override
    protected native void onDraw(Canvas canvas);

    public native void setDecimal(int decimal);
}
