/*
 * Response for the holdings request: the BaseResponse envelope wraps HoldingsData, which pairs the
 * Holding entries with the subtotal valuations per currency.
 */
package com.zenbedex.wm.api.model3;

import com.a.b.a.c_2;
import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class HoldingsResponse extends BaseResponse {

    private HoldingsData data;

    static {
        fixHelper.fixfunc(new int[]{13272, 13273});
    }

    public HoldingsData getData() {
        return data;
    }

    public class HoldingsData implements JsonSerializable {

        private String total;

        private String start;

        /**
         * Stored under the pages key even though it holds Holding entries, not page numbers.
         */
        @c_2(a = "pages")
        private List<Holding> holdingList;

        private SubtotalValuations valuation;

        static {
            fixHelper.fixfunc(new int[]{13021, 13022});
        }

        public List<Holding> getHoldingList() {
            return holdingList;
        }

        public SubtotalValuations getValuation() {
            return valuation;
        }
    }
}
