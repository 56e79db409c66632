/*
 * Response for the portfolio performance request: the envelope wraps PerformanceData, a currency,
 * date range and order string with a list of PerformancePoint entries. Each point pairs a date
 * with the portfolio's market value and cost base on that date, all as unparsed strings, so any
 * chart or gain figure is worked out by the caller.
 */
package com.zenbedex.wm.api.model3;

import com.a.b.a.c_2;
import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class PerformanceResponse extends BaseResponse {

    private PerformanceData data;

    static {
        fixHelper.fixfunc(new int[]{13126, 13127});
    }

    public PerformanceData getData() {
        return data;
    }

    public static class PerformanceData implements JsonSerializable {

        private String currency;

        @c_2(a = "enddate")
        private String endDate;

        @c_2(a = "orderby")
        private String orderBy;

        /**
         * Shares its name with the outer response's data field: getData() on the response gives
         * PerformanceData, and getData() on that gives the points.
         */
        private List<PerformancePoint> data;

        @c_2(a = "startdate")
        private String startDate;

        static {
            fixHelper.fixfunc(new int[]{8238, 8239});
        }

        public String getCurrency() {
            return currency;
        }

        public List<PerformancePoint> getData() {
            return data;
        }

        public static class PerformancePoint implements JsonSerializable {

            @c_2(a = "cb")
            private String costBase;

            @c_2(a = "dt")
            private String date;

            @c_2(a = "mv")
            private String marketValue;

            static {
                fixHelper.fixfunc(new int[]{8044, 8045, 8046, 8047});
            }

            public PerformancePoint() {
            }

            public String getCostBase() {
                return costBase;
            }

            public String getDate() {
                return date;
            }

            public String getMarketValue() {
                return marketValue;
            }
        }
    }
}
