package com.zenbedex.wm.wrapper.chart.line2;

import com.ali.fixHelper;
import com.zenbedex.chart.data.Entry;

import java.util.List;

/**
 * Holds the series, value range, label count, labels and smooth flag, with every accessor native.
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

    public native LineChartConfig a(float value);

    public native LineChartConfig a(int count);

    public native LineChartConfig a(List<String> labels);

    public native LineChartConfig a(boolean smooth);

    public native List<String> a();

    public native LineChartConfig b(float value);

    public native LineChartConfig b(List<Entry> entries);

    public native List<List<Entry>> b();

    public native float c();

    public native float d();

    public native int e();

    public native boolean f();
}
