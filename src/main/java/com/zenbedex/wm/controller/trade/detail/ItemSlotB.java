/*
 * Binds rows for ExchangeModel items whose type equals the slot id. The title is the
 * trade_exchange_hint string formatted with the item's currency, and the value is its target.
 * While the item is enabled, the arrow shows and a tap opens the exchange page through
 * BalanceService.navToExchangePage.
 */
package com.zenbedex.wm.controller.trade.detail;

import com.ali.fixHelper;
import com.zenbedex.base.widget.adapter.Callback;
import com.zenbedex.base.widget.adapter.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.trade.cash.model.exchange.ExchangeModel;
import com.zenbedex.wm.controller.trade.fee.BalanceService;

public class ItemSlotB implements Callback<ErrorResponse> {
    private int slotId;

    static {
        fixHelper.fixfunc(new int[]{5532, 5533, 5534, 5535, 5536, 5537});
    }

    public ItemSlotB(int slotId) {
        this.slotId = slotId;
    }

    @Override
    /**
     * The cash of the currency is short: the row offers the exchange page while it is enabled.
     */
    public void bindItem(ViewHolder holder, ErrorResponse item, int position) {
        ExchangeModel model = (ExchangeModel) item;
        holder.setText(R.id.tv_title, holder.getContext().getString(R.string.trade_exchange_hint, model.getCurrency()));
        holder.setText(R.id.tv_value, model.getTarget());
        holder.setVisible(R.id.iv_arrow, model.isEnabled());
        // When the item is disabled the listener is set to null, so a recycled row does not keep
        // the tap of an earlier enabled item.
        holder.getConvertView().setOnClickListener(model.isEnabled() ? v -> BalanceService.navToExchangePage(v.getContext()) : null);
    }

    @Override
    public int getSlotId() {
        return R.layout.item_trade_info;
    }

    @Override
    public boolean isItemVisible(ErrorResponse item, int position) {
        return item instanceof ExchangeModel && item.getType() == slotId;
    }
}
