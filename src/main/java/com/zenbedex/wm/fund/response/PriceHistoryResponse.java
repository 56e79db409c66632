package com.zenbedex.wm.fund.response;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class PriceHistoryResponse extends BaseResponse {

    private PriceHistoryData data;

    public PriceHistoryResponse() {

    }

    public PriceHistoryData getData() {
        return data;
    }

    public static class PriceHistoryData implements JsonSerializable {

        private String currency;

        /**
         * The price list is null if the payload has no "prices" key.
         */
        private List<PriceHistoryItem> prices;

        public List<PriceHistoryItem> getPrices() {
            return prices;
        }

        /**
         * One dated price point. Both fields are strings, so ordering by date depends on the date
         * format or on parsing.
         */
        public static class PriceHistoryItem implements JsonSerializable {
            private String date;

            private String value;

            public PriceHistoryItem() {

            }

            public String getDate() {
                return date;
            }

            public String getValue() {
                return value;
            }
        }
    }

}//endof PriceHistoryResponse
