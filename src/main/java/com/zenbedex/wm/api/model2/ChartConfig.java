package com.zenbedex.wm.api.model2;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.wrapper.chart.render.LineChartData;

/**
 * Chart settings: title, label, color and a LineChartData for each axis. Every setter returns
 * ChartConfig, so calls can be chained.
 */
public class ChartConfig extends ErrorResponse {
    private String title;

    private String label;
    private String color;

    private LineChartData xAxis;
    private LineChartData yAxis;

    static {
        fixHelper.fixfunc(new int[]{2304, 2305, 2306, 2307, 2308, 2309, 2310, 2311, 2312, 2313, 2314});
    }

    public ChartConfig(int errno) {

    }

    public native ChartConfig setXAxis(LineChartData axis);

    public native ChartConfig setLabel(String label);

    public native LineChartData getXAxis();

    public native ChartConfig setYAxis(LineChartData axis);

    public native ChartConfig setColor(String color);

    public native LineChartData getYAxis();

    public native ChartConfig setTitle(String title);

    public native String getTitle();

    public native String getLabel();

    public native String getColor();
}
