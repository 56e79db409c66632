package com.zenbedex.wm.wrapper.chart.line;

import android.content.Context;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.wm.wrapper.chart.line2.LineChartLabelRenderer;
import com.zenbedex.wm.wrapper.chart.line2.LineChartManager;

import java.util.List;

/**
 * Line chart manager that draws one series and supplies its own label renderer.
 */
public class LineChartContainer extends LineChartManager {
    static {
        // Runs once when the class loads, before either constructor or any native method can run.
        fixHelper.fixfunc(new int[]{2172, 2173, 2174});
    }

    public LineChartContainer(Context context, RelativeLayout container) {
        super(context, container);
    }

    /**
     * 绘制
     */
    public native void show(List<String> labels, List<Float> data, int rawMin, int rawMax);

    /**
     * Replaces the label renderer the base manager would otherwise use.
     */
    @Override
    protected native LineChartLabelRenderer createRenderer(LineChart chart);
}
