package com.zenbedex.wm.api.model3;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class FxHistoryResponse extends BaseResponse {

    FxHistoryPage data;

    static {
        fixHelper.fixfunc(new int[]{13333, 13334});
    }

    public native FxHistoryPage getData();

    /**
     * Same page shape as TransferHistoryPage: count, size and start as strings, plus the record
     * list.
     */
    public static class FxHistoryPage implements JsonSerializable {

        private String count;

        private String size;

        static {
            fixHelper.fixfunc(new int[]{9824, 9825, 9826});
        }

        public native String getCount();

        public native String getSize();

        private String start;

        private List<FxTransferRecord> list;

        public native List<FxTransferRecord> getList();

        /**
         * Every value is a package-private string. fxRate and the amounts must be parsed before
         * any arithmetic, and doneDate stays null if never set.
         */
        public static class FxTransferRecord implements JsonSerializable {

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
            public native String getActualAmount();

            public native String getBaseAmount();

            public native String getCreateDate();

            public native String getDoneDate();

            public native String getFromCurrency();

            public native String getFxRate();

            public native String getStatus();
        }
    }
}
