/*
 * Configures a line chart with a title, a label, a color string and one LineChartData per axis,
 * carried alongside the error code given to ErrorResponse. Every setter returns this, so a config
 * can be built in one chained expression, and each getter returns null until its setter has run.
 */
package com.zenbedex.wm.api.model2;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.wrapper.chart.render.LineChartData;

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
        super(errno);
    }

    /**
     * The x and y axes are separate LineChartData objects, so setting one does not touch the
     * other.
     */
    public ChartConfig setXAxis(LineChartData axis) {
        this.xAxis = axis;
        return this;
    }

    public ChartConfig setLabel(String label) {
        this.label = label;
        return this;
    }

    public LineChartData getXAxis() {
        return xAxis;
    }

    public ChartConfig setYAxis(LineChartData axis) {
        this.yAxis = axis;
        return this;
    }

    public ChartConfig setColor(String color) {
        this.color = color;
        return this;
    }

    public LineChartData getYAxis() {
        return yAxis;
    }

    public ChartConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getColor() {
        return color;
    }
}
