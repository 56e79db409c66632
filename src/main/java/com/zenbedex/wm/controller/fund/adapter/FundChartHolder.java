package com.zenbedex.wm.controller.fund.adapter;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.recycler.Callback;
import com.zenbedex.base.adapter.recycler.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Row callback for ErrorResponse items. It keeps the context from construction, and its matching,
 * count and binding are native.
 */
public class FundChartHolder implements Callback<ErrorResponse> {

    private Context context;

    // Binds the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{10258, 10259, 10260, 10261, 10262, 10263});
    }

    public FundChartHolder(Context context) {
        this.context = context;
    }

    @Override
    public native boolean matches(ErrorResponse bean, int position);

    @Override
    public native int getItemCount();

    @Override
    public native void convert(ViewHolder holder, ErrorResponse response, int position);

}
