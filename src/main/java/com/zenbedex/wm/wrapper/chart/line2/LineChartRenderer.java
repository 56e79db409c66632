package com.zenbedex.wm.wrapper.chart.line2;

import com.ali.fixHelper;
import com.zenbedex.chart.charts.linechart.Highlight;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.chart.charts.linechart.LinePoint;

/**
 * The chart is set once by the constructor and shared with subclasses. All other members are
 * native, and calling one with no registered implementation throws UnsatisfiedLinkError.
 */
public class LineChartRenderer {
    protected LineChart chart;

    static {
        // Registers this class's patched methods with fixHelper.
        fixHelper.fixfunc(new int[]{16279, 16280, 16281, 16282, 16283, 16284, 16285, 16286, 16287, 16288, 16289, 16290,
                16291, 16292});
    }

    public LineChartRenderer(final LineChart chart) {
        this.chart = chart;
    }

    protected native String a(int point);

    protected native void a();

    protected native void a(float w, float h, int stroke);

    protected native void a(int index, LinePoint point);

    protected native void a(Highlight highlight);

    public native void a(LineChartConfig config);

    protected native void b();

    protected native void c();

    protected native void d();

    protected native void e();

    protected native void f();

    public native void g();

    public native void h();
}
