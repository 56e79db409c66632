/*
 * Shows one slice of a label/value series as a single line through LineChartManager. show copies
 * the chosen index range into fresh lists, renumbers x from zero and tracks the slice's min and
 * max, then hands all of it to showLayer. createRenderer has the base class label the chart with
 * BasicLineRenderer.
 */
package com.zenbedex.wm.wrapper.chart.line;

import android.content.Context;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.chart.data.Entry;
import com.zenbedex.wm.wrapper.chart.line2.ChartColors;
import com.zenbedex.wm.wrapper.chart.line2.LineChartConfig;
import com.zenbedex.wm.wrapper.chart.line2.LineChartLabelRenderer;
import com.zenbedex.wm.wrapper.chart.line2.LineChartManager;

import java.util.ArrayList;
import java.util.List;

public class LineChartContainer extends LineChartManager {
    static {
        fixHelper.fixfunc(new int[]{2172, 2173, 2174});
    }

    public LineChartContainer(Context context, RelativeLayout container) {
        super(context, container);
    }

    /**
     * 绘制
     */
    /**
     * Draws the points rawMin (inclusive) to rawMax (exclusive) of labels and data as one smooth line
     * whose value range is that of the drawn points.
     */
    public void show(List<String> labels, List<Float> data, int rawMin, int rawMax) {
        // The range is cut to the shorter list and to rawMax: with 10 labels, 8 data values,
        // rawMin 2 and rawMax 20, indices 2 to 7 are drawn as x 0 to 5.
        final int end = Math.min(rawMax, Math.min(labels.size(), data.size()));
        final List<String> shown = new ArrayList<>();
        final List<Entry> entries = new ArrayList<>();
        // If the range is empty, no value updates these, so the config gets empty lists with min
        // Float.MAX_VALUE and max -Float.MAX_VALUE.
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int i = Math.max(rawMin, 0); i < end; i++) {
            final float value = data.get(i);
            // x is read before the label is added, so it is the entry's position in shown and each
            // entry lines up with its label.
            entries.add(new Entry(value, shown.size()));
            shown.add(labels.get(i));
            min = Math.min(min, value);
            max = Math.max(max, value);
        }
        // The chain receives the slice's labels, entries, min and max, plus the number 5, before
        // the layer is shown.
        showLayer(LineChartConfig.create().a(shown).b(entries).a(min).b(max).a(5), ChartColors.PRIMARY, ChartColors.TEXT_MEDIUM, true);
    }

    @Override
    protected LineChartLabelRenderer createRenderer(LineChart chart) {
        return new BasicLineRenderer(chart);
    }
}
