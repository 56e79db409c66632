package com.zenbedex.wm.wrapper.chart.render;

import com.ali.fixHelper;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.chart.data.ChartEntry;
import com.zenbedex.chart.data.Entry;
import com.zenbedex.wm.api.model3.DailyReturn;
import com.zenbedex.wm.wrapper.chart.line2.LineChartConfig;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.util.ArrayList;
import java.util.List;

public class LineChartDataBuilder {
    private LineSeriesRenderer renderer;

    static {
        fixHelper.fixfunc(new int[]{7899, 7900, 7901, 7902, 7903});
    }

    /**
     * The renderer is created before reset() runs.
     */
    public LineChartDataBuilder(LineChart chart) {
        this.renderer = new LineSeriesRenderer(chart);
        this.reset();
    }

    public LineChartDataBuilder(LineChart chart, int groupIndex) {
        this.renderer = new LineSeriesRenderer(chart);
        this.reset();
    }

    /** Clears the chart and applies the renderer's styles again. */
    public void reset() {
        renderer.h();
        renderer.g();
    }

    /** Shows data as one smooth line over its labels, in its value range; null clears the chart. */
    public void setData(LineChartData data) {
        if (data == null) {
            renderer.h();
            return;
        }
        renderer.a(LineChartConfig.create()
                .a(data.getLabels())
                .b(new ArrayList<Entry>(data.getPoints()))
                .a(data.getMinValue())
                .b(data.getMaxValue()));
    }

    public void setItems(List<DailyReturn> items) {
        setData(fromItems(items));
    }

    /**
     * Returns null for null or empty input, not an empty LineChartData.
     */
    public static LineChartData fromItems(List<DailyReturn> items) {
        if (items == null || items.isEmpty()) {
            return null;
        }

        LineChartData retval = new LineChartData();
        // Entries are added through the getters, so the getters must return the stored lists.
        retval.getLabels().clear();
        retval.getPoints().clear();

        // Starting at opposite infinities lets the first valid value set both bounds.
        float maxValue = Float.NEGATIVE_INFINITY;
        float minValue = Float.POSITIVE_INFINITY;

        for (int i = 0; i < items.size(); ++i) {
            DailyReturn row = items.get(i);

            // Rows with no row object, label or value are logged and dropped.
            if (row == null || row.getLabel() == null || row.getValue() == null) {
                LogFacade.trace("error, data must not be null.");
                continue;
            }

            double v = NumberUtil.parseDoubleSafe(row.getValue());
            // Values that parse to NaN are logged and dropped.
            if (Double.isNaN(v)) {
                LogFacade.trace("illegal num: " + row.getValue());
                continue;
            }

            // The bounds use the rounded value, so they match the plotted points.
            float adjustedValue = NumberUtil.roundToFloat(v, 4);

            maxValue = Math.max(maxValue, adjustedValue);
            minValue = Math.min(minValue, adjustedValue);

            retval.getLabels().add(row.getLabel());
            // X is the index in labels: items [a, null, c] give labels [a, c] and x values 0 and 1.
            retval.getPoints().add(new ChartEntry(adjustedValue, retval.getLabels().size() - 1));
        }

        // If every row was dropped, both lists are empty and the bounds are still infinite,
        // so null is returned as for empty input.
        if (retval.getLabels().isEmpty()) {
            return null;
        }
        retval.setMinValue(minValue);
        retval.setMaxValue(maxValue);

        return retval;
    }
}
