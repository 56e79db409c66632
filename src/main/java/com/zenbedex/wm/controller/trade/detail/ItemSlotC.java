package com.zenbedex.wm.controller.trade.detail;

import com.ali.fixHelper;
import com.zenbedex.base.widget.adapter.Callback;
import com.zenbedex.base.widget.adapter.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Adapter callback over ErrorResponse items; keeps the slot id given at construction in a private
 * field.
 */
public class ItemSlotC implements Callback<ErrorResponse> {
    private int slotId;

    static {
        fixHelper.fixfunc(new int[]{5709, 5710, 5711, 5712, 5713, 5714});
    }

    public ItemSlotC(int slotId) {
        this.slotId = slotId;
    }

    @Override
    public native void bindItem(ViewHolder holder, ErrorResponse item, int position);

    @Override
    public native int getSlotId();

    @Override
    public native boolean isItemVisible(ErrorResponse item, int position);
}
