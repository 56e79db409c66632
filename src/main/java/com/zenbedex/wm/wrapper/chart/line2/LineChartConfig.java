package com.zenbedex.wm.wrapper.chart.line2;

import com.ali.fixHelper;
import com.zenbedex.chart.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the series, value range, label count, labels and smooth flag behind chained accessors.
 * The static block runs once before the first constructor or static call, so registration always
 * precedes a native call.
 */
public class LineChartConfig {
    private List<List<Entry>> series;

    private float minValue;

    private float maxValue;

    private int labelCount;

    private List<String> labels;

    private boolean smooth;

    static {
        // Registers this class's patched methods with fixHelper.
        fixHelper.fixfunc(new int[]{1651, 1652, 1653, 1654, 1655, 1656, 1657, 1658, 1659, 1660, 1661, 1662, 1663});
    }

    public LineChartConfig() {
    }

    public static LineChartConfig create() {
        final LineChartConfig config = new LineChartConfig();

        // Returns whatever a(true) returns, which need not be config itself.
        return config.a(true);
    }

    public LineChartConfig a(float value) {
        this.minValue = value;
        return this;
    }

    public LineChartConfig a(int count) {
        this.labelCount = count;
        return this;
    }

    public LineChartConfig a(List<String> labels) {
        this.labels = labels;
        return this;
    }

    public LineChartConfig a(boolean smooth) {
        this.smooth = smooth;
        return this;
    }

    public List<String> a() {
        return labels;
    }

    public LineChartConfig b(float value) {
        this.maxValue = value;
        return this;
    }

    /** Adds one more series. */
    public LineChartConfig b(List<Entry> entries) {
        if (series == null) {
            series = new ArrayList<>();
        }
        series.add(entries);
        return this;
    }

    public List<List<Entry>> b() {
        return series;
    }

    public float c() {
        return minValue;
    }

    public float d() {
        return maxValue;
    }

    public int e() {
        return labelCount;
    }

    public boolean f() {
        return smooth;
    }
}
