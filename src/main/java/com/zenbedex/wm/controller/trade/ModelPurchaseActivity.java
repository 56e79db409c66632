package com.zenbedex.wm.controller.trade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import b.a.s;

import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.client.ApiException;
import com.zenbedex.wm.api.client.account.session.AccountSession;
import com.zenbedex.wm.api.model3.CashBalance;
import com.zenbedex.wm.controller.account.LoginActivity;
import com.zenbedex.wm.controller.trade.bridge.TradeBridgeInfo;
import com.zenbedex.wm.controller.trade.cash.model.account.AccountModel;
import com.zenbedex.wm.controller.trade.cash.model.account.AccountName;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountPair;
import com.zenbedex.wm.controller.trade.cash.model.exchange.ExchangeModel;
import com.zenbedex.wm.controller.trade.detail.ItemSlotA;
import com.zenbedex.wm.controller.trade.detail.ItemSlotB;
import com.zenbedex.wm.controller.trade.fee.FeeListFactory;
import com.zenbedex.wm.controller.trade.fee.TradeLauncher;
import com.zenbedex.wm.controller.trade.items.binding.checked.CheckedTradeBinder;
import com.zenbedex.wm.controller.trade.items.binding.plain.PlainCountBinder;
import com.zenbedex.wm.controller.trade.items.binding.plain.PlainTradeBinder;
import com.zenbedex.wm.wrapper.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.BaseLoadingActivity;
import com.zenbedex.wm.controller.trade.items.binding.plain.PlainTradeListAdapter;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountModel;
import com.zenbedex.wm.controller.trade.fee.BalanceService;
import com.zenbedex.wm.controller.trade.bridge.TradeBridgeParams;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.fund.response.FundListResponse;
import com.zenbedex.wm.wrapper.log.ErrorLogger;
import com.zenbedex.wm.wrapper.message.MessageHelper;

import java.util.List;

/**
 * Model portfolio purchase screen: each fund's share of the amount, checked against the funds'
 * minimums and the cash of their currencies, is bought through TradeLauncher.
 */
public class ModelPurchaseActivity extends BaseLoadingActivity {

    /**
     * ButterKnife assigns bound views by direct field access, so these fields must not be private
     * or static.
     */
    @BindView(R.id.btn_pay)
    TextView mBtnPay;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private List<AmountDetail> items;

    private AmountModel purchaseInfo;

    private PlainTradeListAdapter selectedFund;

    private BalanceService tradeInfo;

    private List<ErrorResponse> fundList;

    private double payAmount;

    private String fundCode;

    private int tradeType;

    private boolean confirmed;

    private boolean loading;

    private boolean hasBalance;

    /**
     * The intent extras: the model's funds (AmountDetail with product id and weight), the amount to
     * invest and the model's id.
     */
    public static final String EXTRA_ITEMS = "items";
    public static final String EXTRA_AMOUNT = "amount";
    public static final String EXTRA_MODEL_ID = "model_id";

    /**
     * The types of the rows.
     */
    static final int TYPE_FUND = 1;
    static final int TYPE_SPACE = 2;
    static final int TYPE_CASH = 3;
    static final int TYPE_EXCHANGE = 4;
    static final int TYPE_AGREEMENT = 5;

    private final Map<String, Double> subscriptionRates = new HashMap<>();
    private final Map<String, List<AmountPair>> fees = new HashMap<>();
    private String payError;

    // Registers this class's methods with the hot-fix runtime
    static {
        // A static initializer runs when the class is first used, before any constructor or native
        // call, so registration always comes first.
        fixHelper.fixfunc(new int[]{9060, 9061, 9062, 9063, 9064, 9065, 9066, 9067, 9068, 9069, 9070, 9071, 9072, 9073,
                9074, 9075, 9076, 9077, 9078, 9079, 9080, 9081, 9082, 9083, 9084, 9085, 9086, 9087, 9088, 9089});
    }

    @Override
    /**
     * The model's funds come in the intent under EXTRA_ITEMS (each its product id and weight), the
     * amount to invest under EXTRA_AMOUNT and the model under EXTRA_MODEL_ID. Then the funds' details
     * and the cash load.
     */
    protected void initData() {
        items = getIntent().getParcelableArrayListExtra(EXTRA_ITEMS);
        if (items == null) {
            items = new ArrayList<>();
        }
        payAmount = getIntent().getDoubleExtra(EXTRA_AMOUNT, 0);
        fundCode = getIntent().getStringExtra(EXTRA_MODEL_ID);
        tradeType = AmountDetail.TradeType.Purchase.ordinal();
        tradeInfo = new BalanceService(AccountSession.getInstance().getAccount());
        checkSession();
        loadFundInfo();
    }

    /**
     * Buying needs a logged-in user: without one the login opens instead.
     */
    private void checkSession() {
        if (!tradeInfo.isLoggedIn()) {
            startActivity(LoginActivity.createIntent(this));
            finish();
        }
    }

    private void initListeners() {
        mRecyclerView.setOnClickListener(ModelPurchaseClickListener2.create(this));
        registerReceivers();
    }

    /**
     * The amount must reach the model's minimum and the cash of every currency, and the agreement
     * must be accepted; the first reason it may not be paid is kept in payError.
     */
    private boolean validateInput() {
        payError = null;
        if (items.isEmpty() || payAmount <= 0) {
            payError = getString(R.string.trade_model_empty);
        } else if (payAmount + 1e-6 < minimumAmount()) {
            payError = getString(R.string.trade_min_amount_error, NumberUtil.formatGrouped(minimumAmount(), 2), "");
        } else {
            for (Map.Entry<String, Double> need : amountsByCurrency().entrySet()) {
                CashBalance cash = tradeInfo.findBalance(need.getKey());
                if (cash == null || NumberUtil.parseDoubleOrDefault(cash.getBalanceForTrading(), 0) + 1e-6 < need.getValue()) {
                    payError = need.getKey() + getString(R.string.trade_cash_not_enough);
                    break;
                }
            }
        }
        if (payError == null && !purchaseInfo.isSelected()) {
            payError = getString(R.string.trade_agreement_required);
        }
        return payError == null;
    }

    /**
     * What the trade password dialog shows, and the order it sends: each fund's share of the amount.
     */
    private TradeBridgeParams createPresenter() {
        List<Map<String, String>> orders = new ArrayList<>();
        for (AmountDetail item : items) {
            Map<String, String> order = new HashMap<>();
            order.put("productid", item.getProductId());
            order.put("amount", NumberUtil.formatFixed(item.getAmount(), 2));
            order.put("currency", item.getCurrency());
            orders.add(order);
        }
        Map<String, Object> body = new HashMap<>();
        body.put("orders", orders);
        body.put("amount", NumberUtil.formatFixed(payAmount, 2));
        if (fundCode != null) {
            body.put("modelid", fundCode);
        }
        TradeBridgeInfo order = new TradeBridgeInfo()
                .setUrl("/v1/wm/trade/purchase")
                .setTitle(getString(R.string.trade_purchase_hint))
                .setMessage(JsonUtils.toJson(body));
        return new TradeBridgeParams()
                .setTitle(getString(R.string.trade_password_title))
                .setMessage(getString(R.string.trade_model_purchase_desc, items.size(), NumberUtil.formatGrouped(payAmount, 2)))
                .setListener(order);
    }

    /**
     * Loads the funds' details, then the cash.
     */
    private void loadFundInfo() {
        showLoadingView();
        loading = true;
        List<String> ids = new ArrayList<>();
        for (AmountDetail item : items) {
            ids.add(item.getProductId());
        }
        Map<String, String> query = new HashMap<>();
        query.put("productids", StringUtil.join(",", ids));
        subscribeAll(ApiClient.getAccountService().getApi().getSecurityDetail(query)
                .b(b.a.h.a_2.b()).a(b.a.a.b.a_2.a())
                .a(ModelPurchaseMapper.create(this))
                .a(ModelPurchaseEventAcceptor.create(this), ModelPurchaseAcceptor.create(this)));
    }

    /**
     * Each fund's share of the amount, by its weight.
     */
    private void loadPurchaseRule() {
        for (AmountDetail item : items) {
            item.setAmount(payAmount * item.getWeight());
        }
    }

    /**
     * The rows: the funds with their shares, the cash of each currency they need, the agreement.
     */
    private void loadTradeParams() {
        loadPurchaseRule();
        fundList.clear();
        for (AmountDetail item : items) {
            fundList.add(new AccountModel(TYPE_FUND).setAccount(item).setAccountLoader(ModelPurchaseConsumer.create(this)));
        }
        fundList.add(new ErrorResponse(TYPE_SPACE));
        for (String currency : amountsByCurrency().keySet()) {
            CashBalance cash = tradeInfo.findBalance(currency);
            AccountName row = new AccountName(TYPE_CASH, 0).setName(getString(R.string.trade_available_cash) + " " + currency);
            row.setIndex(NumberUtil.formatGrouped(cash == null ? 0 : NumberUtil.parseDoubleOrDefault(cash.getBalanceForTrading(), 0), 2));
            fundList.add(row);
        }
        createHomeReceiver();
        fundList.add(purchaseInfo);
        calculateFee();
    }

    /**
     * The estimated subscription fees of the shares; whether the order may be paid.
     */
    private void calculateFee() {
        double fee = 0;
        for (AmountDetail item : items) {
            fee += item.getAmount() * subscriptionRates.getOrDefault(item.getProductId(), 0.0) / 100;
        }
        mBtnPay.setText(fee > 0 ? getString(R.string.trade_model_pay_with_fee, NumberUtil.formatGrouped(fee, 2))
                : getString(R.string.trade_purchase_pay));
        mBtnPay.setEnabled(validateInput());
        selectedFund.notifyDataSetChanged();
    }

    /**
     * Loads the cash: true when there is any.
     */
    private b.a.s<Boolean> checkCashBalance() {
        return tradeInfo.loadBalance();
    }

    /**
     * The trade password is asked for and the order sent (TradeLauncher).
     */
    private void requestPurchase() {
        confirmed = true;
        TradeLauncher.launch(this, createPresenter(), ModelPurchaseStarter.create(this),
                ModelPurchaseResultBiConsumer.create(this), ModelPurchaseFinishStarter.create(this));
    }

    private void showSuccessPage() {
        startActivity(ModelPurchaseSuccessActivity.createIntent(this));
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The trade password was not given: the order may be paid again.
     */
    private void dismissLoading() {
        confirmed = false;
        hideLoading();
    }

    /**
     * The funds' details are in: each line gets its fund's name, currency and minimum, and the fees;
     * then the cash loads.
     */
    private b.a.w submitOrder(FundListResponse fundListResponse)
            throws Exception {
        if (!StringUtil.isZeroString(fundListResponse.getCode()) || fundListResponse.getData() == null
                || fundListResponse.getData().getItems() == null) {
            return s.a(new ApiException(fundListResponse.getMsg(), fundListResponse.getCode()));
        }
        for (AmountDetail item : items) {
            FundListResponse.FundListData.FundListItem share = findShare(fundListResponse.getData().getItems(), item.getProductId());
            if (share == null || share.getDetail() == null) {
                continue;
            }
            item.setName(share.getDetail().getName());
            item.setMinAmount(NumberUtil.parseDoubleOrDefault(share.getDetail().getMinInitialInvestmentAmount(), 0));
            if (share.getPrice() != null) {
                item.setCurrency(share.getPrice().getCurrency());
                item.setPrice(NumberUtil.parseDoubleOrDefault(share.getPrice().getValue(), 0));
            }
            subscriptionRates.put(item.getProductId(), NumberUtil.parseDoubleOrDefault(share.getDetail().getSubscriptionFee(), 0));
            fees.put(item.getProductId(), FeeListFactory.createFeesForTrade(item, share));
        }
        return checkCashBalance();
    }

    /**
     * The item of the fund, or null when the list has none.
     */
    private FundListResponse.FundListData.FundListItem findShare(
            List<FundListResponse.FundListData.FundListItem> branches, String targetFundCode) {
        for (FundListResponse.FundListData.FundListItem branch : branches) {
            if (TextUtils.equals(branch.getProductId(), targetFundCode)) {
                return branch;
            }
        }
        return null;
    }

    private void hideKeyboardFor(View clickedView) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(clickedView.getWindowToken(), 0);
        }
    }

    /**
     * The pay button was tapped.
     */
    private void onPurchaseDone(Void isBuy) {
        onPayClick(mBtnPay);
    }

    /**
     * A fund's row was tapped: its fees.
     */
    private void showOrderDetail(AmountDetail fundPurchase) {
        List<AmountPair> fundFees = fees.get(fundPurchase.getProductId());
        FeeListFactory.showFeeDialog(this, fundFees == null ? new ArrayList<AmountPair>() : fundFees);
    }

    /**
     * The agreement row was (un)checked.
     */
    private void onPurchaseResult(Boolean checked) throws Exception {
        calculateFee();
    }

    /**
     * The order was refused (an empty reason: it could not be sent, already shown).
     */
    private void onPwdResult(String data) {
        confirmed = false;
        hideLoading();
        if (!TextUtils.isEmpty(data)) {
            MessageHelper.show(data);
        }
    }

    /**
     * The funds and the cash are in: the rows show.
     */
    private void onBalanceLoaded(Boolean fee) {
        loading = false;
        hasBalance = Boolean.TRUE.equals(fee);
        showContentView();
        loadTradeParams();
    }
    /**
     * Pay, or the reason the order may not be paid.
     */
    private void onPayClick(View view) {
        if (confirmed || loading) {
            return;
        }
        if (validateInput()) {
            requestPurchase();
        } else {
            MessageHelper.show(payError);
        }
    }
    /**
     * The cash was loaded again: the rows show it.
     */
    private void handleBalance(Boolean fee) throws Exception {
        hasBalance = Boolean.TRUE.equals(fee);
        loadTradeParams();
    }

    /**
     * Static, so it captures no activity instance. The message is shown first; if show throws, the
     * throwable is never logged.
     */
    private static void reportBalanceError(Throwable throwable) throws Exception {
        MessageHelper.show("\u73b0\u91d1\u4f59\u989d\u83b7\u53d6\u5931\u8d25");
        ErrorLogger.log(throwable);
    }

    /**
     * A load failed: shown, with the page to reload.
     */
    private void onError(Throwable throwable) throws Exception {
        loading = false;
        onLoadFailed(throwable);
    }

    /**
     * Follows the pay button.
     */
    public void registerReceivers() {
        RxView.clicks(mBtnPay).throttleFirst(1, TimeUnit.SECONDS).subscribe(ModelPurchaseResultConsumer.create(this));
    }

    /**
     * Offers the exchange page while the cash of a currency is short of its funds' shares.
     */
    private void createHomeReceiver() {
        for (Map.Entry<String, Double> need : amountsByCurrency().entrySet()) {
            CashBalance cash = tradeInfo.findBalance(need.getKey());
            double available = cash == null ? 0 : NumberUtil.parseDoubleOrDefault(cash.getBalanceForTrading(), 0);
            if (available + 1e-6 < need.getValue()) {
                fundList.add(new ExchangeModel(TYPE_EXCHANGE).setCurrency(need.getKey()).setVisible(true)
                        .setEnabled(tradeInfo.isCashEnabled())
                        .setTarget(NumberUtil.formatGrouped(need.getValue() - available, 2)));
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_model_purchase;
    }

    @Override
    /**
     * The rows' list (funds, cash, exchange, agreement).
     */
    protected void initContent() {
        if (titleText != null) {
            titleText.setText(R.string.trade_model_purchase_title);
        }
        fundList = new ArrayList<>();
        selectedFund = new PlainTradeListAdapter(this, fundList);
        selectedFund.setOnItemClickListener(new PlainTradeBinder(this, TYPE_FUND));
        selectedFund.setOnItemClickListener(new PlainCountBinder(TYPE_SPACE));
        selectedFund.setOnItemClickListener(new ItemSlotA(TYPE_CASH));
        selectedFund.setOnItemClickListener(new ItemSlotB(TYPE_EXCHANGE));
        selectedFund.setOnItemClickListener(new CheckedTradeBinder(this, TYPE_AGREEMENT));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(selectedFund);
        purchaseInfo = new AmountModel(TYPE_AGREEMENT).setLoader(ModelPurchaseCompletionConsumer.create(this));
        purchaseInfo.setIndex(getString(R.string.trade_agreement_check));
        mBtnPay.setEnabled(false);
        initListeners();
    }

    @Override
    protected void onResendClicked() {
        loadFundInfo();
    }

    public static Intent createIntent(Context context, ArrayList<AmountDetail> items, double amount, String modelId) {
        return new Intent(context, ModelPurchaseActivity.class)
                .putParcelableArrayListExtra(EXTRA_ITEMS, items)
                .putExtra(EXTRA_AMOUNT, amount)
                .putExtra(EXTRA_MODEL_ID, modelId);
    }

    /**
     * The amount the model needs at least: what makes every fund's share reach its minimum.
     */
    private double minimumAmount() {
        double minimum = 0;
        for (AmountDetail item : items) {
            if (item.getWeight() > 0) {
                minimum = Math.max(minimum, item.getMinAmount() / item.getWeight());
            }
        }
        return Math.ceil(minimum);
    }

    /**
     * The shares added up by currency.
     */
    private Map<String, Double> amountsByCurrency() {
        Map<String, Double> amounts = new LinkedHashMap<>();
        for (AmountDetail item : items) {
            String currency = item.getCurrency() == null ? "" : item.getCurrency();
            amounts.put(currency, amounts.getOrDefault(currency, 0.0) + item.getAmount());
        }
        return amounts;
    }

    /**
     * Loads the cash again (after an exchange or a deposit).
     */
    private void refreshBalance() {
        subscribeAll(checkCashBalance().a(ModelPurchaseLoadAcceptor.create(this), ModelPurchaseSingletonAcceptor.getInstance()));
    }

    // Entry points for the carriers of this package.
    static void access$2600(ModelPurchaseActivity activity, Throwable throwable) {
        try {
            activity.onError(throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void access$2700(ModelPurchaseActivity activity, View view) {
        activity.onPayClick(view);
    }

    static void access$2800(ModelPurchaseActivity activity, View view) {
        activity.hideKeyboardFor(view);
    }

    static void access$2900(ModelPurchaseActivity activity, Boolean checked) {
        try {
            activity.onPurchaseResult(checked);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void access$3000(ModelPurchaseActivity activity, AmountDetail detail) {
        activity.showOrderDetail(detail);
    }

    static void access$3100(ModelPurchaseActivity activity, Boolean hasBalance) {
        activity.onBalanceLoaded(hasBalance);
    }

    static void access$3200(ModelPurchaseActivity activity) {
        activity.dismissLoading();
    }

    static void access$3300(ModelPurchaseActivity activity, Boolean hasBalance) {
        try {
            activity.handleBalance(hasBalance);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static b.a.w access$3400(ModelPurchaseActivity activity, FundListResponse response) {
        try {
            return activity.submitOrder(response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void access$3500(ModelPurchaseActivity activity) {
        activity.refreshBalance();
    }

    static void access$3600(ModelPurchaseActivity activity, String message) {
        activity.onPwdResult(message);
    }

    static void access$3700(ModelPurchaseActivity activity, Void v) {
        activity.onPurchaseDone(v);
    }

    static void access$3800(Throwable throwable) {
        try {
            reportBalanceError(throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void access$3900(ModelPurchaseActivity activity) {
        activity.showSuccessPage();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
