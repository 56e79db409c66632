/*
 * Supplies a single shared fill formatter, which LineChartRenderer.drawFill gives every series so
 * that each fill reaches down to the lowest value on the y axis.
 */
package com.zenbedex.wm.wrapper.chart.line2;

import com.ali.fixHelper;
import com.zenbedex.chart.charts.linechart.LineDataProvider;
import com.zenbedex.chart.charts.linechart.LineDataSet;
import com.zenbedex.chart.formatter.FillFormatter;

final class YMinProvider implements FillFormatter {
    private static YMinProvider instance = null;

    static {
        // Registers this class's patched methods with fixHelper.
        fixHelper.fixfunc(new int[]{16381, 16382});
        // Runs during class initialisation, which any getInstance call triggers, so getInstance
        // never returns null.
        initInstance();
    }

    public static FillFormatter getInstance() {
        return instance;
    }

    static void initInstance() {
        instance = new YMinProvider();
    }

    private YMinProvider() {
    }

    @Override
    /** Fills down to the bottom of the y axis. */
    public float fillLinePosition(final LineDataSet data, final LineDataProvider axisDependency) {
        return axisDependency.getYChartMin();
    }
}
