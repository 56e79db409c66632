/*
 * Turns a fund's fee strings into ordered, labelled AmountPair rows for the fee dialog. Each
 * create method parses four fees with NumberUtil.parseDoubleSafe, and a fee counts as absent only
 * when it is NaN. It then passes the four values to one of two builders. The purchase builder puts
 * the subscription fee first, and the redemption builder puts the redemption fee second. Each
 * builder adds that lead fee only when some other fee is present. showFeeDialog shows any such
 * list in a TradeListDialog.
 */
package com.zenbedex.wm.controller.trade.fee;

import android.content.Context;

import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountPair;
import com.zenbedex.wm.controller.trade.widget.TradeListDialog;
import com.zenbedex.wm.api.model3.Holding;
import com.zenbedex.wm.fund.response.FundDetailResponse;
import com.zenbedex.wm.fund.response.FundListResponse;

import java.util.ArrayList;
import java.util.List;

public class FeeListFactory {

    /**
     * Only NaN is skipped, so a fee of 0 still gets a row. Example: subscription 1.5, redemption
     * NaN, performance 20, management 0.8 gives [subscription 1.5, performance 20, management
     * 0.8]; subscription 1.5 with the other three NaN gives an empty list.
     */
    private static List<AmountPair> buildPurchaseFees(double subscription, double redemption, double performance, double management){
        List<AmountPair> fees = new ArrayList<>();

        if (!Double.isNaN(redemption)){
            fees.add(new AmountPair(R.string.fund_trade_fee_redemption, redemption));
        }

        if (!Double.isNaN(performance)){
            fees.add(new AmountPair(R.string.fund_trade_fee_performance, performance));
        }

        if (!Double.isNaN(management)){
            fees.add(new AmountPair(R.string.fund_trade_fee_annual_management, management));
        }

         // The subscription fee is only shown when there are other fees, and always first
         if (!fees.isEmpty() && !Double.isNaN(subscription)) {
             fees.add(0, new AmountPair(R.string.fund_trade_fee_subscription, subscription));
         }

        return fees;
    }

    public static List<AmountPair> createFeesFromOrder(FundListResponse.FundListData.FundListItem fundListItem) {
        // A null item gives null, not an empty list, so callers must check; getDetail() itself is
        // not checked.
        if (fundListItem == null) return null;

        double redemption = NumberUtil.parseDoubleSafe(fundListItem.getDetail().getRedemptionFee());
        double performance = NumberUtil.parseDoubleSafe(fundListItem.getDetail().getPerformanceFee());
        double management = NumberUtil.parseDoubleSafe(fundListItem.getDetail().getAnnualManagementFee());
        double subscription = NumberUtil.parseDoubleSafe(fundListItem.getDetail().getSubscriptionFee());
        return buildPurchaseFees(subscription, redemption, performance, management);
    }


    public static List<AmountPair> createFeesFromDetail(FundDetailResponse.FundDetailData.FundDetailInfo fundDetail) {
        if (fundDetail == null) return null;

        double redemption = NumberUtil.parseDoubleSafe(fundDetail.getRedemptionFee());
        double performance = NumberUtil.parseDoubleSafe(fundDetail.getPerformanceFee());
        double management = NumberUtil.parseDoubleSafe(fundDetail.getAnnualManagementFee());
        double subscription = NumberUtil.parseDoubleSafe(fundDetail.getSubscriptionFee());
        return buildPurchaseFees(subscription, redemption, performance, management);
    }

    public static List<AmountPair> createFeesFromSummary(Holding fundSummary) {
        if (fundSummary == null) return null;

        double redemption = NumberUtil.parseDoubleSafe(fundSummary.getRedemptionFee());
        double performance = NumberUtil.parseDoubleSafe(fundSummary.getPerformanceFee());
        double management = NumberUtil.parseDoubleSafe(fundSummary.getAnnualManagementFee());
        double subscription = NumberUtil.parseDoubleSafe(fundSummary.getSubscriptionFee());
        return buildPurchaseFees(subscription, redemption, performance, management);

    }

    /**
     * A Purchase trade type uses the purchase ordering, and every other type uses the redemption
     * ordering. A null item returns before amount is read, but a null amount with a non-null item
     * fails.
     */
    public static List<AmountPair> createFeesForTrade(AmountDetail amount, FundListResponse.FundListData.FundListItem fundListItem) {
        if (fundListItem == null) return null;

        double redemptionFee = NumberUtil.parseDoubleSafe(fundListItem.getDetail().getRedemptionFee());
        double performanceFee = NumberUtil.parseDoubleSafe(fundListItem.getDetail().getPerformanceFee());
        double annualManagementFee = NumberUtil.parseDoubleSafe(fundListItem.getDetail().getAnnualManagementFee());
        double subscriptionFee = NumberUtil.parseDoubleSafe(fundListItem.getDetail().getSubscriptionFee());

        if (amount.getTradeType() == AmountDetail.TradeType.Purchase){
            return buildPurchaseFees(subscriptionFee, redemptionFee, performanceFee, annualManagementFee);
        } else {
            return buildRedemptionFees(subscriptionFee, redemptionFee, performanceFee, annualManagementFee);
        }

    }

    /**
     * Shows the list as built, in the order set by the builders.
     */
    public static void showFeeDialog(Context context, List<AmountPair> fees) {
        TradeListDialog dialog = new TradeListDialog(context, fees);
        dialog.show();
    }



    /**
     * Example: subscription 1.5, redemption 0.5, performance NaN, management 0.8 gives
     * [subscription, management], then redemption goes in at index 1, giving [subscription 1.5,
     * redemption 0.5, management 0.8]. The non-empty check also keeps add(1, …) from throwing
     * IndexOutOfBoundsException on an empty list.
     */
    private static List<AmountPair> buildRedemptionFees(double subscription, double redemption, double performance, double management) {
        List<AmountPair> fees = new ArrayList<>();

        if (!Double.isNaN(subscription)) {
            fees.add(new AmountPair(R.string.fund_trade_fee_subscription, subscription));
        }
        if (!Double.isNaN(performance)) {
            fees.add(new AmountPair(R.string.fund_trade_fee_performance, performance));
        }
        if (!Double.isNaN(management)) {
            fees.add(new AmountPair(R.string.fund_trade_fee_annual_management, management));
        }
        // The redemption fee is only shown when there are other fees, and always second
        if (!fees.isEmpty() && !Double.isNaN(redemption)) {
            fees.add(1, new AmountPair(R.string.fund_trade_fee_redemption, redemption));
        }

        return fees;
    }


    /**
     * Same redemption ordering, taken from a holding; a null holding gives null.
     */
    public static List<AmountPair> createRedemptionFeesFromSummary(Holding fundSummary) {
        if (fundSummary == null){
            return null;
        }

        double redemption = NumberUtil.parseDoubleSafe(fundSummary.getRedemptionFee());
        double performance = NumberUtil.parseDoubleSafe(fundSummary.getPerformanceFee());
        double management = NumberUtil.parseDoubleSafe(fundSummary.getAnnualManagementFee());
        double subscription = NumberUtil.parseDoubleSafe(fundSummary.getSubscriptionFee());
        return buildRedemptionFees(subscription, redemption, performance, management);
    }
}
