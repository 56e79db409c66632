package com.zenbedex.wm.controller.main.adapter.home;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Row delegate that holds a Context. RiskRetryCallback captures an instance of this adapter.
 */
public class RiskRetryAdapter implements Callback {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{315, 316, 317, 318, 319, 320, 321});
    }

    private native void retry(Void v);
    @Override
    public native int getItemCount();
    /**
     * This is an overload, not an override. Callback dispatch uses the Object version.
     */
    public native void bindItemData(ViewHolder holder, ErrorResponse data, int position);
    @Override
    public native void bindItemData(ViewHolder holder, Object data, int position);
    public native boolean isItemEnabled(ErrorResponse data, int p);
    @Override
    public native boolean isItemEnabled(Object data, int p);
    public RiskRetryAdapter(Context context) {
        this.context = context;
    }
    private Context context;
}
