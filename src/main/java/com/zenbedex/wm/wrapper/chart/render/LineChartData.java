/*
 * Holds the labels, points and value bounds of one line for LineChartDataBuilder. Both lists are
 * created empty and returned as they are, so callers fill them in place. The bounds stay 0 until
 * set, the setters return this for chaining, and size counts points, not labels.
 */
package com.zenbedex.wm.wrapper.chart.render;

import com.ali.fixHelper;
import com.zenbedex.chart.data.ChartEntry;

import java.util.ArrayList;
import java.util.List;

public class LineChartData {
    private List<String> labels;
    private List<ChartEntry> points;
    private float minValue;
    private float maxValue;

    static {
        fixHelper.fixfunc(new int[]{7817, 7818, 7819, 7820, 7821, 7822, 7823, 7824});
    }

    public LineChartData() {
        labels = new ArrayList<>();
        points = new ArrayList<>();
    }

    public LineChartData setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public List<String> getLabels() {
        return labels;
    }

    public LineChartData setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public List<ChartEntry> getPoints() {
        return points;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public int size() {
        return points.size();
    }
}
