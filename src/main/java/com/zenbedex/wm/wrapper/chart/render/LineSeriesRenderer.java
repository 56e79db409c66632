package com.zenbedex.wm.wrapper.chart.render;

import com.ali.fixHelper;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.chart.charts.linechart.ChartPoint;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.chart.charts.linechart.LineDataProvider;
import com.zenbedex.chart.charts.linechart.LineSeries;
import com.zenbedex.chart.components.YAxis;
import com.zenbedex.chart.formatter.AxisValueFormatter;
import com.zenbedex.chart.renderer.LabelRenderer;
import com.zenbedex.wm.wrapper.chart.line2.LineChartRenderer;

import java.util.ArrayList;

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

    /** No x axis line: the lowest grid line stands in for it. */
    @Override
    protected void drawGrid() {
        super.drawGrid();
        chart.getXAxis().setDrawAxisLine(false);
    }

    /** The value range is widened to whole percents, so the labels stay round. */
    @Override
    protected void drawLine(float min, float max, int count) {
        if (min < max) {
            // whole-percent steps, with as many labels (five at most, or count) as they take, so each names its grid line
            float low = (float) Math.floor(min * 100f);
            float range = (float) Math.ceil(max * 100f) - low;
            float step = (float) Math.ceil(range / ((count > 0 ? count : 5) - 1));
            int labels = (int) Math.ceil(range / step) + 1;
            super.drawLine(low / 100f, (low + step * (labels - 1)) / 100f, labels);
        } else {
            super.drawLine(min, max, count);
        }
    }

    /** The cross's labels are drawn by PointLabelRenderer, so the point itself is only marked. */
    @Override
    protected void drawPoint(int i, ChartPoint point) {
        point.setLabel(null);
        LabelRenderer renderer = chart.getXAxisRenderer();
        if (renderer instanceof PointLabelRenderer) {
            PointLabelRenderer labels = (PointLabelRenderer) renderer;
            if (i == 0 || labels.values == null) {
                labels.values = new ArrayList<>();
            }
            labels.values.add(point.getValue());
            labels.label = getLabel(point.getXIndex());
        }
    }

    // 坐标轴线
    @Override
    protected void drawAxis() {
        super.drawAxis();
        AxisValueFormatter formatter = LineSeriesRenderer::formatWholeNumber;
        chart.getAxisLeft().setValueFormatter(formatter);
    }

    /** X labels spread evenly, with the highlighted one under the cross. */
    @Override
    protected void drawLabels() {
        super.drawLabels();
        chart.setXAxisRenderer(new PointLabelRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer()));
    }

    @Override
    protected void drawFill() {
        super.drawFill();
        for (LineSeries set : chart.getDataSets()) {
            set.setFillFormatter(LineSeriesRenderer::resolveMinY);
        }
    }
}
