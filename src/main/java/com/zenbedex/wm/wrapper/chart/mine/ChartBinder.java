/*
 * Builds a MineLineRenderer for the given chart and calls its g method once in the constructor;
 * each bind call then passes its LineChartConfig straight to the renderer's a method.
 */
package com.zenbedex.wm.wrapper.chart.mine;

import com.ali.fixHelper;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.wm.wrapper.chart.line2.LineChartConfig;

public class ChartBinder {
    private MineLineRenderer renderer;

    static {
        fixHelper.fixfunc(new int[]{205, 206, 207});
    }

    public ChartBinder(LineChart lineChart) {
        renderer = new MineLineRenderer(lineChart);
        attach();
    }

    private void attach() {
        renderer.g();
    }

    public void bind(LineChartConfig model) {
        renderer.a(model);
    }
}
