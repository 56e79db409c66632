package com.zenbedex.wm.controller.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;

/**
 * View holding a paint, three rectangles and level counters. Drawing, measuring, resizing and
 * setRiskLevel are native.
 */
public class LineAssessLevelView extends View {

    private Paint paint;
    private RectF topRect;
    private RectF middleRect;
    private RectF bottomRect;

    private int levelCount;
    private int levelWidth;
    private int gap;

    private int currentLevel;

    static {
        // Binds the native bodies of this class's methods.
        fixHelper.fixfunc(new int[]{17334, 17335, 17336, 17337, 17338, 17339, 17340, 17341, 17342});
    }

    /**
     * Runs neither setup method, so paint and the three rectangles stay null and the counters stay
     * 0.
     */
    public LineAssessLevelView(Context context) {
        super(context);
    }

    public LineAssessLevelView(Context context, AttributeSet attrs) {
        // a(context, attrs) runs before a(). Both constructors that take attributes keep this
        // order.
        super(context, attrs);
        a(context, attrs);
        a();
    }

    public LineAssessLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        a(context, attrs);
        a();
    }

    private native void a();

    private native void a(Context context, AttributeSet attrs);

    @Override protected native void onDraw(Canvas canvas);

    @Override protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    @Override protected native void onSizeChanged(int w, int h, int oldw, int oldh);

    public native void setRiskLevel(int level);

}
