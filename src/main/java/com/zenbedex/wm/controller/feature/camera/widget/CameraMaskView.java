/*
 * Overlay for a camera preview that dims the whole view except a centred rounded frame in a 1.586
 * : 1 shape, and outlines that frame. onLayout records the view's size and rebuilds the frame and
 * the dimming path, and onDraw paints them. getPosition reports the frame as fractions of the
 * view, so a captured picture can be cropped to it.
 */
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

    public CameraMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);
        // This is only a starting colour: onDraw sets the style, width and colour again on every
        // draw.
        paint.setColor(0x44000000);

        path = new Path();

        this.maskColor = 0x66000000;
        this.borderColor = 0xFFFFFFFF;
        // Border width and corner radius are in dp; dpToPx turns them into pixels at draw time.
        this.borderWidth = 2;
        this.cornerRadius = 3;
    }

    private float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Bounds start at 0,0 because drawing is in the view's own coordinates, not the parent's.
        bounds = new RectF(0, 0, right - left, bottom - top);
        previewRect = new RectF(bounds);
        updateFrame();
    }

    /**
     * The frame to hold the card in: 85% of the width, in the card's 1.586 : 1 shape, centred.
     */
    private void updateFrame() {
        float width = bounds.width() * 0.85f;
        float height = width / 1.586f;
        float left = (bounds.width() - width) / 2;
        float top = (bounds.height() - height) / 2;
        frameRect = new RectF(left, top, left + width, top + height);
        path.reset();
        // The outer rectangle runs clockwise and the frame counter-clockwise, so under the path's
        // default non-zero winding fill the frame is a hole and only the area around it is dimmed.
        // Example: a view 1000 px wide gives a frame about 850 × 536 px with its left edge at 75.
        path.addRect(bounds, Path.Direction.CW);
        path.addRoundRect(frameRect, dpToPx(cornerRadius), dpToPx(cornerRadius), Path.Direction.CCW);
        invalidate();
    }

    @Override
    /**
     * Darkens all but the frame, and draws the frame's border.
     */
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until the first layout has built the frame.
        if (frameRect == null) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dpToPx(borderWidth));
        paint.setColor(borderColor);
        canvas.drawRoundRect(frameRect, dpToPx(cornerRadius), dpToPx(cornerRadius), paint);
    }

    /**
     * The frame as fractions of the view (0 to 1 on each side), so a picture of another size can
     * be cut to it.
     */
    public RectF getPosition() {
        // Before layout, or with a zero-sized view, the whole picture (0,0 to 1,1) is returned
        // instead of dividing by zero.
        if (frameRect == null || bounds == null || bounds.width() == 0 || bounds.height() == 0) {
            return new RectF(0, 0, 1, 1);
        }
        // Example: a 1000 × 1600 view with an 850 × 536 frame gives about 0.075, 0.333, 0.925,
        // 0.667.
        return new RectF(frameRect.left / bounds.width(), frameRect.top / bounds.height(),
                frameRect.right / bounds.width(), frameRect.bottom / bounds.height());
    }
}
