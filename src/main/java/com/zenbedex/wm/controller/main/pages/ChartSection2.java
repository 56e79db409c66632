/*
 * Binds a ChartData section into a dual line chart with period tabs. The chart's date labels and
 * first two series are copied out, a ChartTabListener is built over them, and showPeriod draws the
 * slice for the selected tab. showPeriod trims all three lists to the dates on or after a cutoff
 * some months before the last date, then writes the latest date and primary value into the title
 * view. The chart container is reused while its view still carries it, tab titles are added once
 * from a string array, and each bind replaces the tab listener so taps use the current data.
 */
package com.zenbedex.wm.controller.main.pages;

import android.content.Context;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.holder.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.wrapper.chart.mine.DualLineChartContainer;

import java.util.ArrayList;
import android.support.design.widget.TabLayout;
import android.widget.RelativeLayout;
import com.zenbedex.chart.data.Entry;
import com.zenbedex.wm.R;
import com.zenbedex.wm.trade.order.dto.ChartData;
import com.zenbedex.wm.wrapper.chart.line2.LineChartConfig;
import java.util.List;
import com.zenbedex.base.util.NumberUtil;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * chartView and the period labels are made on the first bind; the constructor leaves them null.
 */
public class ChartSection2 extends BaseSection {
    private DualLineChartContainer chartView;
    /**
     * Tab titles, read from the resource array when the tabs are first filled.
     */
    private String[] labels;

    // Binds the native method implementations of this class.
    static {
        fixHelper.fixfunc(new int[]{10153, 10154, 10155, 10156, 10157, 10158, 10159});
    }

    public ChartSection2(Context context) {
        super(context);
    }

    private void showPeriod(int type, ArrayList<String> labels, ArrayList<Float> primaryValues, ArrayList<Float> secondaryValues, int position, TextView labelView) {
        // type: the tab, the last month, 3 months, 6 months or all, counted back from the last date.
        int[] months = {1, 3, 6, 0};
        // Clamps the tab index into range: a negative index gives one month, and anything past 3
        // gives all.
        int back = months[Math.max(0, Math.min(type, months.length - 1))];
        // With all selected or no labels, the cutoff is left empty and no label is skipped. An
        // unreadable last date has the same effect.
        String since = back > 0 && !labels.isEmpty() ? monthsBefore(labels.get(labels.size() - 1), back) : "";
        int from = 0;
        // Skips labels before the cutoff by string order, which matches date order for yyyy-MM-dd.
        // It stops at the first label not before the cutoff, so it assumes the labels are sorted
        // ascending. With 10 labels where the first on or after the cutoff is at index 6, from is
        // 6 and count is 4.
        while (from < labels.size() && labels.get(from).compareTo(since) < 0) {
            from++;
        }
        int count = labels.size() - from;
        // The value lists are cut at the same index but clamped to their own size, so a series
        // shorter than the labels gives a shorter or empty slice instead of throwing.
        chartView.show(new ArrayList<>(labels.subList(from, labels.size())),
                new ArrayList<>(primaryValues.subList(Math.min(from, primaryValues.size()), primaryValues.size())),
                new ArrayList<>(secondaryValues.subList(Math.min(from, secondaryValues.size()), secondaryValues.size())), count);
        // The caption always shows the last label and last primary value, even when the selected
        // period is narrower, since both are the ends of the lists.
        if (!labels.isEmpty() && !primaryValues.isEmpty()) {
            labelView.setText(context.getString(R.string.mine_chart_latest, labels.get(labels.size() - 1),
                    NumberUtil.formatPercentFixed(primaryValues.get(primaryValues.size() - 1), 2)));
        } else {
            labelView.setText(R.string.mine_no_holding_return_data);
        }
    }

    /** The date (yyyy-MM-dd) the months before the given one; "" when it can't be read. */
    private static String monthsBefore(String date, int months) {
        // A new format is created on each call, since SimpleDateFormat instances hold parse state.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            // Calendar clamps at month ends: day 31 moved back one month into a 30-day month
            // becomes day 30.
            calendar.add(Calendar.MONTH, -months);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Lets ChartTabListener reach the private showPeriod; the raw lists are passed straight
     * through.
     */
    static void access$2600(ChartSection2 section, int type, ArrayList labels, ArrayList primaryValues,
                            ArrayList secondaryValues, int position, TextView labelView) {
        section.showPeriod(type, labels, primaryValues, secondaryValues, position, labelView);
    }

    @Override
    public int a() {
        return R.layout.item_section_chart;
    }

    public void a(ViewHolder holder, ErrorResponse item, int position) {
        LineChartConfig chart = ((ChartData) item).getChart();
        // Copies the labels so the listener and showPeriod hold their own list; a null chart or a
        // null label list gives an empty list.
        ArrayList<String> labels = new ArrayList<>(chart != null && chart.a() != null ? chart.a() : new ArrayList<String>());
        // values() turns a null series list into an empty value list.
        List<List<Entry>> series = chart != null ? chart.b() : new ArrayList<List<Entry>>();
        ArrayList<Float> primary = values(series, 0);
        ArrayList<Float> secondary = values(series, 1);
        RelativeLayout container = holder.getView(R.id.rl_chart);
        // Reuses the chart container while this container still carries it as its tag; a recycled
        // view holding another tag gets a new one.
        if (chartView == null || container.getTag() != chartView) {
            chartView = new DualLineChartContainer(context, container);
            container.setTag(chartView);
        }
        TextView labelView = holder.getView(R.id.tv_title);
        TabLayout tabs = holder.getView(R.id.tabs);
        // Tabs are added only while there are none, so rebinding the same view does not duplicate
        // them.
        if (tabs.getTabCount() == 0) {
            this.labels = context.getResources().getStringArray(R.array.mine_chart_periods);
            for (String period : this.labels) {
                tabs.addTab(tabs.newTab().setText(period));
            }
        }
        // Drops earlier listeners so a tap draws only this bind's data; otherwise older listeners
        // would also redraw with their stale lists.
        tabs.clearOnTabSelectedListeners();
        tabs.addOnTabSelectedListener(new ChartTabListener(this, labels, primary, secondary, position, labelView));
        // When no tab is selected (position -1), the first tab is used.
        showPeriod(tabs.getSelectedTabPosition() < 0 ? 0 : tabs.getSelectedTabPosition(), labels, primary, secondary, position, labelView);
    }

    private static ArrayList<Float> values(List<List<Entry>> series, int index) {
        ArrayList<Float> values = new ArrayList<>();
        // A missing series, such as index 1 when only one line exists, gives an empty list.
        if (series != null && index < series.size()) {
            for (Entry entry : series.get(index)) {
                values.add(entry.getVal());
            }
        }
        return values;
    }

    @Override
    public void bindItem(com.zenbedex.base.adapter.delegate.ViewHolder holder, ErrorResponse item, int position) {
        // Casts the delegate holder to the holder type that the a() binding method expects.
        a((ViewHolder) holder, item, position);
    }

    public boolean a(ErrorResponse item, int position) {
        return item instanceof ChartData && item.getType() == SectionSelector.TYPE_CHART;
    }

    @Override
    public boolean isEnabledClick(ErrorResponse item, int position) {
        // Clicks are enabled exactly for the items this section binds.
        return a(item, position);
    }
}
