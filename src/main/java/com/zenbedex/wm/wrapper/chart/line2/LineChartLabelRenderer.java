package com.zenbedex.wm.wrapper.chart.line2;

import com.ali.fixHelper;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.chart.charts.linechart.LineDataProvider;
import com.zenbedex.chart.charts.linechart.LineDataSet;
import com.zenbedex.chart.charts.linechart.LinePoint;
import com.zenbedex.chart.components.Axis;

/**
 * Adds text size, colour, gravity, rotation and bold settings to LineChartRenderer. Its overrides
 * are native too, and the superclass static block runs before this one.
 */
public class LineChartLabelRenderer extends LineChartRenderer {
    private int textSize;
    private int textColor;

    private int gravity;

    private boolean rotated;
    private boolean bold;

    static {
        // Registers this class's patched methods with fixHelper.
        fixHelper.fixfunc(new int[]{16344, 16345, 16346, 16347, 16348, 16349, 16350, 16351, 16352, 16353, 16354, 16355,
                16356, 16357});
    }

    public LineChartLabelRenderer(final LineChart chart) {
        super(chart);
    }

    /**
     * The axis argument is ignored, and the precision is always two decimal places.
     */
    private static String formatValue(final float value, final Axis configuration) {
        return NumberUtil.formatFixed(value, 2);
    }

    /**
     * The data set is ignored. The value comes only from the provider's chart minimum Y.
     */
    private static float yMinOf(final LineDataSet data, final LineDataProvider dependency) {
        return dependency.getYChartMin();
    }

    public native LineChartLabelRenderer a(boolean enabled);

    @Override
    protected native void a();

    @Override
    protected native void a(float w, float h, int stroke);

    @Override
    protected native void a(int index, LinePoint point);

    public native LineChartLabelRenderer b(boolean enabled);

    @Override
    protected native void b();

    public native void b(int value);

    public native LineChartLabelRenderer c(int value);

    @Override
    protected native void c();

    public native LineChartLabelRenderer d(int value);

    public native LineChartLabelRenderer e(int value);

    @Override
    protected native void e();

    protected native void i();
}
