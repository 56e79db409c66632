package com.zenbedex.wm.controller.fund.common.model.parser;

import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.fund.list.item.FundListItem;
import com.zenbedex.wm.fund.response.FundPageResponse;

import java.util.List;

/**
 * The fund list rows of a fund page reply, under the name the fund list takes them by:
 * FundListItem.listFromFundInfos (null unless the reply is good).
 */
public class FundListParser {

    public static List<ErrorResponse> parse(FundPageResponse response) {
        return FundListItem.listFromFundInfos(response);
    }
}
