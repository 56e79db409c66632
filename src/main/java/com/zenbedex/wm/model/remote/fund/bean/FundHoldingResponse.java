package com.zenbedex.wm.model.remote.fund.bean;

import com.zenbedex.wm.fund.response.AllocationResponse;

/**
 * A fund's holdings breakdown: the same shape as its allocation.
 */
public class FundHoldingResponse extends AllocationResponse {

    public FundHoldingResponse() {
    }
}
