/*
 * Holds the subtotalvaluations list from a holdings page: ValuationSummary entries, each with its
 * own currency, so one subtotal per currency can appear.
 */
package com.zenbedex.wm.api.model3;

import com.a.b.a.c_2;
import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class SubtotalValuations implements JsonSerializable {

    @c_2(a = "subtotalvaluations")
    private List<ValuationSummary> subValuationList;

    static {
        fixHelper.fixfunc(new int[]{12895, 1});
    }

    public List<ValuationSummary> getSubValuationList() {
        return subValuationList;
    }
}
