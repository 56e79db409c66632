package com.zenbedex.wm.controller.fund.adapter;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.wrapper.chart.line.LineChartContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Delegate driving a TabLayout and a line chart. The labels and values lists hold chart points in
 * pairs.
 */
public class FundTabController implements Callback {
    private Context context;

    private String[] tabNames;

    private TextView titleView;
    private LineChartContainer chart;
    private TabLayout tabLayout;
    private List<String> labels;
    private List<Float> values;

    static {
        fixHelper.fixfunc(new int[]{10757, 10758, 10759, 10760, 10761, 10762, 10763, 10764, 10765});
    }

    /**
     * Both lists start empty, never null, so code can add to them before any data arrives.
     */
    public FundTabController(Context context) {
        this.context = context;
        this.labels = new ArrayList<String>();
        this.values = new ArrayList<Float>();

    }

    /**
     * Package bridge so TabSelectedListener can switch tabs through the private updateTab.
     */
    static void access$2600(FundTabController controller, int position) {
        controller.updateTab(position);
    }

    /**
     * Returns the array itself, not a copy. Writes through it change this controller's tab names.
     */
    static String[] access$2700(FundTabController controller) {
        return controller.tabNames;
    }

    private native void bindViewHolder(ViewHolder holder);

    private native void setupTabs();

    private native void updateTab(int position);


    public native boolean matches(ErrorResponse resp, int position);

    @Override
    public native boolean matches(Object data, int position);

    public native void bind(ViewHolder holder, ErrorResponse resp, int position);

    @Override
    public native void bind(ViewHolder holder, Object data, int position);

    @Override
    public native int getItemCount();
}
