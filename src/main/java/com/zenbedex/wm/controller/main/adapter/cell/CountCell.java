package com.zenbedex.wm.controller.main.adapter.cell;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.holder.Callback;
import com.zenbedex.base.adapter.holder.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

public class CountCell implements Callback {
    private int type;

    // Binds the native method implementations of this class.
    static {
        fixHelper.fixfunc(new int[]{6632, 6633, 6634, 6635, 6636, 6637});
    }

    /**
     * type is kept as given; no bounds are enforced here.
     */
    public CountCell(int type) {
        this.type = type;
    }

    @Override
    public native int a();

    /**
     * This overload is chosen over the Object one at compile time for ErrorResponse arguments.
     */
    public native void a(ViewHolder holder, ErrorResponse item, int position);

    @Override
    public native void a(ViewHolder holder, Object item, int position);

    public native boolean a(ErrorResponse item, int position);

    @Override
    public native boolean a(Object item, int position);
}
