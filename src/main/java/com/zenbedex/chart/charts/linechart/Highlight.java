/*
 * Holds one chosen value, the x index, the series index and the value there, as an immutable
 * record that LineChart builds from touches or indexes.
 */
package com.zenbedex.chart.charts.linechart;

/**
 * A selected value: the series, its x index and the value there.
 */
public class Highlight {
    private final int xIndex;
    private final int dataSetIndex;
    private final float value;

    public Highlight(int xIndex, int dataSetIndex, float value) {
        this.xIndex = xIndex;
        this.dataSetIndex = dataSetIndex;
        this.value = value;
    }

    public int getXIndex() {
        return xIndex;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public float getValue() {
        return value;
    }

    /**
     * Compares position only, not value, so two highlights of the same series and x index match
     * even when their values differ.
     */
    public boolean equalTo(Highlight other) {
        return other != null && other.xIndex == xIndex && other.dataSetIndex == dataSetIndex;
    }
}
