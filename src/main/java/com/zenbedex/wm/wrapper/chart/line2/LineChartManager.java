package com.zenbedex.wm.wrapper.chart.line2;

import android.content.Context;
import android.util.SparseArray;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.zenbedex.chart.charts.linechart.LineChart;

public class LineChartManager {
    protected SparseArray<LineChartDataSet> dataSets;
    protected SparseArray<LineChartLabelRenderer> highlights;

    protected Context context;
    protected RelativeLayout layout;

    static {
        // Registers this class's patched methods with fixHelper.
        fixHelper.fixfunc(new int[]{16317, 16318, 16319, 16320, 16321});
    }

    /**
     * Only context and layout are set here. The int-keyed dataSets and highlights arrays start
     * null.
     */
    public LineChartManager(final Context context, final RelativeLayout layout) {
        this.context = context;
        this.layout = layout;
    }

    private native void a(LineChartLabelRenderer highlightRenderer, int index, int position, boolean visible);

    protected native LineChartLabelRenderer a(LineChart chart);

    public native void a();

    protected native void a(LineChartConfig config, int primaryColor, int secondaryColor, boolean animate);
}
