/*
 * Carries one chart layer's drawing options from LineChartManager.showLayer, which builds it in
 * one chained call and later reads the values back when styling that layer's series and showing
 * its chart; the setters return this, and the no-argument a() to g() return the fields.
 */
package com.zenbedex.wm.wrapper.chart.line2;

import com.ali.fixHelper;
import com.zenbedex.chart.data.Entry;

import java.util.List;

/**
 * Holds point radius, line width, fill and visibility flags, two entry series and labels. Only the
 * chained setters write the fields.
 */
public class LineChartDataSet {
    private float pointRadius;
    private float lineWidth;

    /**
     * LineChartManager sets this only for the lowest layer shown, and turns it off on layer 1 once
     * layer 0 appears.
     */
    private boolean filled;
    /**
     * Passed to placeLayer, where it decides between VISIBLE and INVISIBLE for the layer's chart.
     */
    private boolean visible;

    /**
     * The config's first entry list, or null when the config holds no series.
     */
    private List<Entry> primarySeries;

    /**
     * The config's second entry list, or null when it has fewer than two.
     */
    private List<Entry> secondarySeries;

    private List<String> labels;

    static {
        // Registers this class's patched methods with fixHelper.
        fixHelper.fixfunc(new int[]{16120, 16121, 16122, 16123, 16124, 16125, 16126, 16127, 16128, 16129, 16130, 16131,
                16132, 16133, 16134});
    }

    public LineChartDataSet() {
    }

    /**
     * The overloads differ only in parameter type: a(float) sets the point radius but b(float)
     * sets the line width, so the argument's type decides which field is written.
     */
    public LineChartDataSet a(float value) {
        this.pointRadius = value;
        return this;
    }

    public LineChartDataSet a(List<String> labels) {
        this.labels = labels;
        return this;
    }

    public LineChartDataSet a(boolean value) {
        this.filled = value;
        return this;
    }

    public List<String> a() {
        return labels;
    }

    public LineChartDataSet b(float value) {
        this.lineWidth = value;
        return this;
    }

    public LineChartDataSet b(List<Entry> entries) {
        this.primarySeries = entries;
        return this;
    }

    public LineChartDataSet b(boolean value) {
        this.visible = value;
        return this;
    }

    public List<Entry> b() {
        return primarySeries;
    }

    public LineChartDataSet c(List<Entry> entries) {
        this.secondarySeries = entries;
        return this;
    }

    public List<Entry> c() {
        return secondarySeries;
    }

    public float d() {
        return pointRadius;
    }

    public float e() {
        return lineWidth;
    }

    public boolean f() {
        return filled;
    }

    public boolean g() {
        return visible;
    }
}
