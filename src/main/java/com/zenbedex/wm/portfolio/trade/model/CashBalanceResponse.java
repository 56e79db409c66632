/*
 * Models the cash balance response: the base response fields plus a data object that holds the
 * list of cash balances.
 */
package com.zenbedex.wm.portfolio.trade.model;

import com.a.b.a.c_2;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;
import com.zenbedex.wm.api.model3.CashBalance;

import java.util.List;

public class CashBalanceResponse extends BaseResponse {

    private CashBalanceData data;

    public CashBalanceData getData() {
        return data;
    }

    /**
     * This is an inner class, not a static one, so in Java each CashBalanceData belongs to an
     * enclosing CashBalanceResponse.
     */
    public class CashBalanceData implements JsonSerializable {

        @c_2(a = "cashbalances")
        private List<CashBalance> cashBalanceList;

        public List<CashBalance> getCashBalanceList() {
            return cashBalanceList;
        }

        /**
         * Returns the same list reference as getCashBalanceList.
         */
        public List<CashBalance> getCashList() {
            return cashBalanceList;
        }
    }
}
