package com.zenbedex.chart.components;

import com.zenbedex.chart.charts.linechart.AxisLabel;

/**
 * The y axis under the name the value formatters use.
 */
public class YAxis extends AxisLabel {
}
