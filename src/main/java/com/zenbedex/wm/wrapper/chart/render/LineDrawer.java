package com.zenbedex.wm.wrapper.chart.render;

import com.ali.fixHelper;
import com.zenbedex.chart.charts.linechart.LineChart;

/**
 * Line renderer that changes how each segment and the fill area are drawn.
 */
public class LineDrawer extends LineSeriesRenderer {
    static {
        fixHelper.fixfunc(new int[]{7868, 7869, 7870});
    }

    public LineDrawer(LineChart chart) {
        super(chart);
    }

    /**
     * Draws the segment for index between startX and stopX.
     */
    @Override
    protected native void drawLine(float startX, float stopX, int index);

    @Override
    protected native void drawFill();
}
