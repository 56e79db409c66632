package com.zenbedex.wm.controller.fund.adapter;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Row delegate for ErrorResponse data. The Context is kept for the adapter's lifetime, so it
 * should not outlive its screen.
 */
public class FundActionAdapter implements Callback {

    private Context context;

    static {
        fixHelper.fixfunc(new int[]{8973, 8974, 8975, 8976, 8977, 8978});
    }

    /*
        constructors
     */
    public FundActionAdapter(Context context){
        this.context = context;
    }

    /*
        overrides
     */
    public native boolean matches(ErrorResponse resp, int position);

    @Override
    public native boolean matches(Object data, int position);

    public native void bind(ViewHolder holder, ErrorResponse resp, int position);

    @Override
    public native void bind(ViewHolder holder, Object data, int position);

    @Override
    public native int getItemCount();
}
