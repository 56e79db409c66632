package com.zenbedex.chart.utils;

/**
 * The view port under the name the chart hands to its renderers.
 */
public class ViewPort extends ViewPortHandler {
}
