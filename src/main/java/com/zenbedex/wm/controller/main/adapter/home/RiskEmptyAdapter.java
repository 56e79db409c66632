package com.zenbedex.wm.controller.main.adapter.home;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Stateless delegate with no fields. Every Callback method is native.
 */
public class RiskEmptyAdapter implements Callback {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{3, 4, 5, 6, 7, 8});
    }

    public RiskEmptyAdapter() {
    }
    @Override
    public native int getItemCount();
    /**
     * This is an overload only. Dispatch through Callback uses the Object version.
     */
    public native void bindItemData(ViewHolder holder, ErrorResponse data, int position);
    @Override
    public native void bindItemData(ViewHolder holder, Object data, int position);
    public native boolean isItemEnabled(ErrorResponse data, int p);
    @Override
    public native boolean isItemEnabled(Object data, int p);
}
