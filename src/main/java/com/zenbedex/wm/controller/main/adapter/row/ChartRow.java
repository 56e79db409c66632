package com.zenbedex.wm.controller.main.adapter.row;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.holder.Callback;
import com.zenbedex.base.adapter.holder.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.wrapper.chart.render.LineChartData;
import com.zenbedex.wm.wrapper.chart.render.LineChartDataBuilder;

public class ChartRow implements Callback {
    private int type;
    /**
     * These four chart fields stay null after construction, because the constructor sets only
     * type.
     */
    private LineChartData primaryAxis;
    private LineChartData secondaryAxis;
    private LineChartDataBuilder primaryChart;
    private LineChartDataBuilder secondaryChart;

    // Binds the native method implementations of this class.
    static {
        fixHelper.fixfunc(new int[]{7371, 7372, 7373, 7374, 7375, 7376, 7377, 7378});
    }

    /**
     * type is kept unchecked.
     */
    public ChartRow(int type) {
        this.type = type;
    }

    private native void a(int type);

    private native void a(String label);

    @Override
    public native int a();

    /**
     * This overload is chosen over the Object one at compile time for arguments typed
     * ErrorResponse.
     */
    public native void a(ViewHolder holder, ErrorResponse item, int position);

    @Override
    public native void a(ViewHolder holder, Object item, int position);

    public native boolean a(ErrorResponse item, int position);

    @Override
    public native boolean a(Object item, int position);
}
