package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.TransferHistoryResponse;

/**
 * price holds a TransferHistoryResponse transfer record, not a number. setReference returns this
 * for chaining, but setPrice returns void and cannot be chained.
 */
public class OrderInstruction extends ErrorResponse {
    private String reference;
    private TransferHistoryResponse.TransferHistoryPage.TransferRecord price;

    static {
        fixHelper.fixfunc(new int[]{11600, 11601, 11602, 11603, 11604});
    }

    public OrderInstruction() {
    }

    public native TransferHistoryResponse.TransferHistoryPage.TransferRecord getPrice();

    public native OrderInstruction setReference(String reference);

    public native void setPrice(TransferHistoryResponse.TransferHistoryPage.TransferRecord price);

    public native String getReference();
}
