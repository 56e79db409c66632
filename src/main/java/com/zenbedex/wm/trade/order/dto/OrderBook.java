/*
 * An ErrorResponse that carries a list of Valuation entries. It has no setter, so items come only
 * from the constructor.
 */
package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

import java.util.List;

public class OrderBook extends ErrorResponse {
    private List<Valuation> items;

    static {
        fixHelper.fixfunc(new int[]{11617, 11618, 11619});
    }

    public OrderBook() {
    }

    /**
     * Stores the given list reference as is. The no-argument constructor leaves items null.
     */
    public OrderBook(List<Valuation> items) {
        this.items = items;
    }

    public List<Valuation> getItems() {
        return items;
    }
}
