package com.zenbedex.wm.controller.trade.detail;

import com.ali.fixHelper;
import com.zenbedex.base.widget.adapter.Callback;
import com.zenbedex.base.widget.adapter.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Adapter callback over ErrorResponse items; the slot id passed to the constructor stays in the
 * private field, which no shown code reassigns.
 */
public class ItemSlotB implements Callback<ErrorResponse> {
    private int slotId;

    static {
        fixHelper.fixfunc(new int[]{5532, 5533, 5534, 5535, 5536, 5537});
    }

    public ItemSlotB(int slotId) {
        this.slotId = slotId;
    }

    @Override
    public native void bindItem(ViewHolder holder, ErrorResponse item, int position);

    @Override
    public native int getSlotId();

    @Override
    public native boolean isItemVisible(ErrorResponse item, int position);
}
