/*
 * Draws a series of values as straight lines and, when a second smoothed series is given, lays it
 * over them as a second layer. show clears the existing layers and calls draw once per layer. Each
 * draw rebuilds the label and point fields from the same index range and computes Y bounds over
 * both series, so the two layers share one scale. createRenderer makes the base class use
 * TwoDecimalLineRenderer for the labels.
 */
package com.zenbedex.wm.wrapper.chart.mine;

import android.content.Context;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.chart.data.ChartEntry;
import com.zenbedex.chart.data.Entry;
import com.zenbedex.wm.wrapper.chart.line2.ChartColors;
import com.zenbedex.wm.wrapper.chart.line2.LineChartConfig;
import com.zenbedex.wm.wrapper.chart.line2.LineChartLabelRenderer;
import com.zenbedex.wm.wrapper.chart.line2.LineChartManager;

import java.util.ArrayList;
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
     * Scratch state of the last draw call; every call replaces all four fields.
     */
    private List<String> labels;
    private List<ChartEntry> points;
    private List<ChartEntry> smoothPoints;
    private float minY, maxY;

    static {
        fixHelper.fixfunc(new int[]{77, 78, 79, 80});
    }

    public DualLineChartContainer(Context context, RelativeLayout container) {
        super(context, container);
    }

    /** Draws the first rawMax points: data as straight lines and, where given, sm as a smooth line over it. */
    public void show(List<String> labels, List<Float> data, List<Float> sm, int rawMax) {
        clearLayers();
        draw(labels, data, sm, false, 0, rawMax);
        if (sm != null && !sm.isEmpty()) {
            draw(labels, data, sm, true, 0, rawMax);
        }
    }

    /**
     * Draws points left (inclusive) to right (exclusive) of sm when smooth, else of data, on their
     * layer. Both layers get the Y bounds of data and sm together, so they line up.
     */
    private void draw(List<String> labels, List<Float> data, List<Float> sm, boolean smooth, int left, int right) {
        this.labels = new ArrayList<>();
        this.points = new ArrayList<>();
        this.smoothPoints = new ArrayList<>();
        minY = Float.MAX_VALUE;
        maxY = -Float.MAX_VALUE;
        // Only the label count and right bound the loop. Data and sm may be shorter, and points
        // past their ends are simply left out: with 10 labels, 6 data values and rawMax 8, x 0 to
        // 7 get labels but only x 0 to 5 get straight points.
        final int end = Math.min(right, labels.size());
        for (int i = Math.max(left, 0); i < end; i++) {
            // x is read before the label is added, so it is the index in this.labels, and both
            // series use the same x for a given label.
            final int x = this.labels.size();
            this.labels.add(labels.get(i));
            if (i < data.size()) {
                points.add(new ChartEntry(data.get(i), x));
                minY = Math.min(minY, data.get(i));
                maxY = Math.max(maxY, data.get(i));
            }
            if (sm != null && i < sm.size()) {
                smoothPoints.add(new ChartEntry(sm.get(i), x));
                minY = Math.min(minY, sm.get(i));
                maxY = Math.max(maxY, sm.get(i));
            }
        }
        // Both point lists are always built, but only the one for this layer is copied into the
        // config; the bounds remain those of both series together.
        final LineChartConfig config = LineChartConfig.create()
                .a(smooth)
                .a(this.labels)
                .b(new ArrayList<Entry>(smooth ? smoothPoints : points))
                .a(minY)
                .b(maxY)
                .a(5);
        showLayer(config, smooth ? ChartColors.TEXT_MEDIUM : ChartColors.PRIMARY, ChartColors.DIVIDER, true);
    }

    @Override
    protected LineChartLabelRenderer createRenderer(LineChart lineChart) {
        return new TwoDecimalLineRenderer(lineChart);
    }
}
