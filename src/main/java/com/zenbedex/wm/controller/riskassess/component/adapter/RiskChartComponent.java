package com.zenbedex.wm.controller.riskassess.component.adapter;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.Callback;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Same shape as RiskHeaderComponent: native bindings plus a package-visible bridge to
 * handleResult.
 */
public class RiskChartComponent implements Callback {

    private Context context;

    // Registers this class's protected methods with fixHelper.
    static {
        // Runs once at class initialization, before the constructor or any native method of this
        // class can run.
        fixHelper.fixfunc(new int[]{3994, 3995, 3996, 3997, 3998, 3999, 4000, 4001});
    }

    public RiskChartComponent(Context context) {
        this.context = context;
    }

    @Override
    public native int getViewType();

    public native void bindItem(ViewHolder holder, ErrorResponse object, int position);

    @Override
    public native void bindObject(ViewHolder holder, Object object, int position);

    private native void attachView(View extend, Object obj);

    /**
     * Passes both arguments to the private handleResult unchanged; aVoid can only be null, since
     * Void has no instances.
     */
    static void access$2600(RiskChartComponent owner, Object obj, Void aVoid) {
        owner.handleResult(obj, aVoid);
    }

    private native void handleResult(Object obj, Void aVoid);

    public native boolean isSupported(ErrorResponse data, int position);

    @Override
    public native boolean acceptsObject(Object obj, int position);

}
