package com.zenbedex.wm.wrapper.chart.render;

import com.ali.fixHelper;
import com.zenbedex.chart.data.ChartEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the labels, chart points and value range for one line.
 */
public class LineChartData {
    private List<String> labels;
    private List<ChartEntry> points;
    /**
     * minValue and maxValue stay 0 until their setters are called.
     */
    private float minValue;
    private float maxValue;

    static {
        fixHelper.fixfunc(new int[]{7817, 7818, 7819, 7820, 7821, 7822, 7823, 7824});
    }

    /**
     * Both lists start empty and non-null, so callers can add to them without checks.
     */
    public LineChartData() {
        labels = new ArrayList<>();
        points = new ArrayList<>();
    }

    /**
     * Setters return a LineChartData, which allows chained calls.
     */
    public native LineChartData setMaxValue(float maxValue);

    public native List<String> getLabels();

    public native LineChartData setMinValue(float minValue);

    public native List<ChartEntry> getPoints();

    public native float getMinValue();

    public native float getMaxValue();

    public native int size();
}
