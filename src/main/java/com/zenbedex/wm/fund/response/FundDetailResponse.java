/*
 * Holds the full Gson-read record of one fund. It covers identifiers and codes, the asset class
 * and REO classification, a one-year return, the latest Price and a performance series. It also
 * holds a FundDetailInfo with fees, minimums and company and manager facts, plus share content for
 * a link. Several getters are second names for the same field (getInfo and getDetail, getCode and
 * getProductCode, getLatestNetWorth and getPrice), so a change to one field shows through each of
 * its names.
 */
package com.zenbedex.wm.fund.response;

import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;
import com.zenbedex.base.util.StringUtils;

import java.util.List;

public class FundDetailResponse extends BaseResponse {

    private FundDetailData data;

    public FundDetailResponse() {

    }

    public FundDetailData getData() {
        return data;
    }

    /**
     * Static, so callers can create it without an enclosing FundDetailResponse.
     */
    public static class FundDetailData implements JsonSerializable {

        /**
         * Fields from isin through type carry no annotation and are matched by their exact Java
         * names, so renaming any of them breaks the read.
         */
        private String isin;

        private String currency;

        private String productid;

        private String productcode;

        private String citicode;

        private String sedol;

        private String name;

        private String type;

        @SerializedName("assetclass")
        private String assetClass;

        /**
         * The one-year return arrives under the key _1yr and is returned as an unparsed string.
         */
        @SerializedName("_1yr")
        private String oneYearReturn;

        @SerializedName("mininitialinvestmentamount")
        private String minInitialInvestmentAmount;

        /**
         * The REO score, asset class and sub asset class are returned by getDate, getSource and
         * getNote rather than by getters named after them.
         */
        @SerializedName("reoriskscore")
        private String reoRiskScore;

        @SerializedName("reoassetclass")
        private String reoAssetClass;

        @SerializedName("reoassetclassid")
        private String reoAssetClassId;

        @SerializedName("reosubassetclass")
        private String reoSubAssetClass;

        @SerializedName("perfs")
        private PerformanceData performance;

        /**
         * The latest Price of this fund; getLatestNetWorth returns this same object.
         */
        private Price price;

        private FundDetailInfo detail;

        /**
         * The share key carries the link data, which is read into the ShareContent class below.
         */
        @SerializedName("share")
        private ShareContent shareContent;

        public String getIsin() {
            return isin;
        }

        public String getProductId() {
            return productid;
        }

        public String getProductCode() {
            return productcode;
        }

        public String getCiticode() {
            return citicode;
        }

        public String getName() {
            return name;
        }

        public String getAssetClass() {
            return assetClass;
        }

        public String getOneYearReturn() {
            return oneYearReturn;
        }

        public String getMinInitialInvestmentAmount() {
            return minInitialInvestmentAmount;
        }

        public String getCurrency() {
            return currency;
        }

        public Price getPrice() {
            return price;
        }

        public FundDetailInfo getDetail() {
            return detail;
        }

        public ShareContent getShareContent() {
            return shareContent;
        }

        /**
         * The extended facts, the same object as getDetail.
         */
        public FundDetailInfo getInfo() {
            return detail;
        }

        /**
         * Returns productcode, the same value as getProductCode.
         */
        public String getCode() {
            return productcode;
        }

        /**
         * The REO risk score, shown as a whole number.
         */
        public String getDate() {
            return reoRiskScore;
        }

        public String getSource() {
            return reoAssetClass;
        }

        public String getNote() {
            return reoSubAssetClass;
        }

        /**
         * The latest price, whose value is the unit net worth.
         */
        public Price getLatestNetWorth() {
            return price;
        }

        /**
         * Holds a performance series from perfs: start and end dates, a currency and the raw
         * points.
         */
        public static class PerformanceData implements JsonSerializable {

            @SerializedName("startdate")
            private String startDate;

            @SerializedName("enddate")
            private String endDate;

            private String currency;

            /**
             * The elements have no declared type, so under Gson's default settings they arrive as
             * its generic values: maps for objects, lists for arrays, Double for numbers, and
             * String or Boolean.
             */
            private List<Object> data;

        }

        /**
         * Extended facts read from the detail key. Every value, including the has flags and the
         * amounts, stays a string, so a caller testing hasdocument compares text rather than a
         * boolean.
         */
        public static class FundDetailInfo implements JsonSerializable {

            @SerializedName("benchmarkid")
            private String benchMarkId;

            @SerializedName("benchmarkchinesename")
            private String benchMarkChineseName;

            @SerializedName("incometype")
            private String incomeType;

            /**
             * The JSON key is domicile; getCity and getFoundLocation both return this field.
             */
            @SerializedName("domicile")
            private String city;

            @SerializedName("fundcompanyid")
            private String fundCompanyId;

            @SerializedName("fundcompanyname")
            private String fundCompanyName;

            @SerializedName("fundcompanydescription")
            private String fundCompanyDescription;

            @SerializedName("launchdate")
            private String launchDate;

            @SerializedName("reorecommend")
            private String reoRecommend;

            /**
             * The reply spells the key fundermanagerid, so the annotation must keep that spelling
             * even though the field is named fundManagerId.
             */
            @SerializedName("fundermanagerid")
            private String fundManagerId;

            @SerializedName("fundmanagername")
            private String fundManagerName;

            @SerializedName("annualmanagementfee")
            private String annualManagementFee;

            @SerializedName("bonusfee")
            private String bonusFee;

            @SerializedName("subscriptionfee")
            private String subscriptionFee;

            @SerializedName("performancefee")
            private String performanceFee;

            @SerializedName("redemptionfee")
            private String redemptionFee;

            @SerializedName("fundsize")
            private String fundSize;

            @SerializedName("hasbreakdown")
            private String hasBreakdown;

            @SerializedName("hascorporateaction")
            private String hasCorporateaction;

            @SerializedName("hasdocument")
            private String hasDocument;

            @SerializedName("mininitialinvestmentamount")
            private String minInitialInvestmentAmount;

            @SerializedName("minfollowoninvestmentamount")
            private String minFollowonInvestmentAmount;

            @SerializedName("minredemptionamount")
            private String minRedemptionAmount;

            @SerializedName("minholdingamount")
            private String minHoldingAmount;

            public String getBenchMarkId() {
                return benchMarkId;
            }

            public String getBenchMarkChineseName() {
                return benchMarkChineseName;
            }

            public String getIncomeType() {
                return incomeType;
            }

            public String getCity() {
                return city;
            }

            public String getFundCompanyId() {
                return fundCompanyId;
            }

            public String getFundCompanyName() {
                return fundCompanyName;
            }

            public String getFundCompanyDescription() {
                return fundCompanyDescription;
            }

            public String getFundManagerId() {
                return fundManagerId;
            }

            public String getFundManagerName() {
                return fundManagerName;
            }

            public String getAnnualManagementFee() {
                return annualManagementFee;
            }

            public String getBonusFee() {
                return bonusFee;
            }

            public String getFundSize() {
                return fundSize;
            }

            public String getHasBreakdown() {
                return hasBreakdown;
            }

            public String getHasCorporateAction() {
                return hasCorporateaction;
            }

            public String getHasDocument() {
                return hasDocument;
            }

            /**
             * The domicile, shown as where the fund was founded.
             */
            public String getFoundLocation() {
                return city;
            }

            public String getFoundDate() {
                return launchDate;
            }

            public String getNotice() {
                return reoRecommend;
            }

            /**
             * getAmount and getMinAmount both return the minimum initial investment amount.
             */
            public String getAmount() {
                return minInitialInvestmentAmount;
            }

            public String getMinAmount() {
                return minInitialInvestmentAmount;
            }

            public String getMinFollowInvestAmount() {
                return minFollowonInvestmentAmount;
            }

            public String getMinRedemptionAmount() {
                return minRedemptionAmount;
            }

            public String getMinHoldingAmount() {
                return minHoldingAmount;
            }

            public String getSubscriptionFee() {
                return subscriptionFee;
            }

            public String getRedemptionFee() {
                return redemptionFee;
            }

            public String getPerformanceFee() {
                return performanceFee;
            }

        }

        /**
         * Implements the share module's ShareContent interface by its fully qualified name,
         * because this class already uses the simple name. The JSON keys abstract and icon fill
         * description and thumbnail.
         */
        public static class ShareContent implements JsonSerializable, com.zenbedex.wm.api.client.share.model.ShareContent {

            @SerializedName("title")
            private String title;

            @SerializedName("abstract")
            private String description;

            @SerializedName("url")
            private String url;

            @SerializedName("icon")
            private String thumbnail;

            /**
             * True only when StringUtils.isEmpty reports the url as not empty. Title, description
             * and thumbnail are not checked, so a share with a url but no title still counts as
             * available.
             */
            public boolean isAvailable() {
                return !StringUtils.isEmpty(url);
            }

            @Override
            public String getDescription() {
                return description;
            }

            @Override
            public String getThumbnail() {
                return thumbnail;
            }

            @Override
            public String getTitle() {
                return title;
            }

            @Override
            public String getUrl() {
                return url;
            }

            @Override
            public String toString() {
                // Null fields print as the word null through string concatenation, so the output
                // shows which keys were missing.
                return "ShareContent{" +
                        "title='" + title + '\'' +
                        ", description='" + description + '\'' +
                        ", url='" + url + '\'' +
                        ", thumbnail='" + thumbnail + '\'' +
                        '}';
            }
        }
    }
}//endof FundDetailResponse
