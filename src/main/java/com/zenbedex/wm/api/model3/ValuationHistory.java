/*
 * Valuation history of a portfolio: a date range, a currency and a data list of untyped Object
 * entries.
 */
package com.zenbedex.wm.api.model3;

import com.a.b.a.c_2;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class ValuationHistory implements JsonSerializable {

    @c_2(a = "enddate")
    private String endDate;

    @c_2(a = "startdate")
    private String startDate;

    @c_2(a = "data")
    private List<Object> valuationDataList;

    private String currency;
}
