/*
 * Builds display rows for a fund list from either FundSummary or RecommendationItem data. The
 * static factories turn the return rate string into formatted text, a unit and a color resource,
 * then fill the row through fluent setters that each return this. The class extends ErrorResponse
 * so both list builders can return List<ErrorResponse>. Both return null unless the response code
 * passes StringUtil.isZeroString and the data and its list are non-null.
 */
package com.zenbedex.wm.controller.fund.list.item;

import com.ali.fixHelper;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.fund.response.FundPageResponse;
import com.zenbedex.wm.fund.response.FundSummary;
import com.zenbedex.wm.fund.response.RecommendationItem;
import com.zenbedex.wm.fund.response.RecommendationResponse;
import com.zenbedex.wm.wrapper.util.CurrencyUtils;

import java.util.ArrayList;
import java.util.List;

public class FundListItem extends ErrorResponse {

    private String fundCode;
    private String fundName;
    private String fundType;
    private String fundCompany;
    private String netValue;

    /**
     * Either "%" or empty; it is empty only when fromFundInfo got a NaN rate.
     */
    private String unit;
    private String returnRate;
    /**
     * A color resource id chosen from the sign of the parsed return rate, not a color value.
     */
    private int colorRes;
    private String category;
    private String scaleText;

    // Registers this class's methods with the fix helper.
    static {
        fixHelper.fixfunc(new int[]{11458, 11459, 11460, 11461, 11462, 11463, 11464, 11465, 11466, 11467, 11468, 11469,
                11470, 11471, 11472, 11473, 11474, 11475, 11476, 11477, 11478});
    }

    /**
     * Builds a row from one fund summary; each field takes the summary getter shown on its line,
     * so keep the pairings when editing. The rate is parsed from getOneYearReturn and also formatted
     * from it.
     */
    public static FundListItem fromFundInfo(FundSummary fundInfo) {
        String fundCode = fundInfo.getProductId();
        String fundName = fundInfo.getName();
        String fundType = fundInfo.getAssetClass();
        String fundCompany = fundInfo.getIsin();
        String netValue = fundInfo.getOneYearReturn();

        // This one parsed value decides color, rate text and unit together; when parseDoubleSafe
        // yields NaN, the row shows "--" with no unit in text_color_unified_28.
        double rate = NumberUtil.parseDoubleSafe(fundInfo.getOneYearReturn());

        // A rate of exactly 0 takes the positive color; only a rate below 0 takes the negative
        // one.
        int colorRes;
        if(Double.isNaN(rate))
            colorRes = R.color.text_color_unified_28;
        else
            colorRes = rate >= 0? R.color.one_year_return_positive : R.color.one_year_return_negative;

        // The text is formatted by NumberUtil.formatPercent from the original string rather than
        // from the parsed rate.
        String returnRate = Double.isNaN(rate)? "--" : NumberUtil.formatPercent(fundInfo.getOneYearReturn(), 2);
        String unit = Double.isNaN(rate)? "" : "%";

        String category = CurrencyUtils.nullToEmpty(fundInfo.getCurrency());
        String scaleText = NumberUtil.formatPercentFixed(fundInfo.getProductId(), 0);

        return new FundListItem()
                .setFundCode(fundCode)
                .setFundName(fundName)
                .setFundType(fundType)
                .setFundCompany(fundCompany)
                .setNetValue(netValue)
                .setUnit(unit)
                .setReturnRate(returnRate)
                .setColorRes(colorRes)
                .setCategory(category)
                .setScaleText(scaleText);
    }

    /**
     * Maps each FundSummary through fromFundInfo in response order; an empty fund list gives an
     * empty list, not null.
     */
    public static List<ErrorResponse> listFromFundInfos(FundPageResponse response) {
        if(!StringUtil.isZeroString(response.getCode())
                || response.getData() == null
                || response.getData().getFundList() == null)
            return null;

        List<ErrorResponse> result = new ArrayList<>();

        for(FundSummary fundInfo : response.getData().getFundList()) {
            result.add(fromFundInfo(fundInfo));
        }

        return result;

    }

    /**
     * Builds each rank row inline rather than through fromFundInfo, with its own rules. The unit
     * is "%" for every row, and a NaN rate leaves the rate text empty. Since NaN >= 0 is false,
     * such a row takes the negative color. The scale text is formatted from the rank's getScale
     * value.
     */
    public static List<ErrorResponse> listFromFundRanks(RecommendationResponse response) {
        if(!StringUtil.isZeroString(response.getCode())
                || response.getData() == null
                || response.getData().getRankList() == null)
            return null;

        List<ErrorResponse> result = new ArrayList<>();

        for(RecommendationItem rank : response.getData().getRankList()) {
            String fundCode = rank.getFundCode();
            String fundName = rank.getFundName();
            String fundType = rank.getFundType();
            String fundCompany = rank.getFundCompany();
            String netValue = rank.getNetValue();

            double rate = NumberUtil.parseDoubleSafe(rank.getReturnRate());
            int colorRes = rate >= 0? R.color.one_year_return_positive : R.color.one_year_return_negative;
            String unit = "%";
            String returnRate = Double.isNaN(rate)? "" : NumberUtil.formatPercent(rank.getReturnRate(), 2);
            String category = CurrencyUtils.nullToEmpty(rank.getCurrency());
            String scaleText = NumberUtil.formatPercentFixed(rank.getScale(), 0);

            result.add(new FundListItem().setFundCode(fundCode)
                    .setFundName(fundName)
                    .setFundType(fundType)
                    .setFundCompany(fundCompany)
                    .setNetValue(netValue)
                    .setUnit(unit)
                    .setReturnRate(returnRate)
                    .setColorRes(colorRes)
                    .setCategory(category)
                    .setScaleText(scaleText));
        }

        return result;
    }

    /**
     * The accessors below are plain field reads and writes; each setter returns this so the
     * factories can chain them in one expression.
     */
    public FundListItem setFundCode(String fundCode) {
        this.fundCode = fundCode;
        return this;
    }

    public String getFundCode() {
        return fundCode;
    }

    public FundListItem setFundName(String fundName) {
        this.fundName = fundName;
        return this;
    }

    public String getFundName() {
        return fundName;
    }

    public FundListItem setFundType(String fundType) {
        this.fundType = fundType;
        return this;
    }

    public String getFundType() {
        return fundType;
    }

    public FundListItem setFundCompany(String fundCompany) {
        this.fundCompany = fundCompany;
        return this;
    }

    public String getFundCompany() {
        return fundCompany;
    }


    public FundListItem setNetValue(String netValue) {
        this.netValue = netValue;
        return this;
    }

    public String getNetValue() {
        return netValue;
    }

    public FundListItem setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public String getUnit() {
        return unit;
    }

    public FundListItem setReturnRate(String returnRate) {
        this.returnRate = returnRate;
        return this;
    }

    public String getReturnRate() {
        return returnRate;
    }

    public int getColorRes() {
        return colorRes;
    }

    public FundListItem setColorRes(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public FundListItem setCategory(String category) {
        this.category = category;
        return this;
    }

    public FundListItem setScaleText(String scaleText) {
        this.scaleText = scaleText;
        return this;
    }

    public String getCategory() {
        return category;
    }

    public String getScaleText() {
        return scaleText;
    }

}
