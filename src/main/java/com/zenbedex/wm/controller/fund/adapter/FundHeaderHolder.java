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
public class FundHeaderHolder implements Callback<ErrorResponse> {

    private Context context;

    // Binds the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{10241, 10242, 10243, 10244, 10245, 10246});
    }

    public FundHeaderHolder(Context context) {
        this.context = context;
    }

    @Override
    public native boolean matches(ErrorResponse bean, int position);

    @Override
    public native int getItemCount();

    @Override
    public native void convert(ViewHolder holder, ErrorResponse response, int position);

}
