/*
 * Keeps the chart's pixel size and the content rectangle inside it. setChartDimens must come
 * before restrainViewPort, which subtracts the offsets from that size. Renderers and transformers
 * read the edges and bounds tests.
 */
package com.zenbedex.chart.utils;

import android.content.res.Resources;
import android.graphics.RectF;

/**
 * The chart's size and the content rectangle the data is drawn in (the chart minus its offsets).
 */
public class ViewPortHandler {
    protected final RectF contentRect = new RectF();
    protected float chartWidth;
    protected float chartHeight;

    public static float dpToPx(float dp) {
        // Scales by the system display density: at density 2, 8 dp gives 16 px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        // Right and bottom never fall below left and top, so the size is never negative. A 300 px
        // chart with offsets 20 and 20 spans 20 to 280; with offsets 200 and 200 it spans 200 to
        // 200, width 0.
        contentRect.set(offsetLeft, offsetTop, Math.max(offsetLeft, chartWidth - offsetRight),
                Math.max(offsetTop, chartHeight - offsetBottom));
    }

    public RectF getContentRect() {
        // Hands out the field itself, so changes to it move the content area.
        return contentRect;
    }

    public float contentLeft() {
        return contentRect.left;
    }

    public float contentRight() {
        return contentRect.right;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    public float contentWidth() {
        return contentRect.width();
    }

    public float contentHeight() {
        return contentRect.height();
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    /** Half a pixel of slack keeps points on the edges inside. */
    public boolean isInBoundsX(float x) {
        return x >= contentRect.left - 0.5f && x <= contentRect.right + 0.5f;
    }

    public boolean isInBoundsY(float y) {
        return y >= contentRect.top - 0.5f && y <= contentRect.bottom + 0.5f;
    }

    public boolean isInBounds(float x, float y) {
        return isInBoundsX(x) && isInBoundsY(y);
    }
}
