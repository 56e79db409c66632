package com.zenbedex.chart.charts.linechart;

/**
 * The highlighted point under its other name; the chart hands these to point decorators.
 */
public class LinePoint extends ChartPoint {
    public LinePoint(int dataSetIndex, int xIndex, float value, float x, float y) {
        super(dataSetIndex, xIndex, value, x, y);
    }
}
