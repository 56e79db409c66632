package com.zenbedex.wm.controller.riskassess.component.adapter;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.Callback;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Apart from construction, all behaviour is native; the Java side only holds the context.
 */
public class RiskDetailComponent implements Callback {

    private Context context;

    // Registers this class's protected methods with fixHelper.
    static {
        // Runs once at class initialization, before the constructor or any native method of this
        // class can run.
        fixHelper.fixfunc(new int[]{3898, 3899, 3900, 3901, 3902, 3903});
    }

    public RiskDetailComponent(Context context) {
        // Stored without a null check and kept for the component's lifetime.
        this.context = context;
    }

    @Override
    public native int getViewType();

    public native void bindItem(ViewHolder holder, ErrorResponse object, int position);

    @Override
    public native void bindObject(ViewHolder holder, Object object, int position);

    public native boolean isSupported(ErrorResponse data, int position);

    @Override
    public native boolean acceptsObject(Object obj, int position);

}
