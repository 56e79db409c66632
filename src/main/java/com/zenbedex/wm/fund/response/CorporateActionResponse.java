/*
 * Holds a Gson-read list of corporate actions, each a dividend with its date and an annual
 * interest rate, all kept as raw strings.
 */
package com.zenbedex.wm.fund.response;

import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class CorporateActionResponse extends BaseResponse {

    private CorporateActionData data;

    public CorporateActionResponse() {

    }

    public CorporateActionData getData() {
        return data;
    }

    public class CorporateActionData implements JsonSerializable {
        /**
         * No annotation, so the JSON key is the field name corporateactions; renaming this field
         * would stop the list from being read.
         */
        private List<CorporateAction> corporateactions;

        public List<CorporateAction> getCorporateActions() {
            return corporateactions;
        }

        public class CorporateAction implements JsonSerializable {
            /**
             * Read from the key dividend by field name. dividenddate and annualinterestrate need
             * annotations because Gson matches keys case-sensitively and these Java names differ
             * in case.
             */
            private String dividend;

            @SerializedName("dividenddate")
            private String dividendDate;

            @SerializedName("annualinterestrate")
            private String annualInterestRate;

            public String getAnnualInterestRate() {
                return annualInterestRate;
            }

            public String getDividend() {
                return dividend;
            }

            public String getDividendDate() {
                return dividendDate;
            }

        }
    }
}//endof CorporateActionResponse
