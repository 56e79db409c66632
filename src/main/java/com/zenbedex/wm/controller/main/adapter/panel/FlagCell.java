package com.zenbedex.wm.controller.main.adapter.panel;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.holder.Callback;
import com.zenbedex.base.adapter.holder.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * No instance fields, so all instances hold identical Java state.
 */
public class FlagCell implements Callback {
    // Binds the native method implementations of this class.
    static {
        fixHelper.fixfunc(new int[]{5928, 5929, 5930, 5931, 5932, 5933});
    }

    public FlagCell() {
    }

    @Override
    public native int a();

    /**
     * This overload is chosen over the Object one when the argument is typed ErrorResponse.
     */
    public native void a(ViewHolder holder, ErrorResponse item, int position);

    @Override
    public native void a(ViewHolder holder, Object item, int position);

    public native boolean a(ErrorResponse item, int position);

    @Override
    public native boolean a(Object item, int position);
}
