/*
 * Builds the request body for a trade order. It holds lists of buy and sell CashOrder lines, a
 * currency and a buy-or-sell type, all set through chained methods.
 */
package com.zenbedex.wm.portfolio.trade.model;

import com.a.b.a.c_2;
import com.zenbedex.base.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class TradeOrder implements JsonSerializable {
    @c_2(a = "buys")
    private List<CashOrder> buyList;
    @c_2(a = "sells")
    private List<CashOrder> sellList;
    private String currency;
    @c_2(a = "type")
    private String buyOrSell;

    /**
     * Creates the buy list on first use, so buys can be appended without calling setBuyList. After
     * setBuyList, buys are appended to the list the caller passed in.
     */
    public TradeOrder addBuy(CashOrder buy) {
        if (null == buyList) {
            buyList = new ArrayList<>();
        }
        buyList.add(buy);
        return this;
    }

    public TradeOrder setBuyOrSell(String buyOrSell) {
        this.buyOrSell = buyOrSell;
        return this;
    }

    public TradeOrder setBuyList(List<CashOrder> buyList) {
        this.buyList = buyList;
        return this;
    }

    /**
     * Works like addBuy for sells, creating the sell list on first use. No setter replaces the
     * sell list.
     */
    public TradeOrder addSell(CashOrder sell) {
        if (null == sellList) {
            sellList = new ArrayList<>();
        }
        sellList.add(sell);
        return this;
    }

    public TradeOrder setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

}
