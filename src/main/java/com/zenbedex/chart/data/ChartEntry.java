package com.zenbedex.chart.data;

/**
 * The same entry under the name the data builders use.
 */
public class ChartEntry extends Entry {
    public ChartEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
