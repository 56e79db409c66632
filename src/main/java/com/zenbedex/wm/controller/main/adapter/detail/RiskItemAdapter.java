package com.zenbedex.wm.controller.main.adapter.detail;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.client.data.entity.model2.RiskDetail;

/**
 * Row delegate for RiskDetail items. It holds a Context and an int type, both set once here; type
 * gets no range check.
 */
public class RiskItemAdapter implements Callback {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{1763, 1764, 1765, 1766, 1767, 1768, 1769, 1770});
    }

    @Override
    public native int getItemCount();
    /**
     * This is an extra overload, not an override. Calls made through Callback reach only the
     * Object version below.
     */
    public native void bindItemData(ViewHolder holder, ErrorResponse data, int position);
    @Override
    public native void bindItemData(ViewHolder holder, Object data, int position);
    public native boolean isItemEnabled(ErrorResponse data, int p);
    @Override
    public native boolean isItemEnabled(Object data, int p);
    private native void showDetail(RiskDetail detail, Void v);
    private native void hideDetail(RiskDetail detail, Void v);
    public RiskItemAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }
    private Context context;
    private int type;
}
