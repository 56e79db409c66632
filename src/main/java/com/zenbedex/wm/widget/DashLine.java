/*
 * Draws one dashed light-gray line through the centre of the view. initPaint builds the paint and
 * a Path once, and onDraw resets and refills that same path for the current size on every draw.
 */
package com.zenbedex.wm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 虚线: a dashed line along the view's longer side, as thick as its shorter one.
 */
public class DashLine extends View {

    private Paint paint;
    private Path path;

    public DashLine(Context context) {
        super(context);
        initPaint();
    }

    public DashLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public DashLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        float density = getResources().getDisplayMetrics().density;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        // Dash pattern of 4 dp on and 3 dp off, scaled by density; at density 2 that is an 8 px
        // dash and a 6 px gap.
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        path.reset();
        // A square view counts as horizontal. For a 200x4 view the stroke is 4 px, running from x
        // 0 to 200 at y 2, so it covers the whole height.
        if (width >= height) {
            // Math.max keeps the stroke at 1 px or more, so a zero-height view does not pass 0,
            // which Paint treats as a hairline.
            paint.setStrokeWidth(Math.max(1, height));
            path.moveTo(0, height / 2f);
            path.lineTo(width, height / 2f);
        } else {
            paint.setStrokeWidth(Math.max(1, width));
            path.moveTo(width / 2f, 0);
            path.lineTo(width / 2f, height);
        }
        canvas.drawPath(path, paint);
    }
}
