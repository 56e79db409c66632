package com.zenbedex.wm.controller.feature.camera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;

public class CameraMaskView extends View {

    private Paint paint;

    private Path path;

    private int maskColor;

    private int borderColor;

    private int borderWidth;

    private RectF bounds;

    private RectF previewRect;

    private RectF frameRect;

    private int cornerRadius;

    static {
        fixHelper.fixfunc(new int[]{10529, 10530, 10531, 10532, 10533, 10534, 10535, 10536});
    }

    public CameraMaskView(Context context) {
        this(context, null);
    }

    public CameraMaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here. Colors are ARGB: the paint's 0x44 alpha is 68/255, about 27%
     * black, and the mask's 0x66 is 102/255, about 40%.
     */
    public CameraMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Paint takes stroke width in pixels, so this 2 does not scale with screen density.
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);
        paint.setColor(0x44000000);

        path = new Path();

        this.maskColor = 0x66000000;
        this.borderColor = 0xFFFFFFFF;
        this.borderWidth = 2;
        this.cornerRadius = 3;
    }

    private native float dpToPx(float dp);

    @Override
    protected native void onLayout(boolean changed, int left, int top, int right, int bottom);

    private native void updateFrame();

    @Override
    protected native void onDraw(Canvas canvas);

    public native RectF getPosition();
}
