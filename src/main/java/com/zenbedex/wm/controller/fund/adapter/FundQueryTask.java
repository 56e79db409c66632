package com.zenbedex.wm.controller.fund.adapter;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.recycler.Callback;
import com.zenbedex.base.adapter.recycler.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.fund.model.FundCode;

/**
 * Row callback for ErrorResponse items. Matching, counting and binding are all native; the only
 * state visible here is the context given at construction.
 */
public class FundQueryTask implements Callback<ErrorResponse> {
    private Context context;

    // Binds the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{10433, 10434, 10435, 10436, 10437, 10438, 10439, 10440});
    }

    public FundQueryTask(Context context) {
        this.context = context;
    }

    @Override
    public native boolean matches(ErrorResponse bean, int position);

    @Override
    public native int getItemCount();

    @Override
    public native void convert(ViewHolder holder, ErrorResponse response, int position);

    /**
     * Takes a fund code plus two type strings. The matching result handler takes the same three
     * values, and FundQueryCallback carries exactly these into accept.
     */
    private native void loadFund(FundCode code, String riskType, String tradeType);

    private native void handleLoadResult(FundCode code, String fundType, String tradeType, Void result);
}
