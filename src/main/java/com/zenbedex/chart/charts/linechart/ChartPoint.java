package com.zenbedex.chart.charts.linechart;

/**
 * A highlighted point as the chart marks it: value, pixel position, and the label and colour a
 * point decorator may set before it is drawn.
 */
public class ChartPoint {
    private final int dataSetIndex;
    private final int xIndex;
    private final float value;
    private final float x;
    private final float y;
    private String label;
    private int color;

    public ChartPoint(int dataSetIndex, int xIndex, float value, float x, float y) {
        this.dataSetIndex = dataSetIndex;
        this.xIndex = xIndex;
        this.value = value;
        this.x = x;
        this.y = y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public int getXIndex() {
        return xIndex;
    }

    public float getValue() {
        return value;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
