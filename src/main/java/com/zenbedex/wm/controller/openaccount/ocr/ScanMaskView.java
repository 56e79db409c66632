package com.zenbedex.wm.controller.openaccount.ocr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;

public class ScanMaskView extends View {

    private int maskLeft;
    private int maskTop;
    private int maskRight;
    private int maskBottom;

    private Paint paint;

    private Path path;

    private RectF maskRect;
    private RectF positionRect;

    private RectF cropRect;

    static {
        fixHelper.fixfunc(new int[]{15281, 15282, 15283, 15284, 15285, 15286, 15287, 15288});
    }

    public ScanMaskView(Context context) {
        this(context, null);
    }

    public ScanMaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here. That way initPaint runs on every construction path,
     * before the view can be laid out or drawn.
     */
    public ScanMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaint();
    }

    private native void initPaint();

    @Override
    protected native void onLayout(boolean changed, int left, int top, int right, int bottom);

    @Override
    protected native void onDraw(Canvas canvas);

    public native RectF getPosition();

    private native float dp2px(float dpVal);

}
