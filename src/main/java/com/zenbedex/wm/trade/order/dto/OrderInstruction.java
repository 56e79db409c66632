/*
 * Pairs a reference string with a TransferRecord stored under the name price, inside an
 * ErrorResponse.
 */
package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.TransferHistoryResponse;

public class OrderInstruction extends ErrorResponse {
    private String reference;
    private TransferHistoryResponse.TransferHistoryPage.TransferRecord price;

    static {
        fixHelper.fixfunc(new int[]{11600, 11601, 11602, 11603, 11604});
    }

    public OrderInstruction() {
    }

    public TransferHistoryResponse.TransferHistoryPage.TransferRecord getPrice() {
        return price;
    }

    /**
     * setReference returns this, but setPrice returns void. So a chain can start with
     * setReference, while setPrice must be called on its own.
     */
    public OrderInstruction setReference(String reference) {
        this.reference = reference;
        return this;
    }

    public void setPrice(TransferHistoryResponse.TransferHistoryPage.TransferRecord price) {
        this.price = price;
    }

    public String getReference() {
        return reference;
    }
}
