package com.zenbedex.wm.controller.main.adapter.home;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Row delegate that ties String tags to views. It stores only a Context and has no type field.
 */
public class RiskTagAdapter implements Callback {
    static {
        // Native method bodies are registered by id when the class loads.
        fixHelper.fixfunc(new int[]{212, 213, 214, 215, 216, 217, 218, 219});
    }

    @Override
    public native int getItemCount();
    /**
     * This is an overload, not an override. Calls through Callback reach the Object version only.
     */
    public native void bindItemData(ViewHolder holder, ErrorResponse data, int position);
    @Override
    public native void bindItemData(ViewHolder holder, Object data, int position);
    public native boolean isItemEnabled(ErrorResponse data, int p);
    @Override
    public native boolean isItemEnabled(Object data, int p);
    private native void bindTag(View view, String tag);
    private native void showTag(String tag, Void v);
    public RiskTagAdapter(Context context) {
        this.context = context;
    }
    private Context context;
}
