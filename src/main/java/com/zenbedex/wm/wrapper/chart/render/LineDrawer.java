package com.zenbedex.wm.wrapper.chart.render;

import com.ali.fixHelper;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.chart.charts.linechart.LineSeries;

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
     * The value range starts at zero at the latest.
     */
    @Override
    protected void drawLine(float min, float max, int count) {
        super.drawLine(Math.min(min, 0f), max, count);
    }

    /** Every series is filled, down to the bottom of the y axis. */
    @Override
    protected void drawFill() {
        super.drawFill();
        for (LineSeries set : chart.getDataSets()) {
            set.setDrawFilled(true);
            set.setFillFormatter(MinYResolver.getInstance());
        }
    }
}
