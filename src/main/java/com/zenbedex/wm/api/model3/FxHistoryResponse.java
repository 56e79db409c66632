/*
 * Response for the FX history request: the BaseResponse envelope plus a page of currency-exchange
 * records. FxHistoryPage holds the page's count, size and start strings and the record list, and
 * each FxTransferRecord holds amounts, rate, currencies, status and two dates as received strings.
 * MoneyHistoryApi's getFxHistory and getOptions both return this type.
 */
package com.zenbedex.wm.api.model3;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class FxHistoryResponse extends BaseResponse {

    /**
     * Null until filled, so check it before calling getData().getList().
     */
    FxHistoryPage data;

    static {
        fixHelper.fixfunc(new int[]{13333, 13334});
    }

    public FxHistoryPage getData() {
        return data;
    }

    /**
     * count and size are strings, so parse them before any page arithmetic; the list may be null.
     */
    public static class FxHistoryPage implements JsonSerializable {

        private String count;

        private String size;

        static {
            fixHelper.fixfunc(new int[]{9824, 9825, 9826});
        }

        public String getCount() {
            return count;
        }

        public String getSize() {
            return size;
        }

        private String start;

        private List<FxTransferRecord> list;

        public List<FxTransferRecord> getList() {
            return list;
        }

        public static class FxTransferRecord implements JsonSerializable {

            /**
             * baseAmount and actualAmount are separate strings; this class never computes one from
             * the other with fxRate.
             */
            String actualAmount;

            String baseAmount;

            String createDate;

            String doneDate;

            String fromCurrency;

            String fxRate;

            String status;

            String toCurrency;

            static {
                fixHelper.fixfunc(new int[]{17047, 17048, 17049, 17050, 17051, 17052, 17053, 17054});
            }

            public FxTransferRecord() {
            }
            public String getActualAmount() {
                return actualAmount;
            }

            public String getBaseAmount() {
                return baseAmount;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getDoneDate() {
                return doneDate;
            }

            public String getFromCurrency() {
                return fromCurrency;
            }

            public String getFxRate() {
                return fxRate;
            }

            public String getStatus() {
                return status;
            }

            public String getToCurrency() {
                return toCurrency;
            }
        }
    }
}
