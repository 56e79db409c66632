package com.zenbedex.chart.formatter;

import com.zenbedex.chart.charts.linechart.LineDataProvider;
import com.zenbedex.chart.charts.linechart.LineSeries;

/**
 * The y value a filled series is filled down (or up) to.
 */
public interface FillLineFormatter {
    float getFillLinePosition(LineSeries dataSet, LineDataProvider provider);
}
