/*
 * Hosts a portfolio rebalance. The holdings and the portfolio id arrive in the intent, and the
 * form fragment shows first. Confirming the form builds an order of each holding's target weight
 * and hands it to TradeLauncher, which asks for the trade password and sends it. A refusal stops
 * the form's refreshing and shows the reason; success drops the form, sets RESULT_OK and swaps in
 * the success fragment. When the activity is re-created, an existing success fragment is kept
 * instead of a new form.
 */
package com.zenbedex.wm.controller.trade;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;
import com.zenbedex.wm.controller.trade.bridge.TradeBridgeParams;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.trade.bridge.TradeBridgeInfo;
import com.zenbedex.wm.controller.trade.fee.TradeLauncher;
import com.zenbedex.wm.controller.trade.fragment.TradeRebalanceFragment;
import com.zenbedex.wm.controller.trade.fragment.TradeRebalanceSuccessFragment;
import com.zenbedex.wm.wrapper.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import java.util.List;

public class TradeRebalanceActivity extends BaseActivity {

    /**
     * The success fragment once it shows; null while the form is up.
     */
    Fragment holdingsFragment;

    /**
     * The form while it is active; it is set to null when the rebalance succeeds, and onPwdResult
     * relies on that through its instanceof check.
     */
    Fragment rebalanceFragment;

    private List<AmountDetail> holdings;

    private String portfolioId;

    /**
     * The intent extras: the holdings' lines and the portfolio.
     */
    public static final String EXTRA_HOLDINGS = "holdings";
    public static final String EXTRA_PORTFOLIO_ID = "portfolio_id";

    // Registers this class's methods with the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{9802, 9803, 9804, 9805, 9806, 9807, 9808, 9809, 9810, 9811, 9812, 9813, 9814});
    }

    /**
     * What the trade password dialog shows, and the order it sends: the holdings' target weights.
     */
    private TradeBridgeParams createSessionReceiver() {
        List<Map<String, String>> orders = new ArrayList<>();
        for (AmountDetail holding : holdings) {
            Map<String, String> order = new HashMap<>();
            order.put("productid", holding.getProductId());
            // Weights are sent with six decimals, so 0.25 becomes "0.250000".
            order.put("weight", NumberUtil.formatFixed(holding.getWeight(), 6));
            orders.add(order);
        }
        Map<String, Object> body = new HashMap<>();
        body.put("orders", orders);
        // The portfolio id is optional; without it the body holds only the orders.
        if (portfolioId != null) {
            body.put("ptid", portfolioId);
        }
        TradeBridgeInfo request = new TradeBridgeInfo()
                .setUrl("/v1/wm/trade/rebalance")
                .setTitle(getString(R.string.trade_rebalance_hint))
                .setMessage(JsonUtils.toJson(body));
        return new TradeBridgeParams()
                .setTitle(getString(R.string.trade_password_title))
                .setMessage(getString(R.string.trade_rebalance_desc, holdings.size()))
                .setListener(request);
    }

    /**
     * Does nothing; the package entry point that takes no arguments calls it.
     */
    private static void noOp() {}

    @Override
    protected int getContentLayoutId() {
        // Reuses the redemption layout, which must supply R.id.fragment_container for the fragment
        // swaps below.
        return R.layout.activity_trade_redeem;
    }

    @Override
    protected void initContent() {
        // The content step is where the form or a restored success page is chosen.
        onResendClicked();
    }

    @Override
    /**
     * The holdings' lines come under EXTRA_HOLDINGS (AmountDetail of TradeType Rebalance with the
     * target weight and the Entry), the portfolio under EXTRA_PORTFOLIO_ID.
     */
    protected void onCreate(Bundle savdInstanceState) {
        // Read before super.onCreate so they are in place for the base creation; a missing list
        // becomes empty, which gives an order with no lines.
        holdings = getIntent().getParcelableArrayListExtra(EXTRA_HOLDINGS);
        if (holdings == null) {
            holdings = new ArrayList<>();
        }
        portfolioId = getIntent().getStringExtra(EXTRA_PORTFOLIO_ID);
        super.onCreate(savdInstanceState);
    }

    /**
     * The rebalance was refused (an empty reason: it could not be sent, already shown).
     */
    private void onPwdResult(String pwd) {
        hideLoading();
        if (!TextUtils.isEmpty(pwd)) {
            showMessage(pwd);
        }
        // instanceof is false for null, so after success this step is skipped.
        if (rebalanceFragment instanceof TradeRebalanceFragment) {
            ((TradeRebalanceFragment) rebalanceFragment).setRefreshing(false);
        }
    }
    /**
     * The rebalance went through: the success page replaces the form.
     */
    private void onSuccess(Void aVoid) {
        // The form is dropped and RESULT_OK set before the success page replaces it.
        unregisterReceivers();
        createHomeReceiver();
    }

    /**
     * The form was confirmed: the trade password is asked for and the rebalance sent (TradeLauncher).
     */
    public void onConfirm() {
        TradeLauncher.launch(this, createSessionReceiver(), TradeRebalanceStarter.create(this),
                TradeRebalanceBiConsumer.create(this), TradeSingletonStarter.getInstance());
    }

    /**
     * Shows the rebalance form.
     */
    private void onResendClicked() {
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A success page restored by the fragment manager is kept: RESULT_OK is set again and the
        // success title shown, with no new form.
        if (existing instanceof TradeRebalanceSuccessFragment) {
            unregisterReceivers();
            createNextReceiver();
            holdingsFragment = existing;
            return;
        }
        createTopReceiver();
        rebalanceFragment = TradeRebalanceFragment.newInstance(holdings);
        // A plain commit is used here because this runs during creation, before any state is
        // saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, rebalanceFragment).commit();
    }

    /**
     * The form is done with.
     */
    private void unregisterReceivers() {
        rebalanceFragment = null;
        // RESULT_OK marks the rebalance as done for the caller, even when the user leaves from the
        // success page.
        setResult(RESULT_OK);
    }

    /**
     * Shows the success page.
     */
    private void createHomeReceiver() {
        createNextReceiver();
        holdingsFragment = TradeRebalanceSuccessFragment.newInstance();
        // commitAllowingStateLoss is needed because this runs from the trade callback, which can
        // arrive after the state is saved; a plain commit throws in that case.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, holdingsFragment).commitAllowingStateLoss();
    }

    private void createTopReceiver() {
        if (titleText != null) {
            titleText.setText(R.string.trade_rebalance_title);
        }
    }

    private void createNextReceiver() {
        if (titleText != null) {
            titleText.setText(R.string.trade_rebalance_success_title);
        }
        if (backImage != null) {
            // The back arrow is hidden on the success page, so the toolbar offers no way back to
            // the form.
            backImage.setVisibility(View.GONE);
        }
    }

    public static Intent createIntent(Context context, ArrayList<AmountDetail> holdings, String portfolioId) {
        return new Intent(context, TradeRebalanceActivity.class)
                .putParcelableArrayListExtra(EXTRA_HOLDINGS, holdings)
                .putExtra(EXTRA_PORTFOLIO_ID, portfolioId);
    }

    // Entry points for the carriers of this package.
    static void access$2600(TradeRebalanceActivity activity, String message) {
        activity.onPwdResult(message);
    }

    static void access$2700(TradeRebalanceActivity activity, Void v) {
        activity.onSuccess(v);
    }

    static void access$2800() {
        noOp();
    }
}
