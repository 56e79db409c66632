/*
 * A fill-line formatter that fills each series down to the chart's current y minimum, the bottom
 * of the axis. One shared instance is made in the static initializer; LineDrawer sets it on every
 * series.
 */
package com.zenbedex.wm.wrapper.chart.render;

import com.ali.fixHelper;
import com.zenbedex.chart.charts.linechart.LineDataProvider;
import com.zenbedex.chart.charts.linechart.LineSeries;
import com.zenbedex.chart.formatter.FillLineFormatter;

final class MinYResolver implements FillLineFormatter {
    @Override
    public float getFillLinePosition(LineSeries axis, LineDataProvider chartData) {
        return chartData.getYChartMin();
    }

    private static MinYResolver instance = null;
    static {
        fixHelper.fixfunc(new int[]{8415, 8416});
        initInstance();
    }
    private MinYResolver() {}
    static void initInstance() {
        instance = new MinYResolver();
    }
    public static FillLineFormatter getInstance() {
        return instance;
    }
}
