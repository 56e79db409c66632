/*
 * Sets up the x-axis labels of the single-line chart. Once the base formatters are in place, it
 * installs LineLabelFormatter, which prints dated labels as month-day with the year on a second
 * line, and it adds extra chart offsets to make room for that line.
 */
package com.zenbedex.wm.wrapper.chart.line;

import com.ali.fixHelper;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.wm.wrapper.chart.line2.LineChartLabelRenderer;

/**
 * 线图的label渲染
 */
public class BasicLineRenderer extends LineChartLabelRenderer {
    static {
        fixHelper.fixfunc(new int[]{2226, 2227});
    }

    public BasicLineRenderer(LineChart chart) {
        super(chart);
    }

    @Override
    protected void setupFormatters() {
        // super goes first, so the x-axis renderer set below replaces any one the base class
        // installs.
        super.setupFormatters();
        chart.setXAxisRenderer(new LineLabelFormatter(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer()));
        // Room for the second (year) line under the dates.
        chart.setExtraOffsets(0f, 8f, 12f, 12f);
    }
}
