package com.zenbedex.wm.model.remote.fund.bean;

import com.zenbedex.wm.fund.response.FundCompanyDetailResponse;

/**
 * A fund's management company: the same shape as a fund company's detail.
 */
public class FundManagerResponse extends FundCompanyDetailResponse {

    public FundManagerResponse() {
    }
}
