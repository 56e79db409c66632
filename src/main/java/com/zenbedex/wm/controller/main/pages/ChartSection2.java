package com.zenbedex.wm.controller.main.pages;

import android.content.Context;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.holder.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.wrapper.chart.mine.DualLineChartContainer;

import java.util.ArrayList;

/**
 * The constructor leaves chartView and labels null; no Java code in this class assigns them.
 */
public class ChartSection2 extends BaseSection {
    private DualLineChartContainer chartView;
    private String[] labels;

    // Binds the native method implementations of this class.
    static {
        fixHelper.fixfunc(new int[]{10153, 10154, 10155, 10156, 10157, 10158, 10159});
    }

    public ChartSection2(Context context) {
        super(context);
    }

    private native void a(int type, ArrayList<String> labels, ArrayList<Float> primaryValues, ArrayList<Float> secondaryValues, int position, TextView labelView);

    @Override
    public native int a();

    /**
     * Java chooses this overload over the Object one at compile time whenever the argument's
     * static type is ErrorResponse.
     */
    public native void a(ViewHolder holder, ErrorResponse item, int position);

    @Override
    public native void a(ViewHolder holder, Object item, int position);

    public native boolean a(ErrorResponse item, int position);

    @Override
    public native boolean a(Object item, int position);
}
