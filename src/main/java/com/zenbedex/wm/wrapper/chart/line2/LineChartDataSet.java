package com.zenbedex.wm.wrapper.chart.line2;

import com.ali.fixHelper;
import com.zenbedex.chart.data.Entry;

import java.util.List;

/**
 * Holds point radius, line width, fill and visibility flags, two entry series and labels. No Java
 * code here writes the fields; all access goes through native methods.
 */
public class LineChartDataSet {
    private float pointRadius;
    private float lineWidth;

    private boolean filled;
    private boolean visible;

    private List<Entry> primarySeries;

    private List<Entry> secondarySeries;

    private List<String> labels;

    static {
        // Registers this class's patched methods with fixHelper.
        fixHelper.fixfunc(new int[]{16120, 16121, 16122, 16123, 16124, 16125, 16126, 16127, 16128, 16129, 16130, 16131,
                16132, 16133, 16134});
    }

    /**
     * The lists start null and the numbers start at zero until they are set.
     */
    public LineChartDataSet() {
    }

    public native LineChartDataSet a(float value);

    public native LineChartDataSet a(List<String> labels);

    public native LineChartDataSet a(boolean value);

    public native List<String> a();

    public native LineChartDataSet b(float value);

    public native LineChartDataSet b(List<Entry> entries);

    public native LineChartDataSet b(boolean value);

    public native List<Entry> b();

    public native LineChartDataSet c(List<Entry> entries);

    public native List<Entry> c();

    public native float d();

    public native float e();

    public native boolean f();

    public native boolean g();
}
