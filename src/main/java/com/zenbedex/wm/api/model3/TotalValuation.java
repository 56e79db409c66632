/*
 * Holds a portfolio's totalvaluations list of ValuationSummary entries; the list form allows one
 * total per currency, each carrying its own currency string.
 */
package com.zenbedex.wm.api.model3;

import com.a.b.a.c_2;
import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class TotalValuation implements JsonSerializable {

    @c_2(a = "totalvaluations")
    private List<ValuationSummary> totalValuationList;

    static {
        fixHelper.fixfunc(new int[]{13456, 1});
    }

    public List<ValuationSummary> getTotalValuationList() {
        return totalValuationList;
    }
}
