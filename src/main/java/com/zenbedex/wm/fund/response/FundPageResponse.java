/*
 * Holds a Gson-read page of FundSummary records with its start and total, both kept as strings
 * without getters. getPages, getFundList and getFunds all return the same list object.
 */
package com.zenbedex.wm.fund.response;

import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.ArrayList;

public class FundPageResponse extends BaseResponse {

    private FundPageData data;

    public FundPageResponse() {

    }

    public FundPageData getData() {
        return data;
    }

    public static class FundPageData implements JsonSerializable {

        private String start;

        private String total;

        /**
         * Declared as ArrayList, so Gson builds an ArrayList for the pages key.
         */
        private ArrayList<FundSummary> pages;

        public ArrayList<FundSummary> getPages() {
            return pages;
        }

        /**
         * The same list as getPages, as the fund lists read it.
         */
        public ArrayList<FundSummary> getFundList() {
            return pages;
        }

        public ArrayList<FundSummary> getFunds() {
            return pages;
        }

    }
}//endof FundPageResponse
