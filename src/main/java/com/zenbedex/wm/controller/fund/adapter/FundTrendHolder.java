package com.zenbedex.wm.controller.fund.adapter;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.recycler.Callback;
import com.zenbedex.base.adapter.recycler.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Row callback for ErrorResponse items with no constructor state. Matching, item count and view
 * binding are all native.
 */
public class FundTrendHolder implements Callback<ErrorResponse> {

    // Binds the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{10333, 10334, 10335, 10336, 10337, 10338});
    }

    public FundTrendHolder() {
    }

    @Override
    public native boolean matches(ErrorResponse bean, int position);

    @Override
    public native int getItemCount();

    @Override
    public native void convert(ViewHolder holder, ErrorResponse response, int position);

}
