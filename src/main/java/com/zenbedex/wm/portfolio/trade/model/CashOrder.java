/*
 * Builds the request model for one cash order line with chained setters that each return this, so
 * a line can be made in one expression and added to a TradeOrder.
 */
package com.zenbedex.wm.portfolio.trade.model;

import com.a.b.a.c_2;
import com.zenbedex.base.JsonSerializable;

public class CashOrder implements JsonSerializable {

    @c_2(a = "productid")
    private String productId;
    private String amount;
    private String currency;
    private String weight;
    private String quantity;
    @c_2(a = "bytype")
    private String byType;
    private String id;

    private transient int byTypeInt;

    /**
     * Stores the int as its decimal string in byType, so 2 becomes "2". It does not write
     * byTypeInt.
     */
    public CashOrder setByTypeInt(int byType) {
        this.byType = byType + "";
        return this;
    }

    public CashOrder setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public CashOrder setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public CashOrder setId(String id) {
        this.id = id;
        return this;
    }

}
