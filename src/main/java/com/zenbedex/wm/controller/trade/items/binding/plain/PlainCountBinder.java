package com.zenbedex.wm.controller.trade.items.binding.plain;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.Callback;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * The count is fixed at construction and cannot change afterwards. Typed item handling goes
 * through bindItem and canSelect.
 */
public class PlainCountBinder implements Callback {

    private int count;

    static {
        fixHelper.fixfunc(new int[]{11630, 11631, 11632, 11633, 11634, 11635});
    }

    public PlainCountBinder(int value) {
        this.count = value;
    }

    @Override
    public native boolean accepts(Object content, int viewType)  ;

    @Override
    public native void bind(ViewHolder holder, Object content, int viewType)  ;

    @Override
    public native int getLayoutType();

    public native void bindItem(ViewHolder holder,ErrorResponse item,int position);

    public native boolean canSelect(ErrorResponse item, int position);
}
