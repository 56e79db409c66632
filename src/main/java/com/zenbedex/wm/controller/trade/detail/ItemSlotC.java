/*
 * Binds heading rows: any item whose type equals the slot id, with the item's index as the title,
 * a blank value and no arrow.
 */
package com.zenbedex.wm.controller.trade.detail;

import com.ali.fixHelper;
import com.zenbedex.base.widget.adapter.Callback;
import com.zenbedex.base.widget.adapter.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;

public class ItemSlotC implements Callback<ErrorResponse> {
    private int slotId;

    static {
        fixHelper.fixfunc(new int[]{5709, 5710, 5711, 5712, 5713, 5714});
    }

    public ItemSlotC(int slotId) {
        this.slotId = slotId;
    }

    @Override
    /**
     * A heading: the row's index as its title.
     */
    public void bindItem(ViewHolder holder, ErrorResponse item, int position) {
        holder.setText(R.id.tv_title, item.getIndex());
        holder.setText(R.id.tv_value, "");
        holder.setVisible(R.id.iv_arrow, false);
    }

    @Override
    public int getSlotId() {
        return R.layout.item_trade_info;
    }

    @Override
    public boolean isItemVisible(ErrorResponse item, int position) {
        // Unlike ItemSlotA and ItemSlotB, there is no class check here, so an AccountName or
        // ExchangeModel of the same type would also pass.
        return item.getType() == slotId;
    }
}
