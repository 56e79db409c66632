/*
 * Holds a Gson-read profile of one fund company under data.fundcompany: its Chinese name plus
 * three manager texts, a full description, a short one and a team description. The id and name
 * fields are filled from the JSON but have no getters, so callers reach only the four text fields.
 */
package com.zenbedex.wm.fund.response;

import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class FundCompanyDetailResponse extends BaseResponse {
    private FundCompanyDetailData data;

    public FundCompanyDetailResponse() {

    }

    public FundCompanyDetailData getData() {
        return data;
    }

    public class FundCompanyDetailData implements JsonSerializable {
        @SerializedName("fundcompany")
        private FundCompanyDetail fundCompany;

        public FundCompanyDetail getFundCompany() {
            return fundCompany;
        }

        /**
         * Inner class of an inner class, so it needs an enclosing FundCompanyDetailData. Each
         * getter returns null when its key is missing from the reply.
         */
        public class FundCompanyDetail implements JsonSerializable {
            private String id;

            private String name;

            @SerializedName("chinesename")
            private String chineseName;

            @SerializedName("managerdescription")
            private String managerDescription;

            @SerializedName("shortmanagerdescription")
            private String shortManagerDescription;

            @SerializedName("managerteamdescription")
            private String managerTeamDescription;

            public String getChineseName() {
                return chineseName;
            }

            public String getManagerDescription() {
                return managerDescription;
            }

            public String getManagerTeamDescription() {
                return managerTeamDescription;
            }

            public String getShortManagerDescription() {
                return shortManagerDescription;
            }
        }
    }
}//endof FundCompanyDetailResponse
