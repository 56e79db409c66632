package com.zenbedex.wm.controller.main.adapter.home;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Row delegate for String hints, built like RiskTagAdapter: bindHint ties a hint to a view and
 * showHint acts on one.
 */
public class RiskHintAdapter implements Callback {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{440, 441, 442, 443, 444, 445, 446, 447});
    }

    @Override
    public native int getItemCount();
    /**
     * This is an overload, not an override. Callback dispatch reaches only the Object version.
     */
    public native void bindItemData(ViewHolder holder, ErrorResponse data, int position);
    @Override
    public native void bindItemData(ViewHolder holder, Object data, int position);
    public native boolean isItemEnabled(ErrorResponse data, int p);
    @Override
    public native boolean isItemEnabled(Object data, int p);
    private native void bindHint(View view, String tag);
    private native void showHint(String tag, Void v);
    public RiskHintAdapter(Context context) {
        this.context = context;
    }
    private Context context;
}
