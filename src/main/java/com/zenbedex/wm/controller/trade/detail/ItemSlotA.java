/*
 * Binds rows for AccountName items whose type equals the slot id given at construction. The name
 * becomes the title, the item's index the value, and the arrow stays hidden.
 */
package com.zenbedex.wm.controller.trade.detail;

import com.ali.fixHelper;
import com.zenbedex.base.widget.adapter.Callback;
import com.zenbedex.base.widget.adapter.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.trade.cash.model.account.AccountName;

public class ItemSlotA implements Callback<ErrorResponse> {
    private int slotId;

    static {
        fixHelper.fixfunc(new int[]{5499, 5500, 5501, 5502, 5503, 5504});
    }

    public ItemSlotA(int slotId) {
        this.slotId = slotId;
    }

    @Override
    /**
     * A name and its value (the row's index).
     */
    public void bindItem(ViewHolder holder, ErrorResponse item, int position) {
        // The cast holds only because isItemVisible accepts AccountName items alone; binding any
        // other item here would throw ClassCastException.
        holder.setText(R.id.tv_title, ((AccountName) item).getName());
        holder.setText(R.id.tv_value, item.getIndex());
        holder.setVisible(R.id.iv_arrow, false);
    }

    @Override
    public int getSlotId() {
        return R.layout.item_trade_info;
    }

    @Override
    public boolean isItemVisible(ErrorResponse item, int position) {
        // Both tests must pass: an AccountName of another type, or a non-AccountName of this type,
        // is not shown by this slot.
        return item instanceof AccountName && item.getType() == slotId;
    }
}
