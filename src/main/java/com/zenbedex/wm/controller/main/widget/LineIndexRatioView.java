package com.zenbedex.wm.controller.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;

/**
 * View holding a paint, a background and a foreground rectangle, line counters and a ratio.
 * Drawing, measuring and setRatio are native.
 */
public class LineIndexRatioView extends View {

    private Paint paint;
    private RectF bgRect;
    private RectF fgRect;

    private int lineCount;
    private int lineWidth;
    private int gap;

    private float ratio;

    static {
        // Binds the native bodies of this class's methods.
        fixHelper.fixfunc(new int[]{16155, 16156, 16157, 16158, 16159, 16160, 16161, 16162});
    }

    /**
     * Runs neither setup method, so paint and both rectangles stay null, the counters 0 and ratio
     * 0.0f.
     */
    public LineIndexRatioView(Context context) {
        super(context);
    }

    public LineIndexRatioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a(context, attrs);
        a();
    }

    public LineIndexRatioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        a(context, attrs);
        a();
    }

    private native void a();

    private native void a(Context context, AttributeSet attrs);

    @Override protected native void onDraw(Canvas canvas);

    @Override protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    public native void setRatio(float f);

}
