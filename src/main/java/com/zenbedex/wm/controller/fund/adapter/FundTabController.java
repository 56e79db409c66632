/*
 * A row delegate for FundTrendItem rows that shows a price history line chart under tabs for five
 * periods. bindViewHolder sets up the title view, tabs and chart only when the row's TabLayout
 * differs from the last one seen, and keeps them in fields shared by later binds. bind then
 * selects the tab named by the item's title and draws the labels and values. Choosing a tab goes
 * through TabSelectedListener and access$2600 to updateTab, which asks a hosting
 * FundDetailActivity to load that period.
 */
package com.zenbedex.wm.controller.fund.adapter;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.FundDetailActivity;
import com.zenbedex.wm.controller.fund.list.item.FundTrendItem;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.wrapper.chart.line.LineChartContainer;

import java.util.ArrayList;
import java.util.List;

public class FundTabController implements Callback {
    private Context context;

    /**
     * Names of the five tabs in order; null until the first bind.
     */
    private String[] tabNames;

    private TextView titleView;
    private LineChartContainer chart;
    private TabLayout tabLayout;
    private List<String> labels;
    private List<Float> values;
    /**
     * One listener for the whole controller, so setupTabs can remove it before adding it and never
     * attach it twice.
     */
    private final TabSelectedListener tabListener = new TabSelectedListener(this);

    static {
        fixHelper.fixfunc(new int[]{10757, 10758, 10759, 10760, 10761, 10762, 10763, 10764, 10765});
    }

    public FundTabController(Context context) {
        this.context = context;
        this.labels = new ArrayList<String>();
        this.values = new ArrayList<Float>();

    }

    /**
     * Called by TabSelectedListener with the selected tab's index.
     */
    static void access$2600(FundTabController controller, int position) {
        controller.updateTab(position);
    }

    /**
     * Returns null before the first bind.
     */
    static String[] access$2700(FundTabController controller) {
        return controller.tabNames;
    }

    /**
     * Finds the row's views, once per row view, and builds its chart and tabs.
     */
    private void bindViewHolder(ViewHolder holder) {
        TabLayout rowTabs = holder.getView(R.id.tl_trend);
        // The same TabLayout means this row view is already set up, so the chart and tabs are kept
        // as they are.
        if (rowTabs == tabLayout) {
            return;
        }
        titleView = holder.getView(R.id.tv_trend_title);
        tabLayout = rowTabs;
        RelativeLayout box = holder.getView(R.id.rl_chart);
        box.removeAllViews(); // a row view back from the pool still holds the chart it had
        // A fresh chart is built in the emptied box for each newly seen row view.
        chart = new LineChartContainer(context, box);
        setupTabs();
    }

    /**
     * A tab for each period of the price history.
     */
    private void setupTabs() {
        tabNames = new String[]{context.getString(R.string.text_one_month), context.getString(R.string.text_three_month),
                context.getString(R.string.text_half_year), context.getString(R.string.text_one_year),
                context.getString(R.string.text_three_year)};
        // Old tabs are cleared so a reused TabLayout does not gain a second set.
        tabLayout.removeAllTabs();
        for (String name : tabNames) {
            // Added unselected, so building the tabs selects nothing and triggers no load.
            tabLayout.addTab(tabLayout.newTab().setText(name), false);
        }
        tabLayout.removeOnTabSelectedListener(tabListener);
        tabLayout.addOnTabSelectedListener(tabListener);
    }

    /**
     * Another period picked: the screen loads its price history.
     */
    private void updateTab(int position) {
        // Outside a FundDetailActivity a tab change does nothing.
        if (context instanceof FundDetailActivity) {
            ((FundDetailActivity) context).onTrendRangeChanged(position);
        }
    }


    public boolean matches(ErrorResponse resp, int position) {
        return resp instanceof FundTrendItem;
    }

    @Override
    public boolean matches(Object data, int position) {
        return matches((ErrorResponse) data, position);
    }

    /**
     * The price history of the period the item is titled with, its tab selected.
     */
    public void bind(ViewHolder holder, ErrorResponse resp, int position) {
        FundTrendItem item = (FundTrendItem) resp;
        bindViewHolder(holder);
        labels = item.getLabels();
        values = item.getValues();
        titleView.setText(context.getString(R.string.fund_detail_price_history));
        // An item titled like tabNames[3] selects tab 3; selecting fires tabListener and so the
        // activity, and the isSelected check keeps a rebind of the shown period from asking again.
        for (int i = 0; i < tabNames.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tabNames[i].equals(item.getTitle()) && tab != null && !tab.isSelected()) {
                tab.select();
            }
        }
        // Empty labels leave the chart as it was; otherwise the whole range, 0 to labels.size(),
        // is drawn.
        if (!labels.isEmpty()) {
            chart.show(labels, values, 0, labels.size());
        }
    }

    @Override
    public void bind(ViewHolder holder, Object data, int position) {
        bind(holder, (ErrorResponse) data, position);
    }

    @Override
    public int getItemCount() {
        // Returns the row's layout resource id, item_fund_trend, rather than a count.
        return R.layout.item_fund_trend;
    }
}
