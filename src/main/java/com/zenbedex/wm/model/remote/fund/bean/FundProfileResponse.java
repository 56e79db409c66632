package com.zenbedex.wm.model.remote.fund.bean;

import com.zenbedex.wm.fund.response.FundDetailResponse;

/**
 * A fund's profile: the same shape as its detail.
 */
public class FundProfileResponse extends FundDetailResponse {

    public FundProfileResponse() {
    }
}
