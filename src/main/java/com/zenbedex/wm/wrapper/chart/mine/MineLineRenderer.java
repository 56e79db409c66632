package com.zenbedex.wm.wrapper.chart.mine;

import com.ali.fixHelper;
import com.zenbedex.chart.charts.linechart.ChartPoint;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.chart.charts.linechart.LineDataProvider;
import com.zenbedex.chart.charts.linechart.LineSeries;
import com.zenbedex.wm.wrapper.chart.line2.LineChartRenderer;

/**
 * Line renderer that overrides grid, line, point, axis, label and value drawing.
 */
public class MineLineRenderer extends LineChartRenderer {

    static {
        fixHelper.fixfunc(new int[]{177, 178, 179, 180, 181, 182, 183, 184});
    }

    public MineLineRenderer(LineChart chart) {
        super(chart);
    }

    @Override
    protected native void drawGrid();

    @Override
    protected native void drawLine(float startX, float stopX, int index);

    /**
     * The fill baseline is the chart's lower Y bound, whatever the series.
     */
    private static float resolveMinY(LineSeries axis, LineDataProvider chartData) {
        return chartData.getYChartMin();
    }

    @Override
    protected native void drawPoint(int i, ChartPoint point);

    @Override
    protected native void drawAxis();

    @Override
    protected native void drawLabels();

    @Override
    protected native void drawValues();

    /**
     * Returns the text for labelIndex.
     */
    @Override
    protected native String getLabel(int labelIndex);
}
