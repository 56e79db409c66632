/*
 * Holds one dated price with its currency as three strings, which Gson reads from the date, value
 * and currency keys; FundListItem and FundDetailData both use it.
 */
package com.zenbedex.wm.fund.response;

import com.zenbedex.base.JsonSerializable;

public class Price implements JsonSerializable {

    private String date;

    private String value;

    private String currency;

    public String getDate() {
        return date;
    }

    public String getValue() {
        return value;
    }

    public String getCurrency() {
        return currency;
    }
}//endof Price
