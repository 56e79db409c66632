package com.zenbedex.chart.charts.linechart;

import com.zenbedex.chart.data.Entry;

import java.util.List;

/**
 * A line series under the name FillFormatter takes.
 */
public class LineDataSet extends LineSeries {
    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }
}
