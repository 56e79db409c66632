package com.zenbedex.wm.wrapper.chart.mine;

import com.ali.fixHelper;
import com.zenbedex.chart.charts.linechart.LineDataProvider;
import com.zenbedex.chart.charts.linechart.LineSeries;
import com.zenbedex.chart.formatter.FillLineFormatter;

/**
 * Fill line formatter shared as a single instance.
 */
final class MineMinYResolver implements FillLineFormatter {
    /** Fills to the zero line, or to the nearer end of the y axis when zero lies outside it. */
    @Override
    public float getFillLinePosition(LineSeries axis, LineDataProvider chartData) {
        return Math.max(chartData.getYChartMin(), Math.min(0f, chartData.getYChartMax()));
    }

    /**
     * Declared before the static block so the null initializer runs first and initInstance's value
     * stays.
     */
    private static MineMinYResolver instance = null;
    static {
        fixHelper.fixfunc(new int[]{134, 135});
        initInstance();
    }
    private MineMinYResolver() {}
    static void initInstance() {
        instance = new MineMinYResolver();
    }
    /**
     * Returns the single instance, which is set once the class has loaded.
     */
    public static FillLineFormatter getInstance() {
        return instance;
    }
}
