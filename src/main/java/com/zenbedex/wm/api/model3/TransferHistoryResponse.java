/*
 * Response for the money transfer history request: the envelope wraps TransferHistoryPage, a page
 * with count, size and start strings and a list of TransferRecord entries. Each record holds the
 * requested amount and currency, the actual amount and currency, a type, status, client id and
 * creation and completion dates, all as received strings. MoneyHistoryApi's getTransferHistory and
 * getHistory both return it.
 */
package com.zenbedex.wm.api.model3;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class TransferHistoryResponse extends BaseResponse {

    private TransferHistoryPage data;

    static {
        fixHelper.fixfunc(new int[]{12266, 12267});
    }

    public TransferHistoryPage getData() {
        return data;
    }

    /**
     * count and size are strings, so parse them before any page arithmetic.
     */
    public static class TransferHistoryPage implements JsonSerializable {

        private String count;

        private String size;

        static {
            fixHelper.fixfunc(new int[]{2652, 2653, 2654});
        }

        public String getCount() {
            return count;
        }

        public String getSize() {
            return size;
        }

        private String start;

        private List<TransferRecord> list;

        public List<TransferRecord> getList() {
            return list;
        }

        public static class TransferRecord implements JsonSerializable {

            /**
             * actualAmount and actualCurrency sit beside amount and currency; this class never
             * converts between them, so a caller showing both reads the two pairs separately.
             */
            String actualAmount;

            String actualCurrency;

            String amount;

            String clientid;

            String createDate;

            String currency;

            /**
             * Held apart from createDate and null until filled; neither date is derived from the
             * other.
             */
            String doneDate;

            String status;

            String type;

            static {
                fixHelper.fixfunc(new int[]{5302, 5303, 5304, 5305, 5306, 5307, 5308, 5309});
            }

            public TransferRecord() {
            }

            public String getActualAmount() {
                return actualAmount;
            }

            public String getActualCurrency() {
                return actualCurrency;
            }

            public String getAmount() {
                return amount;
            }

            public String getClientid() {
                return clientid;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getCurrency() {
                return currency;
            }

            public String getDoneDate() {
                return doneDate;
            }

            public String getStatus() {
                return status;
            }

            public String getType() {
                return type;
            }
        }

    }
}
