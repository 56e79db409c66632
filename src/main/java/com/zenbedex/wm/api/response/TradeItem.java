package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.JsonSerializable;

/**
 * One buy or sell line of a Proposal. Amounts, percent and quantity arrive as strings, and callers
 * parse them.
 */
public class TradeItem implements JsonSerializable {
    private String amount;
    private String currency;
    private String name;
    private String percent;
    /**
     * These lower-case keys must match the server exactly, because key matching is case-sensitive.
     */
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

    public native String getAmount();

    public native String getCurrency();

    public native String getPercent();

    public native String getQuantity();
}
