/*
 * Wraps a FundListItem, built by FundListItem.fromFundInfo from either a FundSummary or a
 * FundInfo, along with the error code passed to ErrorResponse.
 */
package com.zenbedex.wm.api.model2;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.response.FundInfo;
import com.zenbedex.wm.controller.fund.list.item.FundListItem;
import com.zenbedex.wm.fund.response.FundSummary;

public class FundDetail extends ErrorResponse {

    private FundListItem info;

    static {
        fixHelper.fixfunc(new int[]{3224, 3225, 3226});
    }

    /**
     * Both constructors convert at once, so getInfo returns the converted FundListItem, never the
     * source object.
     */
    public FundDetail(int errno, FundSummary summary) {
        super(errno);
        this.info = FundListItem.fromFundInfo(summary);
    }

    public FundDetail(int errno, FundInfo info) {
        super(errno);
        this.info = FundListItem.fromFundInfo(info);
    }

    public FundListItem getInfo() {
        return info;
    }
}
