package com.zenbedex.wm.controller.riskassess.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;

import java.util.List;

public class RectGradeView extends View {

    private int viewWidth;

    private int viewHeight;

    private double score;
    private Paint paint;
    private int grade;
    private int gradeCount;
    private int selectedIndex;
    private int textColor;
    private float textSize;

    private float rectHeight;
    private int rectGap;

    private List<GradeRect> gradeRects;

    // Registers this class's methods with the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{10718, 10719, 10720, 10721, 10722, 10723, 10724, 10725, 10726, 10727, 10728, 10729,
                10730, 10731});
    }

    /**
     * Static nested class, so a GradeRect keeps no hidden link to a view. owner is the only
     * reference back.
     */
    static class GradeRect {
        int left, top, right, bottom;
        RectGradeView owner;

        // Registers this class's methods with the hot-fix runtime
        static {
            fixHelper.fixfunc(new int[]{9187, 1});
        }

        /**
         * Sets the four edges only. owner is not assigned here and stays null until set elsewhere.
         */
        public GradeRect(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    /**
     * No attributes here: readAttributes is not called, only init.
     */
    public RectGradeView(Context context) {
        super(context);
        init();
    }

    public RectGradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        init();
    }

    public RectGradeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        init();
    }

    private native void init();

    private native void readAttributes(Context context, AttributeSet attrs);

    /**
     * Each setter returns a RectGradeView, so calls can be chained, e.g.
     * setGradeCount(5).setGrade(2).setSelectedIndex(1).
     */
    public native RectGradeView setScore(double value);

    public native RectGradeView setGrade(int grade);

    public native RectGradeView setGradeCount(int count);

    public native RectGradeView setSelectedIndex(int i);

    @Override
    protected native void onDraw(Canvas canvas);

    private native void drawBackground(Canvas canvas);

    private native void drawIndicator(Canvas canvas);

    private native void drawGrades(Canvas canvas);

    private native void drawLabels(Canvas canvas);
}
