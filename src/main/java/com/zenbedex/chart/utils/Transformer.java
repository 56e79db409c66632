package com.zenbedex.chart.utils;

import android.graphics.PointF;

/**
 * Maps values (x index, y value) to pixels in the view port's content rectangle and back.
 */
public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** A zero range is taken as 1, so a single point sits at the left or bottom edge. */
    public void prepareMatrix(float xMin, float xRange, float yMin, float yRange) {
        this.xMin = xMin;
        this.xRange = xRange > 0f ? xRange : 1f;
        this.yMin = yMin;
        this.yRange = yRange > 0f ? yRange : 1f;
    }

    /** Turns the x, y value pairs in pts into pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = viewPortHandler.contentLeft() + (pts[i] - xMin) / xRange * viewPortHandler.contentWidth();
            pts[i + 1] = viewPortHandler.contentBottom() - (pts[i + 1] - yMin) / yRange * viewPortHandler.contentHeight();
        }
    }

    public PointF getPixelForValues(float x, float y) {
        float[] pts = {x, y};
        pointValuesToPixel(pts);
        return new PointF(pts[0], pts[1]);
    }

    public PointF getValuesByTouchPoint(float x, float y) {
        float width = viewPortHandler.contentWidth();
        float height = viewPortHandler.contentHeight();
        float xValue = xMin + (width > 0f ? (x - viewPortHandler.contentLeft()) / width * xRange : 0f);
        float yValue = yMin + (height > 0f ? (viewPortHandler.contentBottom() - y) / height * yRange : 0f);
        return new PointF(xValue, yValue);
    }
}
