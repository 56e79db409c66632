/*
 * Turns a FundDetailResponse into the display strings of the fund's head row, which
 * FundHeaderHolder binds. create derives every field in one pass and chains the setters, each of
 * which returns this. The date field is what FundHeaderHolder passes to
 * RiskLevelHelper.getRiskLevelName, and the amount is shown after the value of getDisplayName.
 */
package com.zenbedex.wm.controller.fund.list.item;

import android.content.Context;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.wm.R;
import com.zenbedex.wm.fund.response.FundDetailResponse;
import com.zenbedex.wm.wrapper.util.CurrencyUtils;

import java.util.Locale;

public class FundOverviewItem extends FundDetailItem {
    private String code;
    private String isin;
    private String percentSign;
    private String returnText;
    private int color;

    private String category;

    private String date;

    private String source;

    private String amount;

    private String note;

    // Binds the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{11359, 11360, 11361, 11362, 11363, 11364, 11365, 11366, 11367, 11368, 11369, 11370,
                11371, 11372, 11373, 11374, 11375, 11376, 11377, 11378, 11379});
    }

    public FundOverviewItem() {
        super(0);
    }

    public static FundOverviewItem create(Context context, FundDetailResponse response) {
        String code = response.getData().getCode();
        String isin = response.getData().getIsin();
        // The ISIN goes into the product_center_isin format only when it is non-empty. A null or
        // empty ISIN passes through unchanged.
        String isinText = !TextUtils.isEmpty(isin)
                ? String.format(Locale.getDefault(), context.getString(R.string.product_center_isin), isin) : isin;
        // The next three steps test this value with isNaN, the case for a return text that cannot
        // be parsed.
        double oneYearReturn = NumberUtil.toDouble(response.getData().getOneYearReturn());
        // A parsed return of 0 or more gets the positive colour, one below 0 gets the negative
        // colour, and NaN gets text_color_unified_28. For example, "-3.5" picks
        // one_year_return_negative and "0" picks one_year_return_positive.
        int color = !Double.isNaN(oneYearReturn)
                ? oneYearReturn >= 0.0 ? R.color.one_year_return_positive : R.color.one_year_return_negative
                : R.color.text_color_unified_28;
        // An unparseable return shows "--" with an empty percent sign. Otherwise the raw return
        // string is formatted by formatDecimal with 2.
        String returnText = Double.isNaN(oneYearReturn) ? "--"
                : NumberUtil.formatDecimal(response.getData().getOneYearReturn(), 2);
        String percentSign = Double.isNaN(oneYearReturn) ? "" : "%";
        String currencySymbol = CurrencyUtils.getCurrencySymbol(response.getData().getCurrency());
        String date = NumberUtil.formatAmount(response.getData().getDate(), 0);
        String source = response.getData().getSource();
        // The least amount defaults to "0" when info or its amount is null, so create never stores
        // a null amount.
        String amount = response.getData().getInfo() != null && response.getData().getInfo().getAmount() != null
                ? response.getData().getInfo().getAmount() : "0";
        String note = response.getData().getNote();
        // setCategory receives the currency symbol, which is what getDisplayName later returns.
        return new FundOverviewItem().setCode(code).setIsin(isinText).setPercentSign(percentSign)
                .setReturnText(returnText).setColor(color).setCategory(currencySymbol).setDate(date)
                .setSource(source).setAmount(amount).setNote(note);
    }

    public FundOverviewItem setCode(String code) {
        this.code = code;
        return this;
    }

    public String getCode() {
        return code;
    }

    public FundOverviewItem setIsin(String isin) {
        this.isin = isin;
        return this;
    }

    public String getIsin() {
        return isin;
    }

    public FundOverviewItem setPercentSign(String sign) {
        this.percentSign = sign;
        return this;
    }

    public String getPercentSign() {
        return percentSign;
    }

    public FundOverviewItem setReturnText(String text) {
        this.returnText = text;
        return this;
    }

    public String getReturnText() {
        return returnText;
    }

    /**
     * Holds a colour resource id, not a colour value. FundHeaderHolder resolves it through
     * getResources().getColor.
     */
    public FundOverviewItem setColor(int color) {
        this.color = color;
        return this;
    }

    public int getColor() {
        return color;
    }

    public FundOverviewItem setCategory(String category) {
        this.category = category;
        return this;
    }

    public FundOverviewItem setDate(String date) {
        this.date = date;
        return this;
    }

    public String getDate() {
        return date;
    }

    public FundOverviewItem setSource(String source) {
        this.source = source;
        return this;
    }

    public String getSource() {
        return source;
    }

    public FundOverviewItem setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public String getAmount() {
        return amount;
    }

    public FundOverviewItem setNote(String note) {
        this.note = note;
        return this;
    }

    public String getNote() {
        return note;
    }

    /**
     * Returns the category field, which create fills with the currency symbol.
     */
    public String getDisplayName() {
        return category;
    }
}
