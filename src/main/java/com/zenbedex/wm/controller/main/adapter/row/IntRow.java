package com.zenbedex.wm.controller.main.adapter.row;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.holder.Callback;
import com.zenbedex.base.adapter.holder.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

public class IntRow implements Callback {
    private int type;

    // Binds the native method implementations of this class.
    static {
        fixHelper.fixfunc(new int[]{7398, 7399, 7400, 7401, 7402, 7403});
    }

    /**
     * type is stored exactly as given; no range check is made here.
     */
    public IntRow(int type) {
        this.type = type;
    }

    @Override
    public native int a();

    /**
     * This overload is chosen over the Object one when the caller's argument is typed
     * ErrorResponse.
     */
    public native void a(ViewHolder holder, ErrorResponse item, int position);

    @Override
    public native void a(ViewHolder holder, Object item, int position);

    public native boolean a(ErrorResponse item, int position);

    @Override
    public native boolean a(Object item, int position);
}
