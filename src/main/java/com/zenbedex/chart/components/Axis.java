/*
 * Holds the switches, colours, widths, dash effect and formatter that an axis renderer reads
 * before drawing grid lines, the axis line and labels. Widths start as dp values converted to
 * pixels, and the getters return pixels. Subclasses supply getFormattedLabel, which turns an index
 * into label text.
 */
package com.zenbedex.chart.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.zenbedex.chart.formatter.ValueFormatter;
import com.zenbedex.chart.utils.ViewPortHandler;

/**
 * Grid lines, axis line and labels of one axis.
 */
public abstract class Axis extends ChartComponent {
    protected boolean drawGridLines = true;
    protected boolean drawAxisLine = true;
    protected boolean drawLabels = true;
    protected int gridColor = Color.LTGRAY;
    protected int axisLineColor = Color.GRAY;
    /**
     * Both line widths default to 0.5 dp converted to pixels, and no setter for them is shown
     * here.
     */
    protected float gridLineWidth = ViewPortHandler.dpToPx(0.5f);
    protected float axisLineWidth = ViewPortHandler.dpToPx(0.5f);
    /**
     * Stays null until enableGridDashedLine runs, and a null path effect draws solid grid lines.
     */
    protected DashPathEffect gridDashPathEffect;
    protected ValueFormatter valueFormatter;

    /** The text of the label at index (an x index or a y label number). */
    public abstract String getFormattedLabel(int index);

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    /** Lengths in dp. */
    public void enableGridDashedLine(float lineLength, float spaceLength) {
        // Builds a pattern of one dash and one gap, with both lengths converted from dp to pixels
        // and a phase of 0.
        gridDashPathEffect = new DashPathEffect(new float[]{ViewPortHandler.dpToPx(lineLength),
                ViewPortHandler.dpToPx(spaceLength)}, 0f);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
