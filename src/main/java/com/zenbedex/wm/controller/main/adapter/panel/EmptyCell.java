package com.zenbedex.wm.controller.main.adapter.panel;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.holder.Callback;
import com.zenbedex.base.adapter.holder.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * No instance fields, so every instance carries the same Java state.
 */
public class EmptyCell implements Callback {
    // Binds the native method implementations of this class.
    static {
        fixHelper.fixfunc(new int[]{5052, 5053, 5054, 5055, 5056, 5057});
    }

    public EmptyCell() {
    }

    @Override
    public native int a();

    /**
     * This overload is picked over the Object one for arguments typed ErrorResponse.
     */
    public native void a(ViewHolder holder, ErrorResponse item, int position);

    @Override
    public native void a(ViewHolder holder, Object item, int position);

    public native boolean a(ErrorResponse item, int position);

    @Override
    public native boolean a(Object item, int position);
}
