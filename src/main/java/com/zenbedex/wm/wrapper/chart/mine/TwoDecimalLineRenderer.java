/*
 * Sets up the labels for DualLineChartContainer. After the base formatters run, the left axis
 * prints percents with two decimals and the x axis gets MineLabelFormatter, which shows dated
 * labels as year and month. applyStyle calls c(10) and d(TEXT_LIGHT) before the base style step.
 */
package com.zenbedex.wm.wrapper.chart.mine;

import com.ali.fixHelper;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.chart.components.YAxis;
import com.zenbedex.chart.formatter.AxisValueFormatter;
import com.zenbedex.wm.wrapper.chart.line2.ChartColors;
import com.zenbedex.wm.wrapper.chart.line2.LineChartLabelRenderer;

/**
 * 线图的label渲染
 */
public class TwoDecimalLineRenderer extends LineChartLabelRenderer {
    static {
        fixHelper.fixfunc(new int[]{48, 49, 50});
    }

    public TwoDecimalLineRenderer(LineChart chart) {
        super(chart);
    }

    @Override
    protected void setupFormatters() {
        // super goes first, so the formatter and x renderer set here replace any the base class
        // installs.
        super.setupFormatters();
        final AxisValueFormatter formatter = TwoDecimalLineRenderer::formatTwoDecimals;
        chart.getAxisLeft().setValueFormatter(formatter);
        chart.setXAxisRenderer(new MineLabelFormatter(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer()));
    }

    /** Small light labels. */
    @Override
    protected void applyStyle() {
        c(10).d(ChartColors.TEXT_LIGHT);
        super.applyStyle();
    }

    private static String formatTwoDecimals(float minValue, YAxis textProvider) {
        return NumberUtil.formatPercentFixed(minValue, 2);
    }
}
