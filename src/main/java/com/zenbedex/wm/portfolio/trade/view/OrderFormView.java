/*
 * Item model that pairs a selected AmountDetail with a Consumer of AmountDetail. Chained setters
 * store both and the getters return them unchanged. The item holder setter and getter store and
 * return the consumer.
 */
package com.zenbedex.wm.portfolio.trade.view;

import com.zenbedex.base.callback.Consumer;
import com.zenbedex.wm.api.client.BaseItem;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;

public class OrderFormView extends BaseItem {

    private AmountDetail amountDetail;
    private Consumer<AmountDetail> consumer;

    public OrderFormView setItemHolder(Consumer<AmountDetail> consumer) {
        this.consumer = consumer;
        return this;
    }

    public OrderFormView setSelectedItem(AmountDetail selectedItem) {
        this.amountDetail = selectedItem;
        return this;
    }

    public AmountDetail getSelectedItem() {
        return amountDetail;
    }

    public Consumer<AmountDetail> getItemHolder() {
        return consumer;
    }
}
