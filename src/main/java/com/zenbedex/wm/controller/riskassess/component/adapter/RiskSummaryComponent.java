package com.zenbedex.wm.controller.riskassess.component.adapter;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.Callback;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.assess.model.ChildGroup;

/**
 * Besides the context, this component holds a ChildGroup, declared separately from the
 * constructor's argument.
 */
public class RiskSummaryComponent implements Callback {
    private Context context;
    /**
     * The constructor does not assign this, so it is null until something sets it.
     */
    private ChildGroup adapter;

    // Registers this class's protected methods with fixHelper.
    static {
        // Runs once at class initialization, before the constructor or any native method of this
        // class can run.
        fixHelper.fixfunc(new int[]{3840, 3841, 3842, 3843, 3844, 3845, 3846});
    }

    public RiskSummaryComponent(Context context) {
        // Stored without a null check; adapter is left untouched here.
        this.context = context;
    }

    @Override
    public native int getViewType();

    public native void bindItem(ViewHolder holder, ErrorResponse object, int position);

    @Override
    public native void bindObject(ViewHolder holder, Object object, int position);

    public native void setAdapter(ChildGroup adapter);

    public native boolean isSupported(ErrorResponse data, int position);

    @Override
    public native boolean acceptsObject(Object obj, int position);
}
