package com.zenbedex.wm.controller.main.adapter.home;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model2.Order;
import com.zenbedex.wm.api.response.BacktestResponse;

/**
 * Row delegate whose onViewClick takes an Order, a BacktestResponse and a View.
 * RiskViewClickListener captures the first two.
 */
public class RiskViewAdapter implements Callback {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{53, 54, 55, 56, 57, 58, 59});
    }

    @Override
    public native int getItemCount();
    /**
     * This is an overload, not an override. Calls through Callback reach only the Object version.
     */
    public native void bindItemData(ViewHolder holder, ErrorResponse data, int position);
    @Override
    public native void bindItemData(ViewHolder holder, Object data, int position);
    public native boolean isItemEnabled(ErrorResponse data, int p);
    @Override
    public native boolean isItemEnabled(Object data, int p);
    private native void onViewClick(Order data, BacktestResponse tv, View v);
    public RiskViewAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }
    private Context context;
    private int type;
}
