package com.zenbedex.wm.wrapper.chart.render;

import com.ali.fixHelper;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.chart.charts.linechart.ChartPoint;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.chart.charts.linechart.LineDataProvider;
import com.zenbedex.chart.charts.linechart.LineSeries;
import com.zenbedex.chart.components.YAxis;
import com.zenbedex.wm.wrapper.chart.line2.LineChartRenderer;

/**
 * Line renderer that overrides grid, line, point, axis, label and fill drawing.
 */
public class LineSeriesRenderer extends LineChartRenderer {
    static {
        fixHelper.fixfunc(new int[]{8308, 8309, 8310, 8311, 8312, 8313, 8314});
    }

    public LineSeriesRenderer(LineChart chart) {
        super(chart);
    }

    /**
     * The fill baseline is the chart's lower Y bound, whatever the series.
     */
    private static float resolveMinY(LineSeries axis, LineDataProvider chartData) {
        return chartData.getYChartMin();
    }

    /**
     * Formats the value as a percent with 0 decimals; the axis argument is not read.
     */
    private static String formatWholeNumber(float minValue, YAxis textProvider) {
        return NumberUtil.formatPercentFixed(minValue, 0);
    }

    @Override
    protected native void drawGrid();

    @Override
    protected native void drawLine(float startX, float stopX, int index);

    @Override
    protected native void drawPoint(int i, ChartPoint point);

    // 坐标轴线
    @Override
    protected native void drawAxis();

    @Override
    protected native void drawLabels();

    @Override
    protected native void drawFill();
}
