/*
 * Draws a dimmed overlay with a clear card-shaped window and a 2dp white border, and reports that
 * window to ScanActivity as fractions of its own size. onLayout sizes and centres the window and
 * fills the rects that onDraw paints and getPosition copies, so the position only has meaning
 * after a layout pass.
 */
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

    /**
     * The whole view, dimmed around the window.
     */
    private RectF maskRect;
    /**
     * The window in view pixels.
     */
    private RectF positionRect;

    /**
     * The window as fractions of the view's width and height, the form startCamera maps onto the
     * preview.
     */
    private RectF cropRect;
    /** A card is 85.6 by 54 mm: the frame keeps that ratio. */
    private static final float CARD_RATIO = 85.6f / 54f;
    private static final float FRAME_MARGIN_DP = 24f;
    private static final int MASK_COLOR = 0x99000000;
    private static final int FRAME_COLOR = 0xFFFFFFFF;

    static {
        fixHelper.fixfunc(new int[]{15281, 15282, 15283, 15284, 15285, 15286, 15287, 15288});
    }

    public ScanMaskView(Context context) {
        this(context, null);
    }

    public ScanMaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        // With EVEN_ODD the window, covered by both rects, becomes a hole, so only the area around
        // it is dimmed.
        path.setFillType(Path.FillType.EVEN_ODD);
        maskRect = new RectF();
        positionRect = new RectF();
        cropRect = new RectF();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left, height = bottom - top;
        // Width is the view less 24dp on each side, or smaller when the height is too short for
        // the ratio; 1080x1920 at density 3 gives min(936, 3043) = 936 wide, 590 high, at (72,
        // 665, 1008, 1255).
        int frameWidth =
                Math.min(width - 2 * (int) dp2px(FRAME_MARGIN_DP), (int) (height * CARD_RATIO));
        int frameHeight = (int) (frameWidth / CARD_RATIO);
        maskLeft = (width - frameWidth) / 2;
        maskTop = (height - frameHeight) / 2;
        maskRight = maskLeft + frameWidth;
        maskBottom = maskTop + frameHeight;
        maskRect.set(0, 0, width, height);
        positionRect.set(maskLeft, maskTop, maskRight, maskBottom);
        // A view without size keeps the earlier fractions rather than dividing by zero; the
        // example above gives about (0.067, 0.346, 0.933, 0.654).
        if (width > 0 && height > 0)
            cropRect.set(
                    (float) maskLeft / width,
                    (float) maskTop / height,
                    (float) maskRight / width,
                    (float) maskBottom / height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        path.addRect(maskRect, Path.Direction.CW);
        path.addRect(positionRect, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp2px(2));
        paint.setColor(FRAME_COLOR);
        canvas.drawRect(positionRect, paint);
    }

    /**
     * A copy, so ScanActivity's mapRect turns it without changing this view's state.
     */
    public RectF getPosition() { return new RectF(cropRect); }

    private float dp2px(float dpVal) { return android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics()); }

}
