package com.zenbedex.wm.wrapper.chart.mine;

import android.content.Context;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.chart.data.ChartEntry;
import com.zenbedex.wm.wrapper.chart.line2.LineChartLabelRenderer;
import com.zenbedex.wm.wrapper.chart.line2.LineChartManager;

import java.util.List;

/**
 * 增长曲线(多个)
 * <p>
 * 叠加展示效果：
 * 1. 普通线条
 * 2. 平滑线条
 */
public class DualLineChartContainer extends LineChartManager {
    /**
     * Labels, both point series and the Y bounds kept by this container.
     */
    private List<String> labels;
    private List<ChartEntry> points;
    private List<ChartEntry> smoothPoints;
    private float minY, maxY;

    static {
        fixHelper.fixfunc(new int[]{77, 78, 79, 80});
    }

    /**
     * Arguments go to LineChartManager unchanged.
     */
    public DualLineChartContainer(Context context, RelativeLayout container) {
        super(context, container);
    }

    public native void show(List<String> labels, List<Float> data, List<Float> sm, int rawMax);

    private native void draw(List<String> labels, List<Float> data, List<Float> sm, boolean smooth, int left, int right);

    /**
     * Replaces the label renderer the base manager would otherwise use.
     */
    @Override
    protected native LineChartLabelRenderer createRenderer(LineChart lineChart);
}
