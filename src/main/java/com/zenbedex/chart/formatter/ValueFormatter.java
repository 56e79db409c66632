package com.zenbedex.chart.formatter;

import com.zenbedex.chart.components.Axis;

/**
 * Text for an axis value: an x index on the x axis, a value on the y axis.
 */
public interface ValueFormatter {
    String getFormattedValue(float value, Axis axis);
}
