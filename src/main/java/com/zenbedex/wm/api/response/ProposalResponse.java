/*
 * Reply holding proposal data: an as-of day, a market value, a status, the beta, mr and taa
 * figures each with its comment, a new-cash comment and the list of Proposal entries. Gson fills
 * ProposalData from the data object and maps lower-case JSON keys such as asofday and betacomment
 * onto camel-case fields. toString prints data.
 */
package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class ProposalResponse extends BaseResponse {

    private ProposalData data;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{15697, 1});
    }

    @Override
    public String toString() {
        return "ProposalResponse{" + "data=" + data + '}';
    }

    /**
     * Here beta, mr and taa are overall figures with comments, while each Proposal in the list
     * carries its own beta, mr and taa.
     */
    public class ProposalData implements JsonSerializable {
        @SerializedName(value = "asofday")
        private String asOfDay;
        private String beta;
        @SerializedName(value = "betacomment")
        private String betaComment;
        @SerializedName(value = "marketvalue")
        private String marketValue;
        private String mr;
        @SerializedName(value = "mrcomment")
        private String mrComment;
        @SerializedName(value = "newcashcomment")
        private String newCashComment;
        /**
         * Package-private with no SerializedName, so it maps from the JSON key proposals
         * unchanged.
         */
        List<Proposal> proposals;
        private String status;
        private String taa;
        @SerializedName(value = "taacomment")
        private String taaComment;
        private String uin;

        // binds the native method implementations
        static {
            fixHelper.fixfunc(new int[]{16816, 16817, 16818, 16819, 16820, 16821, 16822, 16823});
        }

        public String getAsOfDay() {
            return asOfDay;
        }

        public String getBeta() {
            return beta;
        }

        public String getBetaComment() {
            return betaComment;
        }

        public List<Proposal> getProposals() {
            return proposals;
        }

        public String getMarketValue() {
            return marketValue;
        }

        public String getMr() {
            return mr;
        }

        public String getMrComment() {
            return mrComment;
        }

        public String getNewCashComment() {
            return newCashComment;
        }
    }
}
