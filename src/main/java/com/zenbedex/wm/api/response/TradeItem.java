/*
 * One buy or sell line of a proposal: amount, currency, name, percent, quantity, product id,
 * switching batch id and unit type, all as strings. The JSON keys productid, switchingbatchid and
 * unittype map onto camel-case fields; getters cover amount, currency, percent and quantity.
 */
package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.JsonSerializable;

public class TradeItem implements JsonSerializable {
    private String amount;
    private String currency;
    private String name;
    private String percent;
    @SerializedName(value = "productid")
    private String productId;
    private String quantity;
    @SerializedName(value = "switchingbatchid")
    private String switchingBatchId;
    @SerializedName(value = "unittype")
    private String unitType;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{738, 739, 740, 741, 742});
    }

    public TradeItem() {
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPercent() {
        return percent;
    }

    public String getQuantity() {
        return quantity;
    }
}
