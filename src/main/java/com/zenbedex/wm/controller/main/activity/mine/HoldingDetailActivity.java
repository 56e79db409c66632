/*
 * Shows one fund holding in a HoldingDetailFragment, with redeem and purchase buttons and a
 * toolbar link to the fund's own page. The fund is found by the fundId extra, or else by the
 * static fundInfo. initContent runs three steps in order: resolve the fund id, set the title and
 * click wiring, then add the fragment and set the redeem button's enabled state. Each click
 * reaches a private handler through its own consumer and access$ method. On restart, a posted
 * HoldingDetailRunnable refreshes the fragment so a finished trade shows up.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.api.model3.Holding;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.wm.controller.fund.FundDetailActivity;
import com.zenbedex.wm.controller.main.fragment.mine.HoldingDetailFragment;
import com.zenbedex.wm.controller.trade.SingleFundPurchaseActivity;
import com.zenbedex.wm.controller.trade.TradeRedeemActivity;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;

public class HoldingDetailActivity extends BaseActivity {
    static {
        fixHelper.fixfunc(new int[]{701, 702, 703, 704, 705, 706, 707, 708, 709, 710, 711, 712, 713, 714, 715});
    }

    /**
     * Static and set outside this class, so every instance reads the same holding. It feeds the
     * title, the trade intents and the fallback fund id.
     */
    public static Holding fundInfo;

    /**
     * Taken from the intent's fundId extra, or else from fundInfo's product id; a null value makes
     * the activity finish.
     */
    private String fundId;

    @BindView(R.id.tv_redeem)
    TextView mTvRedeem;

    @BindView(R.id.tv_subscript)
    TextView mTvSubscript;

    public static Intent createIntent(Context context, String productId) {
        Intent intent = new Intent(context, HoldingDetailActivity.class);
        intent.putExtra("fundId", productId);
        return intent;
    }

    @Override
    protected void initContent() {
        // Order matters: createSessionReceiver settles fundId before createTopReceiver uses it to
        // add the fragment.
        createSessionReceiver();
        createHomeReceiver();
        createTopReceiver();
    }

    static void access$2600(HoldingDetailActivity activity, Void response) {
        activity.onRedeemLoaded(response);
    }

    static void access$2700(HoldingDetailActivity activity, Void response) {
        activity.onSubscriptLoaded(response);
    }

    static void access$2800(HoldingDetailActivity activity, Void response) {
        activity.onQuoteLoaded(response);
    }

    /**
     * Used by HoldingDetailRunnable; refreshes the page through onResendClicked.
     */
    static void access$2900(HoldingDetailActivity activity) {
        activity.onResendClicked();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_holding_detail;
    }

    private void onQuoteLoaded(Void response) {
        // The fund's own page: its prices, fees and documents.
        onNextClicked();
    }

    /**
     * Redeem click: proceeds only with a holding and a positive available quantity. It re-checks
     * the quantity and updates the button's enabled state on every click.
     */
    private void onRedeemLoaded(Void response) {
        if (fundInfo != null && createNextReceiver()) {
            // AmountDetail.fromHolding builds the trade input from the static holding with the
            // Redeem type.
            startActivity(TradeRedeemActivity.createIntent(this, AmountDetail.fromHolding(fundInfo, AmountDetail.TradeType.Redeem)));
        }
    }

    /**
     * Purchase click: needs only a holding, with no quantity check.
     */
    private void onSubscriptLoaded(Void response) {
        if (fundInfo != null) {
            startActivity(SingleFundPurchaseActivity.createIntent(this, AmountDetail.fromHolding(fundInfo, AmountDetail.TradeType.Purchase)));
        }
    }

    private void onConfirm() {
        // Back from a trade: the holding shows again as it is now.
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.container);
        // Only a BaseFragment can be refreshed; an empty container or another fragment type does
        // nothing.
        if (page instanceof com.zenbedex.wm.controller.activity.BaseFragment) {
            ((com.zenbedex.wm.controller.activity.BaseFragment) page).refreshPage();
        }
    }

    private void onNextClicked() {
        // The fund name passed on is null when no holding is set.
        startActivity(FundDetailActivity.createIntent(this, fundId, fundInfo != null ? fundInfo.getName() : null));
    }

    private void onResendClicked() {
        onConfirm();
    }

    private boolean unregisterReceivers() {
        // Whether the screen holds the fund's page, taken off here.
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.container);
        if (page == null) {
            return false;
        }
        getSupportFragmentManager().beginTransaction().remove(page).commitAllowingStateLoss();
        return true;
    }

    private void createHomeReceiver() {
        if (titleText != null) {
            titleText.setText(fundInfo != null ? fundInfo.getName() : getString(R.string.holding_detail_title));
        }
        if (hintText != null) {
            hintText.setText(R.string.holding_detail_fund);
            hintText.setVisibility(android.view.View.VISIBLE);
            RxView.clicks(hintText).subscribe(HoldingDetailThirdConsumer.create(this));
        }
        // Redeem clicks go to onRedeemLoaded and purchase clicks to onSubscriptLoaded, each
        // through its own consumer.
        RxView.clicks(mTvRedeem).subscribe(HoldingDetailConsumer.create(this));
        RxView.clicks(mTvSubscript).subscribe(HoldingDetailAltConsumer.create(this));
    }

    private boolean createNextReceiver() {
        // Units left to redeem.
        boolean redeemable = fundInfo != null && NumberUtil.parseDoubleOrDefault(fundInfo.getAvailableQuantity(), 0) > 0;
        mTvRedeem.setEnabled(redeemable);
        return redeemable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        fundId = getIntent().getStringExtra("fundId");
        // Read before super.onCreate, so fundId is already set for anything the base onCreate
        // runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Posted to the decor view, so the refresh runs on the main thread after onRestart
        // returns.
        getWindow().getDecorView().post(() -> HoldingDetailRunnable.create(this).run());
    }

    private void createSessionReceiver() {
        // Without a fund there is nothing to show.
        if (fundId == null && fundInfo != null) {
            // Falls back to the holding's product id only when the intent gave none.
            fundId = fundInfo.getProductId();
        }
        if (fundId == null) {
            // finish() does not end initContent, so the later steps still run. createTopReceiver
            // then adds no fragment because fundId is still null.
            finish();
        }
    }

    private void createTopReceiver() {
        // Skips adding when a fragment is already present, e.g. one restored after re-creation.
        if (fundId != null && getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, HoldingDetailFragment.newInstance(fundId))
                    .commit();
        }
        // Runs even without a fund, leaving redeem disabled while fundInfo is null.
        createNextReceiver();
    }
}
