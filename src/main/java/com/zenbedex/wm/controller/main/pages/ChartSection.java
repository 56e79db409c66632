/*
 * Turns a ChartData row into a line chart. It copies the labels, and the points of the first list
 * in b(), from the chart config into a LineChartData, tracking the smallest and largest value. It
 * then hands the data to a LineChartDataBuilder that wraps the row's LineChart view. Rows that
 * yield no points leave the chart untouched. Rows match when they are ChartData typed TYPE_LINE.
 */
package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.chart.data.ChartEntry;
import com.zenbedex.chart.data.Entry;
import com.zenbedex.wm.R;
import com.zenbedex.wm.trade.order.dto.ChartData;
import com.zenbedex.wm.wrapper.chart.line2.LineChartConfig;
import com.zenbedex.wm.wrapper.chart.render.LineChartData;
import com.zenbedex.wm.wrapper.chart.render.LineChartDataBuilder;

public class ChartSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{11743, 11744, 11745, 11746, 11747, 11748});
    }

    public ChartSection(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return R.layout.item_section_line;
    }

    @Override
    public void bindItem(ViewHolder holder, ErrorResponse item, int index) {
        // One line over its labels, in its value range.
        LineChartConfig config = ((ChartData) item).getChart();
        LineChartData data = new LineChartData();
        // Start values chosen so that any first point replaces both. max starts at the most
        // negative float, not Float.MIN_VALUE, which is the smallest positive float.
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        // Each link is null-checked, and b() must hold at least one list, since only get(0) is
        // read and later lists are ignored.
        if (config != null && config.a() != null && config.b() != null && !config.b().isEmpty()) {
            data.getLabels().addAll(config.a());
            for (Entry entry : config.b().get(0)) {
                // Each point keeps its value and x index; for example, value 2.5 at x index 3
                // becomes ChartEntry(2.5, 3).
                data.getPoints().add(new ChartEntry(entry.getVal(), entry.getXIndex()));
                min = Math.min(min, entry.getVal());
                max = Math.max(max, entry.getVal());
            }
        }
        // With no points, min and max would still hold the start values, so the range and data are
        // set only for a non-zero size. For example, points 1.2, 0.8 and 1.5 give a range of 0.8
        // to 1.5.
        if (data.size() > 0) {
            data.setMinValue(min).setMaxValue(max);
            new LineChartDataBuilder((LineChart) holder.getView(R.id.line_chart)).setData(data);
        }
    }

    @Override
    public boolean isEnabledClick(ErrorResponse item, int index) {
        return item instanceof ChartData && item.getType() == SectionSelector.TYPE_LINE;
    }

}
