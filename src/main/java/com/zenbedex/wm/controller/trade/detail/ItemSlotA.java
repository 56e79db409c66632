package com.zenbedex.wm.controller.trade.detail;

import com.ali.fixHelper;
import com.zenbedex.base.widget.adapter.Callback;
import com.zenbedex.base.widget.adapter.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Adapter callback over ErrorResponse items; the slot id is fixed when the callback is constructed
 * and no shown code changes it.
 */
public class ItemSlotA implements Callback<ErrorResponse> {
    private int slotId;

    static {
        fixHelper.fixfunc(new int[]{5499, 5500, 5501, 5502, 5503, 5504});
    }

    public ItemSlotA(int slotId) {
        this.slotId = slotId;
    }

    @Override
    public native void bindItem(ViewHolder holder, ErrorResponse item, int position);

    @Override
    public native int getSlotId();

    @Override
    public native boolean isItemVisible(ErrorResponse item, int position);
}
