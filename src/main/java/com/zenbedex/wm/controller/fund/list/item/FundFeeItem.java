/*
 * Builds the fund's trading-terms row as eight label/value pairs: the latest unit net worth, four
 * least amounts and three fees. createDefault supplies the labels with empty values, and
 * fromDetail fills them from a FundDetailResponse in the same order. FundTrendHolder shows the
 * list it reads from getFees.
 */
package com.zenbedex.wm.controller.fund.list.item;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.wm.R;
import com.zenbedex.wm.fund.response.FundDetailResponse;
import com.zenbedex.wm.b.bean.TextPairBean;
import com.zenbedex.wm.wrapper.util.CurrencyUtils;

import java.util.ArrayList;
import java.util.List;

public class FundFeeItem extends FundDetailItem {
    private List<TextPairBean> fees;

    // Binds the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{11417, 11418, 11419});
    }

    private FundFeeItem(Context context) {
        super(0);
    }

    /**
     * Gives labels only, in the order fromDetail uses, so a row built by either factory shows the
     * same eight lines.
     */
    public static FundFeeItem createDefault(Context context) {
        List<TextPairBean> list = new ArrayList<>();
        list.add(new TextPairBean(context.getString(R.string.product_center_last_unit_net_worth), ""));
        list.add(new TextPairBean(context.getString(R.string.product_center_min_amount), ""));
        list.add(new TextPairBean(context.getString(R.string.product_center_min_follow_invest_amount), ""));
        list.add(new TextPairBean(context.getString(R.string.product_center_min_redemption_amount), ""));
        list.add(new TextPairBean(context.getString(R.string.product_center_min_holding_amount), ""));
        list.add(new TextPairBean(context.getString(R.string.product_center_subscription_fee), ""));
        list.add(new TextPairBean(context.getString(R.string.product_center_redemption_fee), ""));
        list.add(new TextPairBean(context.getString(R.string.product_center_annual_management_fee), ""));
        return new FundFeeItem(context).setFees(list);
    }

    /**
     * Returns null when the response has no info. The net worth is read from getLatestNetWorth
     * rather than from info, so that object must also be non-null whenever info is present.
     */
    public static FundFeeItem fromDetail(Context context, FundDetailResponse response) {
        FundFeeItem item = null;
        if (response.getData().getInfo() != null) {
            // One symbol, taken from the response's currency, prefixes all five amount values. The
            // three fees go through formatRate and carry no symbol.
            String symbol = CurrencyUtils.getCurrencySymbol(response.getData().getCurrency());
            List<TextPairBean> list = new ArrayList<>();
            // getCurrencyCode returns the latest net worth's value string, and that string is what
            // formatAmount receives here.
            String netWorth = NumberUtil.formatAmount(getCurrencyCode(response), 2);
            String minAmount = NumberUtil.formatAmount(response.getData().getInfo().getMinAmount(), 2);
            String minFollowAmount = NumberUtil.formatAmount(response.getData().getInfo().getMinFollowInvestAmount(), 2);
            String minRedemptionAmount = NumberUtil.formatAmount(response.getData().getInfo().getMinRedemptionAmount(), 2);
            String minHoldingAmount = NumberUtil.formatAmount(response.getData().getInfo().getMinHoldingAmount(), 2);
            String subscriptionFee = NumberUtil.formatRate(response.getData().getInfo().getSubscriptionFee(), 2);
            String redemptionFee = NumberUtil.formatRate(response.getData().getInfo().getRedemptionFee(), 2);
            String managementFee = NumberUtil.formatRate(response.getData().getInfo().getAnnualManagementFee(), 2);
            // The pairs follow createDefault's order. Keep both lists in the same order when
            // adding a line, or the two forms will show different rows.
            list.add(new TextPairBean(context.getString(R.string.product_center_last_unit_net_worth),
                    symbol + netWorth));
            list.add(new TextPairBean(context.getString(R.string.product_center_min_amount), symbol + minAmount));
            list.add(new TextPairBean(context.getString(R.string.product_center_min_follow_invest_amount),
                    symbol + minFollowAmount));
            list.add(new TextPairBean(context.getString(R.string.product_center_min_redemption_amount),
                    symbol + minRedemptionAmount));
            list.add(new TextPairBean(context.getString(R.string.product_center_min_holding_amount),
                    symbol + minHoldingAmount));
            list.add(new TextPairBean(context.getString(R.string.product_center_subscription_fee), subscriptionFee));
            list.add(new TextPairBean(context.getString(R.string.product_center_redemption_fee), redemptionFee));
            list.add(new TextPairBean(context.getString(R.string.product_center_annual_management_fee),
                    managementFee));
            if (list.size() != 0) {
                item = new FundFeeItem(context).setFees(list);
            }
        }
        return item;
    }

    /**
     * Reads getLatestNetWorth().getValue(). A response whose latest net worth is null throws a
     * NullPointerException here.
     */
    private static String getCurrencyCode(FundDetailResponse response) {
        return response.getData().getLatestNetWorth().getValue();
    }

    /**
     * Returns this so both factories can chain it after the private constructor.
     */
    public FundFeeItem setFees(List<TextPairBean> fees) {
        this.fees = fees;
        return this;
    }

    public List<TextPairBean> getFees() {
        return fees;
    }

}
