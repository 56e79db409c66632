package com.zenbedex.wm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * paint and path are never assigned and onDraw is empty, so this view draws nothing and only takes
 * the space its layout gives it.
 */
public class DashLine extends View {

    private Paint paint;
    private Path path;

    public DashLine(Context context) {
        super(context);
    }

    public DashLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DashLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initPaint() {

    }

    @Override
    protected void onDraw(Canvas canvas) {

    }
}
