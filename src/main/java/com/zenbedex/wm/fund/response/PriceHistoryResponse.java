/*
 * Holds a Gson-read price series and exposes it two ways: as the raw prices list and through the
 * History interface, whose points each give a date and a price. PriceHistoryData.getPoints and
 * getPrices return the same list, and each item's getPrice returns its value field. Chart code
 * written against History therefore needs no copying.
 */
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

    /**
     * The price series, the same object as getData.
     */
    public PriceHistoryData getHistory() {
        return data;
    }

    /**
     * The result code of the reply.
     */
    public String getStatus() {
        return getCode();
    }

    /**
     * A price series as the trend chart reads it: dated points with a price each.
     */
    public interface History {
        /**
         * Returns a list of some Point subtype, which lets PriceHistoryData return its
         * List<PriceHistoryItem> directly.
         */
        List<? extends Point> getPoints();

        interface Point {
            String getDate();

            String getPrice();
        }
    }

    public static class PriceHistoryData implements JsonSerializable, History {

        private String currency;

        private List<PriceHistoryItem> prices;

        public List<PriceHistoryItem> getPrices() {
            return prices;
        }

        @Override
        public List<PriceHistoryItem> getPoints() {
            return prices;
        }

        public static class PriceHistoryItem implements JsonSerializable, History.Point {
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

            @Override
            public String getPrice() {
                return value;
            }
        }
    }

}//endof PriceHistoryResponse
