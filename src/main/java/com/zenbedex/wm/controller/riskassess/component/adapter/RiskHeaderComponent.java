package com.zenbedex.wm.controller.riskassess.component.adapter;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.Callback;
import com.zenbedex.base.adapter.BaseRecyclerAdapter.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Row component whose methods, apart from the constructor and access$2600, are native and have no
 * Java body.
 */
public class RiskHeaderComponent implements Callback {

    private Context context;

    // Registers this class's protected methods with fixHelper.
    static {
        // Runs once at class initialization, before the constructor or any native method of this
        // class can run.
        fixHelper.fixfunc(new int[]{3711, 3712, 3713, 3714, 3715, 3716, 3717, 3718});
    }

    public RiskHeaderComponent(Context context) {
        // Stored without a null check and kept for as long as the component is reachable.
        this.context = context;
    }

    @Override
    public native int getViewType();

    public native void bindItem(ViewHolder holder, ErrorResponse object, int position);

    private native void attachView(View extend, Object obj);

    /**
     * Package-visible bridge to the private handleResult, passing both arguments unchanged; aVoid
     * can only be null, since Void has no instances.
     */
    static void access$2600(RiskHeaderComponent owner, Object obj, Void aVoid) {
        owner.handleResult(obj, aVoid);
    }

    private native void handleResult(Object obj, Void aVoid);

    @Override
    public native void bindObject(ViewHolder holder, Object object, int position);

    public native boolean isSupported(ErrorResponse data, int position);

    @Override
    public native boolean acceptsObject(Object obj, int position);

}
