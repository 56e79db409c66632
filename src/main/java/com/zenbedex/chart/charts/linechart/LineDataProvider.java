package com.zenbedex.chart.charts.linechart;

import com.zenbedex.chart.components.YAxis;
import com.zenbedex.chart.utils.Transformer;

import java.util.List;

/**
 * What the data renderer and the formatters read from the chart.
 */
public interface LineDataProvider {
    /** The bottom of the y axis. */
    float getYChartMin();

    /** The top of the y axis. */
    float getYChartMax();

    int getXValCount();

    List<String> getXValues();

    List<LineSeries> getDataSets();

    YAxis getAxisLeft();

    Transformer getTransformer();
}
