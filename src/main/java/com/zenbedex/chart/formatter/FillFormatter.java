/*
 * Lets a formatter written against LineDataSet serve where a FillLineFormatter is asked for, by
 * casting the series.
 */
package com.zenbedex.chart.formatter;

import com.zenbedex.chart.charts.linechart.LineDataProvider;
import com.zenbedex.chart.charts.linechart.LineDataSet;
import com.zenbedex.chart.charts.linechart.LineSeries;

/**
 * A fill line formatter for series made as LineDataSet.
 */
public interface FillFormatter extends FillLineFormatter {
    float fillLinePosition(LineDataSet dataSet, LineDataProvider provider);

    @Override
    default float getFillLinePosition(LineSeries dataSet, LineDataProvider provider) {
        // Only a LineDataSet may come in; any other LineSeries makes this cast throw
        // ClassCastException.
        return fillLinePosition((LineDataSet) dataSet, provider);
    }
}
