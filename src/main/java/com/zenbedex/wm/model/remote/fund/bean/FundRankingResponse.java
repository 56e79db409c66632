package com.zenbedex.wm.model.remote.fund.bean;

import com.zenbedex.wm.fund.response.FundListResponse;

/**
 * The ranked fund list: the same shape as the securities detail list.
 */
public class FundRankingResponse extends FundListResponse {

    public FundRankingResponse() {
    }
}
