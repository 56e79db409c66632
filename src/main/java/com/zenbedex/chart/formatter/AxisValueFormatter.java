/*
 * Lets a y axis formatter serve as a ValueFormatter, but the axis passed in must be a YAxis or the
 * cast throws.
 */
package com.zenbedex.chart.formatter;

import com.zenbedex.chart.components.Axis;
import com.zenbedex.chart.components.YAxis;

/**
 * A value formatter for the y axis.
 */
public interface AxisValueFormatter extends ValueFormatter {
    String format(float value, YAxis axis);

    @Override
    default String getFormattedValue(float value, Axis axis) {
        return format(value, (YAxis) axis);
    }
}
