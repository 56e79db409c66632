/*
 * Holds the settings every text-drawing chart part shares: whether it is enabled, text size and
 * colour, typeface, and x and y offsets. Sizes and offsets start as dp defaults converted to
 * pixels, and setters that take sizes convert from dp, so every getter returns pixels.
 */
package com.zenbedex.chart.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.zenbedex.chart.utils.ViewPortHandler;

/**
 * What every part of the chart that draws text has: on/off, text size, colour, typeface and
 * offsets (all sizes in pixels).
 */
public class ChartComponent {
    protected boolean enabled = true;
    protected float textSize = ViewPortHandler.dpToPx(10f);
    protected int textColor = Color.DKGRAY;
    /**
     * Null until set, in which case the paint keeps its current typeface.
     */
    protected Typeface typeface;
    /**
     * The renderers use the x offset as the gap between labels and the content edge.
     */
    protected float xOffset = ViewPortHandler.dpToPx(5f);
    protected float yOffset = ViewPortHandler.dpToPx(5f);

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getTextSize() {
        return textSize;
    }

    /** Size in dp. */
    public void setTextSize(float size) {
        // Example: 10 dp becomes 10 times the display density in pixels.
        textSize = ViewPortHandler.dpToPx(size);
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    /** Offset in dp. */
    public void setYOffset(float offset) {
        // The offset is stored in pixels after conversion.
        yOffset = ViewPortHandler.dpToPx(offset);
    }
}
