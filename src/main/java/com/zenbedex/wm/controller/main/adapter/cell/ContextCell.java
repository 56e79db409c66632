package com.zenbedex.wm.controller.main.adapter.cell;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.holder.Callback;
import com.zenbedex.base.adapter.holder.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

public class ContextCell implements Callback {
    private Context context;
    private int type;

    // Binds the native method implementations of this class.
    static {
        fixHelper.fixfunc(new int[]{6906, 6907, 6908, 6909, 6910, 6911});
    }

    /**
     * Holds the given Context for as long as this cell lives, and type is stored unchecked.
     */
    public ContextCell(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public native int a();

    /**
     * This overload is picked over the Object one when the argument's static type is
     * ErrorResponse.
     */
    public native void a(ViewHolder holder, ErrorResponse item, int position);

    @Override
    public native void a(ViewHolder holder, Object item, int position);

    public native boolean a(ErrorResponse item, int position);

    @Override
    public native boolean a(Object item, int position);
}
