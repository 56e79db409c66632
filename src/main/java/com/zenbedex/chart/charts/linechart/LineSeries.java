/*
 * Holds one line series: the caller's entry list, its cached y range, and its drawing settings.
 * The y range is computed by calcMinMax, which the constructor runs and which must be run again
 * after the list changes, since the list is kept by reference. Width and radius setters take dp
 * and convert to pixels, so their getters return pixels. getEntryForXIndex uses a binary search
 * and only works when the entries are sorted by x index.
 */
package com.zenbedex.chart.charts.linechart;

import android.graphics.Color;

import com.zenbedex.chart.data.Entry;
import com.zenbedex.chart.formatter.FillLineFormatter;
import com.zenbedex.chart.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * One line: its entries (ordered by x index) and how it is drawn. Sizes are given in dp.
 */
public class LineSeries {
    /**
     * This is the caller's list, stored as given, so changes to it show up in the series.
     */
    protected final List<Entry> entries;
    protected String label;
    private float yMin;
    private float yMax;

    private int color = Color.rgb(140, 234, 255);
    private float lineWidth = ViewPortHandler.dpToPx(1f);
    private boolean drawCircles = true;
    private float circleRadius = ViewPortHandler.dpToPx(3f);
    private boolean drawFilled;
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 60;
    private boolean cubic;
    private float cubicIntensity = 0.2f;
    private boolean visible = true;
    private boolean drawValues;
    private boolean highlightEnabled = true;
    private int highlightColor = Color.GRAY;
    private FillLineFormatter fillFormatter;

    public LineSeries(List<Entry> entries, String label) {
        // A null list becomes an empty one, so the counts and loops below never see null.
        this.entries = entries != null ? entries : new ArrayList<Entry>();
        this.label = label;
        calcMinMax();
    }

    public void calcMinMax() {
        // Starting from the extremes makes the first entry set both bounds. An empty series keeps
        // yMin at Float.MAX_VALUE and yMax at -Float.MAX_VALUE.
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (Entry e : entries) {
            yMin = Math.min(yMin, e.getVal());
            yMax = Math.max(yMax, e.getVal());
        }
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public String getLabel() {
        return label;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    /** The entry at xIndex or, where the series has no entry there, the one nearest to it. */
    public Entry getEntryForXIndex(int xIndex) {
        // Returns null for an empty series, because the loop never runs.
        int low = 0;
        int high = entries.size() - 1;
        Entry closest = null;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            Entry e = entries.get(mid);
            // Only the entries visited by the search are candidates. A tie keeps the one visited
            // first.
            if (closest == null || Math.abs(e.getXIndex() - xIndex) < Math.abs(closest.getXIndex() - xIndex)) {
                closest = e;
            }
            // Example with x indexes 0, 2, 4, 6 and target 3: x = 2 becomes the closest, then x =
            // 4 is at the same distance and does not replace it, the search ends, and x = 2 is
            // returned.
            if (e.getXIndex() == xIndex) {
                return e;
            } else if (e.getXIndex() < xIndex) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return closest;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        // Takes dp; the stored and returned width is in pixels.
        lineWidth = ViewPortHandler.dpToPx(width);
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float radius) {
        // Takes dp; the stored and returned radius is in pixels.
        circleRadius = ViewPortHandler.dpToPx(radius);
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean enabled) {
        drawFilled = enabled;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setFillAlpha(int alpha) {
        // Used as a paint alpha in the 0..255 range, applied on top of the fill colour.
        fillAlpha = alpha;
    }

    public boolean isDrawCubicEnabled() {
        return cubic;
    }

    public void setDrawCubic(boolean enabled) {
        cubic = enabled;
    }

    /**
     * Scales how far the cubic control points reach toward the neighbouring points; the default is
     * 0.2.
     */
    public float getCubicIntensity() {
        return cubicIntensity;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    public void setHighlightColor(int color) {
        highlightColor = color;
    }

    public FillLineFormatter getFillFormatter() {
        return fillFormatter;
    }

    public void setFillFormatter(FillLineFormatter formatter) {
        fillFormatter = formatter;
    }
}
