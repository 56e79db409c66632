/*
 * Wraps a single LineChartConfig inside an ErrorResponse. The chart stays null until setChart is
 * called.
 */
package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.PerformanceResponse;
import com.zenbedex.wm.wrapper.chart.line2.LineChartConfig;

public class ChartData extends ErrorResponse {
    private LineChartConfig chart;

    static {
        fixHelper.fixfunc(new int[]{11847, 11848, 11849});
    }

    public ChartData() {
    }

    public LineChartConfig getChart() {
        return chart;
    }

    public void setChart(LineChartConfig chart) {
        this.chart = chart;
    }
}
