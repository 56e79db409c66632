package com.zenbedex.wm.controller.bridge.a;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.adapter.Callback;
import com.zenbedex.base.recycler.adapter.ViewHolder;
import com.zenbedex.wm.b.bean.NamedItemBean;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Row callback that keeps the code given at construction; getCode and all row handling are native.
 */
public class ShareCallback implements Callback {
    private int code;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{7735, 7736, 7737, 7738, 7739, 7740});
    }

    public ShareCallback(int code) {
        this.code = code;
    }

    @Override
    public native int getCode();


    public native void handleResult(ViewHolder holder, ErrorResponse item, int index);

    public native boolean check(ErrorResponse eventBean, int position);


    @Override
    public native boolean checkObject(Object candidate, int index);


    @Override
    public native void handleEvent(ViewHolder holder, Object event, int index);


    // Click handling used by ShareClickListener.
    private static void dispatchClick(NamedItemBean item, View view) {
        // Runs the item's action; the clicked view is not read.
        item.getAction().run();
    }

}
