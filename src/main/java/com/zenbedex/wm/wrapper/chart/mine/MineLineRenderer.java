package com.zenbedex.wm.wrapper.chart.mine;

import com.ali.fixHelper;
import com.zenbedex.chart.charts.linechart.ChartPoint;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.chart.charts.linechart.LineDataProvider;
import com.zenbedex.chart.charts.linechart.LineSeries;
import com.zenbedex.wm.wrapper.chart.line2.ChartColors;
import com.zenbedex.wm.wrapper.chart.line2.LineChartRenderer;

import java.util.List;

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

    /** MineAxisRenderer draws the horizontal grid lines with its labels. */
    @Override
    protected void drawGrid() {
        super.drawGrid();
        chart.getAxisLeft().setDrawGridLines(false);
    }

    /** The value range always takes in zero. */
    @Override
    protected void drawLine(float min, float max, int count) {
        super.drawLine(Math.min(min, 0f), Math.max(max, 0f), count);
    }

    /**
     * The fill baseline is the chart's lower Y bound, whatever the series.
     */
    private static float resolveMinY(LineSeries axis, LineDataProvider chartData) {
        return chartData.getYChartMin();
    }

    @Override
    protected void drawPoint(int i, ChartPoint point) {
        super.drawPoint(i, point);
        point.setColor(ChartColors.TEXT_DARK);
    }

    /** Y labels as percents with two decimals, drawn inside the chart by MineAxisRenderer. */
    @Override
    protected void drawAxis() {
        super.drawAxis();
        chart.getAxisLeft().setValueFormatter(TwoDecimalFormatter.getInstance());
        chart.getAxisLeft().setDrawLabels(false);
        chart.setRenderer(new MineAxisRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
    }

    /** Only the first and the last x label. */
    @Override
    protected void drawLabels() {
        super.drawLabels();
        chart.setXAxisRenderer(new MineSeriesRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer()));
    }

    /** The first series gets start and end marks (MineAxisRenderer draws them in place of circles). */
    @Override
    protected void drawValues() {
        super.drawValues();
        List<LineSeries> sets = chart.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            sets.get(i).setDrawCircles(i == 0);
            sets.get(i).setFillFormatter(MineLineRenderer::resolveMinY);
        }
    }

    /**
     * Returns the text for labelIndex.
     */
    @Override
    protected String getLabel(int labelIndex) {
        String label = super.getLabel(labelIndex);
        return label.matches("\\d{4}-\\d{2}-\\d{2}.+") ? label.substring(0, 10) : label;
    }
}
