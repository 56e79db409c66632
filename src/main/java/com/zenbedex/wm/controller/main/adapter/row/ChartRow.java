/*
 * Binds a ChartConfig row holding two line charts, only one of them visible, plus an action view
 * that switches between them. Binding stores the row's two data sets, both chart views and the
 * label view in fields, wraps each chart in a new LineChartDataBuilder, and shows whichever chart
 * the shown field names. Clicks go through ChartRowListener to access$2600, which flips shown and
 * redraws. Because these fields live on the cell and not on the holder, a toggle always acts on
 * the row bound last.
 */
package com.zenbedex.wm.controller.main.adapter.row;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.holder.Callback;
import com.zenbedex.base.adapter.holder.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.wrapper.chart.render.LineChartData;
import com.zenbedex.wm.wrapper.chart.render.LineChartDataBuilder;
import android.view.View;
import android.widget.TextView;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.model2.ChartConfig;

public class ChartRow implements Callback {
    private int type;
    private LineChartData primaryAxis;
    private LineChartData secondaryAxis;
    private LineChartDataBuilder primaryChart;
    private LineChartDataBuilder secondaryChart;

    // Binds the native method implementations of this class.
    static {
        fixHelper.fixfunc(new int[]{7371, 7372, 7373, 7374, 7375, 7376, 7377, 7378});
    }

    public ChartRow(int type) {
        this.type = type;
    }

    // The chart shown (0 primary, 1 secondary) and the label under it.
    private int shown;
    private View primaryView;
    private View secondaryView;
    private TextView labelView;

    /**
     * Sets shown, then makes exactly one view VISIBLE and the other GONE, and pushes data only
     * into the chart now on screen. Any value other than 0 counts as the secondary chart.
     */
    private void showChart(int type) {
        shown = type;
        primaryView.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        secondaryView.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        if (type == 0) {
            primaryChart.setData(primaryAxis);
        } else {
            secondaryChart.setData(secondaryAxis);
        }
    }

    static void access$2600(ChartRow row) {
        // Flips between 0 and 1 using the fields from the latest bind. The row must have been
        // bound at least once, or the view fields are still null.
        row.showChart(row.shown == 0 ? 1 : 0);
    }

    private void setLabel(String label) {
        // A null label is shown as empty text.
        labelView.setText(label == null ? "" : label);
    }

    @Override
    public int a() {
        return R.layout.item_model_chart;
    }

    public void a(ViewHolder holder, ErrorResponse item, int position) {
        // Two charts of one row, one shown at a time; the switch shows the other.
        ChartConfig config = (ChartConfig) item;
        primaryAxis = config.getXAxis();
        secondaryAxis = config.getYAxis();
        primaryView = holder.getView(R.id.line_chart);
        secondaryView = holder.getView(R.id.line_chart2);
        labelView = holder.getView(R.id.tv_hint);
        primaryChart = new LineChartDataBuilder((LineChart) primaryView);
        secondaryChart = new LineChartDataBuilder((LineChart) secondaryView);
        holder.setText(R.id.tv_title, config.getTitle());
        setLabel(config.getLabel());
        // Reuses the current choice across rebinds; since shown starts at 0, the first bind shows
        // the primary chart.
        showChart(shown);
        // Each bind adds another subscription to the action view's clicks.
        RxView.clicks(holder.getView(R.id.tv_action)).subscribe(ChartRowListener.create(this));
    }

    @Override
    public void a(ViewHolder holder, Object item, int position) {
        a(holder, (ErrorResponse) item, position);
    }

    public boolean a(ErrorResponse item, int position) {
        return item instanceof ChartConfig && item.getType() == type;
    }

    @Override
    public boolean a(Object item, int position) {
        return item instanceof ErrorResponse && a((ErrorResponse) item, position);
    }
}
