package com.zenbedex.wm.controller.main.adapter.detail;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.client.data.entity.model2.RiskDetail;

/**
 * Row delegate for RiskDetail with only a showDetail hook; RiskItemAdapter also has hideDetail.
 */
public class RiskDetailAdapter implements Callback {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{1400, 1401, 1402, 1403, 1404, 1405, 1406});
    }

    @Override
    public native int getItemCount();
    /**
     * This is an overload, not an override. Dispatch through Callback uses only the Object
     * version.
     */
    public native void bindItemData(ViewHolder holder, ErrorResponse data, int position);
    @Override
    public native void bindItemData(ViewHolder holder, Object data, int position);
    public native boolean isItemEnabled(ErrorResponse data, int p);
    @Override
    public native boolean isItemEnabled(Object data, int p);
    private native void showDetail(RiskDetail detail, Void v);
    public RiskDetailAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }
    private Context context;
    private int type;
}
