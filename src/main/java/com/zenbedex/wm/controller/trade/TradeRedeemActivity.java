package com.zenbedex.wm.controller.trade;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.SoftInputActivity;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;
import com.zenbedex.wm.controller.trade.bridge.TradeBridgeParams;
import com.zenbedex.wm.portfolio.trade.view.PurchaseResult;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.account.session.AccountSession;
import com.zenbedex.wm.controller.account.LoginActivity;
import com.zenbedex.wm.controller.activity.JumpParams;
import com.zenbedex.wm.controller.main.MainActivity;
import com.zenbedex.wm.controller.trade.bridge.TradeBridgeInfo;
import com.zenbedex.wm.controller.trade.fee.TradeLauncher;
import com.zenbedex.wm.controller.trade.fragment.TradeRedeemFragment;
import com.zenbedex.wm.controller.trade.fragment.TradeRedeemSuccessFragment;
import com.zenbedex.wm.controller.trade.fragment.TypeRedeemFragment;
import com.zenbedex.wm.wrapper.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public class TradeRedeemActivity extends SoftInputActivity {

    private int redeemType;

    private double redeemAmount;

    private AmountDetail fund;

    /**
     * Package-private fragments, reachable from other classes in this package.
     */
    Fragment holdingsFragment;

    Fragment redeemFragment;

    private PurchaseResult redeemResult;

    /**
     * The extra holding the AmountDetail of the holding to redeem.
     */
    public static final String EXTRA_FUND = "fund";

    // Registers this class's methods with the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{1562, 1563, 1564, 1565, 1566, 1567, 1568, 1569, 1570, 1571, 1572, 1573, 1574, 1575,
                1576, 1577, 1578, 1579});
    }

    /**
     * Redeeming needs a logged-in user: without one the login opens instead.
     */
    private void createSessionReceiver() {
        if (!AccountSession.getInstance().isLoggedIn()) {
            startActivity(LoginActivity.createIntent(this));
            finish();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_trade_redeem;
    }

    @Override
    /**
     * The redemption form (TradeRedeemFragment, by amount or by units) shows first.
     */
    protected void initContent() {
        createSessionReceiver();
        registerReceivers();
    }

    @Override
    /**
     * The holding to redeem comes under EXTRA_FUND (AmountDetail.fromHolding).
     */
    protected void onCreate(Bundle savedInstanceState) {
        fund = getIntent().getParcelableExtra(EXTRA_FUND);
        if (fund == null) {
            fund = new AmountDetail(null, AmountDetail.TradeType.Redeem);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows the redemption form.
     */
    private void registerReceivers() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (current instanceof TradeRedeemSuccessFragment) {
            holdingsFragment = current;
            createNextReceiver();
            return;
        }
        createTopReceiver();
        if (redeemFragment == null) {
            redeemFragment = TradeRedeemFragment.newInstance();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, redeemFragment).commit();
    }

    /**
     * What the trade password dialog shows, and the order it sends: a redemption of the amount
     * (redeemType 0) or of the units (1).
     */
    private TradeBridgeParams checkSession() {
        Map<String, String> order = new HashMap<>();
        order.put("productid", fund.getProductId());
        String value;
        if (redeemType == TypeRedeemFragment.TYPE_QUANTITY) {
            order.put("quantity", NumberUtil.formatFixed(redeemAmount, 4));
            value = getString(R.string.trade_redeem_units_value, NumberUtil.formatGrouped(redeemAmount, 4));
        } else {
            order.put("amount", NumberUtil.formatFixed(redeemAmount, 2));
            value = NumberUtil.formatGrouped(redeemAmount, 2) + " " + fund.getCurrency();
        }
        redeemResult = new PurchaseResult().setFundName(fund.getName()).setAmount(value)
                .setAction(getString(R.string.trade_entry_sell));
        TradeBridgeInfo request = new TradeBridgeInfo()
                .setUrl("/v1/wm/trade/redeem")
                .setTitle(getString(R.string.trade_redeem_hint))
                .setMessage(JsonUtils.toJson(order));
        return new TradeBridgeParams()
                .setTitle(getString(R.string.trade_password_title))
                .setMessage(getString(R.string.trade_redeem_desc, fund.getName(), value))
                .setListener(request);
    }

    private void hideKeyboardFor(View screenView) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(screenView.getWindowToken(), 0);
        }
    }

    /**
     * The redemption was refused (an empty reason: it could not be sent, already shown); the form
     * may be sent again.
     */
    private void showFundCode(View screenView, String singleCode) {
        screenView.setEnabled(true);
        if (!TextUtils.isEmpty(singleCode)) {
            showMessage(singleCode);
        }
    }

    /**
     * The redemption went through: the success page replaces the form.
     */
    private void onSuccess(Void aVoid) {
        createHomeReceiver();
    }

    /**
     * The trade password was not given: the form may be sent again.
     */
    private void onClickCancel(View clickedView) {
        clickedView.setEnabled(true);
    }

    /**
     * Shows the success page.
     */
    private void createHomeReceiver() {
        createNextReceiver();
        holdingsFragment = TradeRedeemSuccessFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, holdingsFragment).commitAllowingStateLoss();
        setResult(RESULT_OK);
    }

    private void createTopReceiver() {
        if (titleText != null) {
            titleText.setText(R.string.trade_redeem_title);
        }
    }

    private void createNextReceiver() {
        if (titleText != null) {
            titleText.setText(R.string.trade_redeem_success_title);
        }
        if (backImage != null) {
            backImage.setVisibility(View.GONE);
        }
    }

    /**
     * Done: back to the main screen's mine tab, where the holdings show.
     */
    public void onConfirm() {
        startActivity(MainActivity.getStartIntentWithTab(this, JumpParams.MainTab.MINE));
        finish();
    }

    /**
     * Public and value-returning, unlike the private void callbacks in the other trade screens, so
     * outside callers receive the result.
     */
    /**
     * The holding being redeemed.
     */
    public AmountDetail onNextClicked() {
        return fund;
    }
    /**
     * The redemption sent: fund, value and action.
     */
    public PurchaseResult onResendClicked() {
        return redeemResult;
    }

    /**
     * The form (checkedId: by amount or by units) was checked: the trade password is asked for and
     * the redemption sent (TradeLauncher); screenView, the form's button, stays off meanwhile.
     */
    public void onRedeemChanged(int checkedId, double amount, View screenView) {
        redeemType = checkedId;
        redeemAmount = amount;
        hideKeyboardFor(screenView);
        screenView.setEnabled(false);
        TradeLauncher.launch(this, checkSession(), TradeRedeemViewStarter.create(this, screenView),
                TradeRedeemViewConsumer.create(this, screenView), TradeRedeemClickStarter.create(this, screenView));
    }


    public static Intent createIntent(Context context, AmountDetail fund) {
        return new Intent(context, TradeRedeemActivity.class).putExtra(EXTRA_FUND, fund);
    }

    // Entry points for the carriers of this package.
    static void access$2600(TradeRedeemActivity activity, View view) {
        activity.onClickCancel(view);
    }

    static void access$2700(TradeRedeemActivity activity, View view, String message) {
        activity.showFundCode(view, message);
    }

    static void access$2800(TradeRedeemActivity activity, Void v) {
        activity.onSuccess(v);
    }
}
