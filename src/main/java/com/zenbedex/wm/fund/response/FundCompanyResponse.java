/*
 * Holds a Gson-read list of fund companies under data.fundcompanies, each giving an id and a name.
 */
package com.zenbedex.wm.fund.response;

import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class FundCompanyResponse extends BaseResponse {

    private FundCompanyData data;

    public FundCompanyResponse() {

    }

    public FundCompanyData getData() {
        return data;
    }

    public class FundCompanyData implements JsonSerializable {
        /**
         * The JSON key fundcompanies differs from the field name, which is why this field needs
         * the annotation.
         */
        @SerializedName("fundcompanies")
        private List<FundCompanyItem> fundCompanyList;

        public List<FundCompanyItem> getFundCompanyList() {
            return fundCompanyList;
        }

        public class FundCompanyItem implements JsonSerializable {

            private String id;

            private String name;

            /**
             * Matched by its own field name chinesename because it carries no annotation; it has
             * no getter.
             */
            private String chinesename;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

        }
    }

}//endof FundCompanyResponse
