package com.zenbedex.wm.controller.main.adapter.home;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Holds no state, and every Callback method is native. Nothing in Java limits what they return.
 */
public class RiskBlankAdapter implements Callback {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{563, 564, 565, 566, 567, 568});
    }

    public RiskBlankAdapter() {
    }
    @Override
    public native int getItemCount();
    /**
     * This is an overload only. Calls through Callback reach the Object version.
     */
    public native void bindItemData(ViewHolder holder, ErrorResponse data, int position);
    @Override
    public native void bindItemData(ViewHolder holder, Object data, int position);
    public native boolean isItemEnabled(ErrorResponse data, int p);
    @Override
    public native boolean isItemEnabled(Object data, int p);
}
