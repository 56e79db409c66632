package com.zenbedex.wm.controller.trade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import b.a.s;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.client.account.session.AccountSession;
import com.zenbedex.wm.controller.account.LoginActivity;
import com.zenbedex.wm.controller.trade.bridge.TradeBridgeInfo;
import com.zenbedex.wm.controller.trade.cash.model.account.AccountName;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountInfo;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountPair;
import com.zenbedex.wm.controller.trade.cash.model.exchange.ExchangeModel;
import com.zenbedex.wm.controller.trade.detail.ItemSlotA;
import com.zenbedex.wm.controller.trade.detail.ItemSlotB;
import com.zenbedex.wm.controller.trade.fee.FeeListFactory;
import com.zenbedex.wm.controller.trade.fee.TradeAgreementDialog;
import com.zenbedex.wm.controller.trade.fee.TradeLauncher;
import com.zenbedex.wm.controller.trade.items.binding.checked.CheckedTradeBinder;
import com.zenbedex.wm.controller.trade.items.binding.checked.ToggleTradeBinder;
import com.zenbedex.wm.fund.response.FundListResponse;
import com.zenbedex.wm.portfolio.trade.view.PurchaseResult;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.BaseLoadingActivity;
import com.zenbedex.wm.controller.trade.detail.TradeDetailView;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountModel;
import com.zenbedex.wm.controller.trade.fee.BalanceService;
import com.zenbedex.wm.controller.trade.bridge.TradeBridgeParams;
import com.zenbedex.wm.controller.trade.widget.TradeMoneyEditText;
import com.zenbedex.wm.widget.circle.CircleColorIcon;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.CashBalance;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;

import java.util.List;

/**
 * Single-fund purchase screen: the fund's details and the cash of its currency load, the amount is
 * checked against the fund's minimum and the cash, and the purchase goes through TradeLauncher.
 */
public class SingleFundPurchaseActivity extends BaseLoadingActivity {

    /**
     * ButterKnife writes all nine bound views by direct field access, so none of them may be
     * private or static.
     */
    @BindView(R.id.tv_redeem_error)
    TextView mTvRedeemError;

    @BindView(R.id.cci_redeem_error)
    CircleColorIcon mCciRedeemError;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.ibtn_del_trade_money)
    ImageButton mIbClear;

    @BindView(R.id.etv_trade_money)
    TradeMoneyEditText mEtTradeValue;

    @BindView(R.id.btn_pay)
    TextView mBtnPay;

    @BindView(R.id.tv_fund_name)
    TextView mTvFundName;

    @BindView(R.id.tv_currency)
    TextView mTvCurrency;

    @BindView(R.id.tv_min_money_tips)
    TextView mTvMinMoneyTips;

    private List<ErrorResponse> fundItems;

    /**
     * Protected, so subclasses and classes in this package can read or change it directly.
     */
    protected boolean isRedeem;

    private AmountModel tradeParams;

    private AmountDetail fund;

    private TradeDetailView fundInfo;

    private BalanceService tradeRule;

    private int tradeType;

    private double minAmount;

    /**
     * The intent extras: the fund to buy, or just its product id.
     */
    public static final String EXTRA_FUND = "fund";
    public static final String EXTRA_PRODUCT_ID = "productid";

    /**
     * The types of the rows.
     */
    static final int TYPE_CASH = 1;
    static final int TYPE_EXCHANGE = 2;
    static final int TYPE_FEE = 3;
    static final int TYPE_AGREEMENT = 4;

    private List<AmountPair> fees;
    private double subscriptionRate;
    private ExchangeModel exchangeRow;
    private AmountInfo feeRow;

    // Registers this class's methods with the hot-fix runtime
    static {
        // Runs on first use of the class, before any instance exists, so every native method below
        // is registered before it can be called.
        fixHelper.fixfunc(new int[]{9723, 9724, 9725, 9726, 9727, 9728, 9729, 9730, 9731, 9732, 9733, 9734, 9735, 9736,
                9737, 9738, 9739, 9740, 9741, 9742, 9743, 9744, 9745, 9746, 9747, 9748, 9749, 9750, 9751, 9752, 9753,
                9754, 9755, 9756});
    }

    /**
     * Follows the amount field (its text and its focus) and the clear and pay buttons.
     */
    public void registerReceivers() {
        RxTextView.textChanges(mEtTradeValue).subscribe(SingleFundPurchaseCallback.create(this));
        RxView.focusChanges(mEtTradeValue).subscribe(SingleFundPurchaseSubscriber.create(this));
        RxView.clicks(mIbClear).subscribe(SingleFundPurchaseUpdateConsumer.create(this));
        RxView.clicks(mBtnPay).throttleFirst(1, TimeUnit.SECONDS).subscribe(SingleFundPurchaseSubmitConsumer.create(this));
    }

    @Override
    /**
     * The fund to buy comes in the intent: an AmountDetail under "fund", or just its product id under
     * "productid". Then its details and the cash load.
     */
    protected void initData() {
        fund = getIntent().getParcelableExtra(EXTRA_FUND);
        if (fund == null) {
            fund = new AmountDetail(getIntent().getStringExtra(EXTRA_PRODUCT_ID), AmountDetail.TradeType.Purchase);
        }
        tradeType = fund.getTradeType().ordinal();
        isRedeem = fund.getTradeType() == AmountDetail.TradeType.Redeem;
        minAmount = fund.getMinAmount();
        tradeRule = new BalanceService(AccountSession.getInstance().getAccount());
        checkSession();
        loadFundInfo();
    }

    /**
     * Buying needs a logged-in user: without one the login opens instead.
     */
    private void checkSession() {
        if (!tradeRule.isLoggedIn()) {
            startActivity(LoginActivity.createIntent(this));
            finish();
        }
    }

    /**
     * A tap on the list or the fund name closes the keyboard.
     */
    private void initListeners() {
        mRecyclerView.setOnClickListener(SingleFundPurchaseClickListener.create(this));
        mTvFundName.setOnClickListener(SingleFundPurchaseClickListener.create(this));
        registerReceivers();
    }

    /**
     * Amounts of up to 12 integer digits and 2 decimals.
     */
    private void setupKeyboard() {
        mEtTradeValue.setIntegerLimit(12).setPrecision(2).setAllowNegative(false);
    }

    /**
     * The amount must reach the fund's minimum and the cash of its currency; the reason it does not
     * shows under the field. True for an amount that may be paid.
     */
    private boolean validateInput() {
        double amount = mEtTradeValue.getValue();
        String error = null;
        if (amount > 0 && amount < minAmount) {
            error = getString(R.string.trade_min_amount_error, NumberUtil.formatGrouped(minAmount, 2), fund.getCurrency());
        } else if (amount > 0 && amount > availableCash()) {
            error = getString(R.string.trade_cash_not_enough);
        }
        int visibility = error == null ? View.GONE : View.VISIBLE;
        mTvRedeemError.setText(error);
        mTvRedeemError.setVisibility(visibility);
        mCciRedeemError.setVisibility(visibility);
        return amount > 0 && error == null;
    }

    /**
     * Loads the fund's details: name, currency, minimum and fees.
     */
    private void loadFundInfo() {
        showLoadingView();
        Map<String, String> query = new HashMap<>();
        query.put("productids", fund.getProductId());
        subscribeAll(ApiClient.getAccountService().getApi().getSecurityDetail(query)
                .b(b.a.h.a_2.b()).a(b.a.a.b.a_2.a())
                .a(SingleFundPurchaseEventAcceptor.create(this), this::reportSessionError));
    }

    /**
     * What the trade password dialog shows, and the order it sends: a purchase of the amount.
     */
    private TradeBridgeParams createPresenter() {
        String amount = NumberUtil.formatFixed(mEtTradeValue.getValue(), 2);
        TradeBridgeInfo order = new TradeBridgeInfo()
                .setUrl("/v1/wm/trade/purchase")
                .setTitle(getString(R.string.trade_purchase_hint))
                .setMessage(onPwdResult(amount));
        return new TradeBridgeParams()
                .setTitle(getString(R.string.trade_password_title))
                .setMessage(getString(R.string.trade_purchase_desc, fund.getName(),
                        NumberUtil.formatGrouped(mEtTradeValue.getValue(), 2), fund.getCurrency()))
                .setListener(order);
    }

    /**
     * Shows the fund and its minimum, then loads the cash.
     */
    private void loadPurchaseRule() {
        mTvFundName.setText(fund.getName());
        mTvCurrency.setText(fund.getCurrency());
        mEtTradeValue.setCurrencySymbol(fund.getCurrency());
        mTvMinMoneyTips.setText(getString(R.string.trade_min_amount_tips, NumberUtil.formatGrouped(minAmount, 2), fund.getCurrency()));
        subscribeAll(tradeRule.loadBalance().a(SingleFundPurchaseMapper.create(this))
                .a(SingleFundPurchaseLoadAcceptor.create(this), error -> reportSessionError((Throwable) error)));
    }

    /**
     * The estimated subscription fee of the amount, the exchange row when the cash is short, and
     * whether the amount may be paid.
     */
    private void calculateFee() {
        double amount = mEtTradeValue.getValue();
        if (feeRow != null) {
            feeRow.setIndex(amount > 0 && subscriptionRate > 0
                    ? getString(R.string.trade_fee_estimate, NumberUtil.formatGrouped(amount * subscriptionRate / 100, 2))
                    : getString(R.string.trade_fee_detail));
        }
        createHomeReceiver();
        fundInfo.notifyDataSetChanged();
        mBtnPay.setEnabled(validateInput());
    }

    /**
     * The cash of the fund's currency, none when there is no such balance.
     */
    private List<CashBalance> loadFundList() {
        CashBalance cash = tradeRule.findBalance(fund.getCurrency());
        return cash == null ? new ArrayList<CashBalance>() : Collections.singletonList(cash);
    }

    /**
     * The trade password is asked for and the order sent (TradeLauncher).
     */
    private void requestPurchase() {
        if (!validateInput()) {
            return;
        }
        TradeLauncher.launch(this, createPresenter(), SingleFundPurchaseStarter.create(this),
                SingleFundPurchaseResultConsumer.create(this), SingleFundPurchaseCancelStarter.create(this));
    }

    /**
     * The order went through: the success page shows what was bought.
     */
    private void showSuccessPage() {
        PurchaseResult result = new PurchaseResult()
                .setFundName(fund.getName())
                .setAmount(NumberUtil.formatGrouped(mEtTradeValue.getValue(), 2) + " " + fund.getCurrency())
                .setAction(getString(R.string.trade_entry_buy));
        startActivity(SinglePurchaseSuccessActivity.createIntent(this).putExtra(SinglePurchaseSuccessActivity.EXTRA_RESULT, result));
        finishFlow();
    }

    private void dismissLoading() {
        hideLoading();
    }

    private void finishFlow() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The body of the purchase of the amount (data) of the fund.
     */
    private String onPwdResult(String data) {
        Map<String, String> order = new HashMap<>();
        order.put("productid", fund.getProductId());
        order.put("amount", data);
        order.put("currency", fund.getCurrency());
        return JsonUtils.toJson(order);
    }

    private void hideKeyboardFor(View clickedView) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEtTradeValue.getWindowToken(), 0);
        }
        mEtTradeValue.clearFocus();
    }

    /**
     * The clear button shows while the field has focus and text.
     */
    private void onEditFocus(View view, EditText textView) {
        mIbClear.setVisibility(view.hasFocus() && textView.length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The cash is loaded: the rows show.
     */
    private void handleTradeResult(ChangePwdTrigger resetEvent) throws Exception {
        showContentView();
        SingleFundPurchaseListStarter.create(this, loadFundList()).run();
    }

    /**
     * The agreement row was (un)checked.
     */
    private void onPayResult(Boolean isPay) {
        calculateFee();
    }

    private void onAmountChanged(CharSequence charSequence) {
        onEditFocus(mEtTradeValue, mEtTradeValue);
        if (fundInfo != null) {
            calculateFee();
        }
    }

    /**
     * Takes a raw List, so element types are not checked at compile time and callers may pass any
     * list.
     */
    /**
     * The rows: the cash of the fund's currency, the exchange when it is short, the fees and the
     * agreement.
     */
    private void showFundList(List list) {
        String currency = fund.getCurrency();
        double cash = list.isEmpty() ? 0 : NumberUtil.parseDoubleOrDefault(((CashBalance) list.get(0)).getBalanceForTrading(), 0);
        fundItems.clear();
        AccountName cashRow = new AccountName(TYPE_CASH, 0).setName(getString(R.string.trade_available_cash));
        cashRow.setIndex(currency + " " + NumberUtil.formatGrouped(cash, 2));
        fundItems.add(cashRow);
        exchangeRow = new ExchangeModel(TYPE_EXCHANGE).setCurrency(currency).setTarget("").setEnabled(tradeRule.isCashEnabled());
        feeRow = new AmountInfo(TYPE_FEE).setValue(SingleFundPurchaseDismissStarter.create(this));
        feeRow.setIndex(getString(R.string.trade_fee_detail));
        fundItems.add(feeRow);
        fundItems.add(tradeParams);
        calculateFee();
    }

    /**
     * Pay: once the agreement is accepted (asked for here when its row is not checked).
     */
    private void onSuccess(Void aVoid) {
        if (tradeParams.isSelected()) {
            requestPurchase();
        } else {
            TradeAgreementDialog.showAgreementDialog(this, SingleFundPurchaseRetryStarter.create(this));
        }
    }

    /**
     * The amount field gained (true) or lost focus.
     */
    private void onLoading(Boolean show) {
        onEditFocus(mEtTradeValue, mEtTradeValue);
    }

    /**
     * A load failed: shown, with the page to reload.
     */
    private void reportSessionError(Throwable throwable) throws Exception {
        onLoadFailed(throwable);
    }

    /**
     * The clear button empties the field.
     */
    private void onComplete(Void aVoid) {
        mEtTradeValue.setText("");
    }

    /**
     * The cash is loaded (cached: whether there is any): on to the rows.
     */
    private b.a.w createRequest(Boolean cached) throws Exception {
        LogFacade.info("cash loaded, any cash: " + cached);
        return s.a(ChangePwdTrigger.INSTANCE);
    }

    /**
     * The order was refused (an empty reason: it could not be sent, already shown).
     */
    private void showError(String errorString) {
        hideLoading();
        if (!TextUtils.isEmpty(errorString)) {
            showToast(errorString);
        }
    }

    private void showToast(String msg) {
        showMessage(msg);
    }

    /**
     * Offers the exchange page (the row after the cash) while the cash is short of the amount.
     */
    private void createHomeReceiver() {
        if (exchangeRow == null) {
            return;
        }
        boolean shortOfCash = mEtTradeValue.getValue() > availableCash();
        fundItems.remove(exchangeRow);
        if (shortOfCash) {
            exchangeRow.setTarget(NumberUtil.formatGrouped(mEtTradeValue.getValue() - availableCash(), 2));
            fundItems.add(Math.min(1, fundItems.size()), exchangeRow);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_single_fund_purchase;
    }

    @Override
    /**
     * The rows' list (cash, exchange, fees, agreement) and the amount field.
     */
    protected void initContent() {
        if (titleText != null) {
            titleText.setText(R.string.trade_purchase_title);
        }
        fundItems = new ArrayList<>();
        fundInfo = new TradeDetailView(this, fundItems);
        fundInfo.setOnItemClickListener(new ItemSlotA(TYPE_CASH));
        fundInfo.setOnItemClickListener(new ItemSlotB(TYPE_EXCHANGE));
        fundInfo.setOnItemClickListener(new ToggleTradeBinder(this, TYPE_FEE));
        fundInfo.setOnItemClickListener(new CheckedTradeBinder(this, TYPE_AGREEMENT));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(fundInfo);
        tradeParams = new AmountModel(TYPE_AGREEMENT).setLoader(SingleFundPurchaseConsumer.create(this));
        tradeParams.setIndex(getString(R.string.trade_agreement_check));
        setupKeyboard();
        initListeners();
    }

    @Override
    protected void onResendClicked() {
        loadFundInfo();
    }

    public static Intent createIntent(Context context, AmountDetail fund) {
        return new Intent(context, SingleFundPurchaseActivity.class).putExtra(EXTRA_FUND, fund);
    }

    /**
     * The trading cash of the fund's currency.
     */
    private double availableCash() {
        CashBalance cash = tradeRule == null ? null : tradeRule.findBalance(fund.getCurrency());
        return cash == null ? 0 : NumberUtil.parseDoubleOrDefault(cash.getBalanceForTrading(), 0);
    }

    /**
     * The fund's details: its name, currency and minimum, and its fees.
     */
    private void onFundLoaded(FundListResponse response) {
        FundListResponse.FundListData.FundListItem item = null;
        if (StringUtil.isZeroString(response.getCode()) && response.getData() != null && response.getData().getItems() != null) {
            for (FundListResponse.FundListData.FundListItem candidate : response.getData().getItems()) {
                if (TextUtils.equals(candidate.getProductId(), fund.getProductId())) {
                    item = candidate;
                }
            }
        }
        if (item == null || item.getDetail() == null) {
            showFailedView();
            showToast(TextUtils.isEmpty(response.getMsg()) ? getString(R.string.error_server_exception) : response.getMsg());
            return;
        }
        fund.setName(item.getDetail().getName());
        if (item.getPrice() != null) {
            fund.setCurrency(item.getPrice().getCurrency());
            fund.setPrice(NumberUtil.parseDoubleOrDefault(item.getPrice().getValue(), 0));
        }
        minAmount = NumberUtil.parseDoubleOrDefault(item.getDetail().getMinInitialInvestmentAmount(), minAmount);
        fund.setMinAmount(minAmount);
        subscriptionRate = NumberUtil.parseDoubleOrDefault(item.getDetail().getSubscriptionFee(), 0);
        fees = FeeListFactory.createFeesForTrade(fund, item);
        loadPurchaseRule();
    }

    /**
     * The fee row: the fund's fees in a dialog.
     */
    private void showFees() {
        FeeListFactory.showFeeDialog(this, fees == null ? new ArrayList<AmountPair>() : fees);
    }

    // Entry points for the carriers of this package.
    static void access$2600(SingleFundPurchaseActivity activity, CharSequence text) {
        activity.onAmountChanged(text);
    }

    static void access$2700(SingleFundPurchaseActivity activity, Boolean hasFocus) {
        activity.onLoading(hasFocus);
    }

    static void access$2800(SingleFundPurchaseActivity activity, Void v) {
        activity.onComplete(v);
    }

    static void access$2900(SingleFundPurchaseActivity activity, Void v) {
        activity.onSuccess(v);
    }

    static void access$3000(SingleFundPurchaseActivity activity, View view) {
        activity.hideKeyboardFor(view);
    }

    static void access$3100(SingleFundPurchaseActivity activity, Boolean checked) {
        activity.onPayResult(checked);
    }

    static void access$3200(SingleFundPurchaseActivity activity, String message) {
        activity.showError(message);
    }

    static void access$3300(SingleFundPurchaseActivity activity) {
        activity.showSuccessPage();
    }

    static void access$3400(SingleFundPurchaseActivity activity) {
        activity.dismissLoading();
    }

    static void access$3500(SingleFundPurchaseActivity activity) {
        activity.showFees();
    }

    static void access$3600(SingleFundPurchaseActivity activity) {
        activity.tradeParams.setSelected(true);
        activity.fundInfo.notifyDataSetChanged();
        activity.requestPurchase();
    }

    static void access$3700(SingleFundPurchaseActivity activity, List list) {
        activity.showFundList(list);
    }

    static void access$3800(SingleFundPurchaseActivity activity, FundListResponse response) {
        activity.onFundLoaded(response);
    }

    static void access$3900(SingleFundPurchaseActivity activity, ChangePwdTrigger trigger) {
        try {
            activity.handleTradeResult(trigger);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static b.a.w access$4000(SingleFundPurchaseActivity activity, Boolean cached) {
        try {
            return activity.createRequest(cached);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
