package com.zenbedex.chart.charts.linechart;

import com.zenbedex.chart.components.Axis;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The value axis: its range comes from the data (plus spaceTop/spaceBottom percent of the data
 * range) unless a fixed minimum or maximum is set; labelCount labels are spread evenly over it.
 */
public class AxisLabel extends Axis {
    private int labelCount = 6;
    private boolean customMin;
    private boolean customMax;
    private float customMinValue;
    private float customMaxValue;
    private float spaceTop = 10f;
    private float spaceBottom = 10f;

    public float[] entries = new float[0];
    public float axisMinimum;
    public float axisMaximum;
    public float axisRange;

    public AxisLabel() {
        drawAxisLine = false;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** At least two labels: the bottom and the top of the axis. */
    public void setLabelCount(int count) {
        labelCount = Math.max(2, count);
    }

    public void setAxisMinValue(float min) {
        customMin = true;
        customMinValue = min;
    }

    public void setAxisMaxValue(float max) {
        customMax = true;
        customMaxValue = max;
    }

    public void resetAxisMinValue() {
        customMin = false;
    }

    public void resetAxisMaxValue() {
        customMax = false;
    }

    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    public void setSpaceBottom(float percent) {
        spaceBottom = percent;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /**
     * Works out the range from the data bounds. With no data (min above max) the range is 0 to 1;
     * a flat line gets a tenth of its value (or 1) above and below.
     */
    public void calculate(float dataMin, float dataMax) {
        float min = customMin ? customMinValue : dataMin;
        float max = customMax ? customMaxValue : dataMax;
        if (Float.isNaN(min) || Float.isInfinite(min) || Float.isNaN(max) || Float.isInfinite(max) || min > max) {
            min = 0f;
            max = 1f;
        }
        if (min == max) {
            float pad = min == 0f ? 1f : Math.abs(min) / 10f;
            min -= pad;
            max += pad;
        }
        float range = max - min;
        if (!customMin) {
            min -= range / 100f * spaceBottom;
        }
        if (!customMax) {
            max += range / 100f * spaceTop;
        }
        axisMinimum = min;
        axisMaximum = max;
        axisRange = max - min;

        entries = new float[labelCount];
        float step = axisRange / (labelCount - 1);
        for (int i = 0; i < labelCount; i++) {
            entries[i] = axisMinimum + step * i;
        }
    }

    @Override
    public String getFormattedLabel(int index) {
        return getFormattedValue(entries[index]);
    }

    /** With no formatter the value is shown with at most two decimals. */
    public String getFormattedValue(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
