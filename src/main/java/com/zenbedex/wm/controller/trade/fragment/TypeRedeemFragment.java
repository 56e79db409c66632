/*
 * Lets the user redeem part of one holding, entered as a money amount or as units, inside a parent
 * TradeRedeemFragment that supplies the holding. onActivityCreated takes that AmountDetail, wires
 * the field and buttons to consumer classes that call back through the static access$ methods,
 * then shows the holding. A tap on the redeem button disables it, checks the value against the
 * holding, then asks the server through AuthApi. A reply with no message passes the value to the
 * parent's onPercentSelected, while a message, a local error or a failure is shown and the button
 * is re-enabled.
 */
package com.zenbedex.wm.controller.trade.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;
import com.zenbedex.wm.controller.trade.widget.TradeMoneyEditText;
import com.zenbedex.wm.portfolio.trade.model.CheckResponse;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.api.client.account.session.AccountSession;
import com.zenbedex.wm.auth.AuthApi;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountPair;
import com.zenbedex.wm.controller.trade.fee.FeeListFactory;
import com.zenbedex.wm.portfolio.trade.model.TradeCheckRequest;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

import java.util.ArrayList;
import java.util.List;

public class TypeRedeemFragment extends BaseFragment {
    /**
     * Read once in onCreate; every branch compares it with TYPE_QUANTITY, so any other value
     * behaves as an amount.
     */
    private int redeemType;
    /**
     * The value last handed to the parent by submitRedeem; nothing else in this class reads it.
     */
    private double redeemAmount;
    /**
     * getValue on this field gives the typed number, which every check, fee and submission reads
     * afresh.
     */
    @BindView(R.id.et_redeem_value)
    TradeMoneyEditText mEtRedeemValue;
    @BindView(R.id.ib_clear)
    ImageButton mIbClear;
    @BindView(R.id.tv_fee_detail)
    TextView mTvFeeDetail;
    @BindView(R.id.tv_holding_value)
    TextView mTvHoldingValue;
    @BindView(R.id.tv_redeem_all)
    TextView mTvRedeemAll;
    @BindView(R.id.tv_redeem_fee_value)
    TextView mTvRedeemFeeValue;
    @BindView(R.id.tv_min_amount)
    TextView mTvMinAmount;
    @BindView(R.id.tv_currency)
    TextView mTvCurrency;
    @BindView(R.id.tv_fund_name)
    TextView mTvFundName;
    @BindView(R.id.tv_holding_tip)
    TextView mTvHoldingTip;
    /**
     * The redeem button; this class sets its enabled state only through showSubmitState, and the
     * parent also receives it in submitRedeem.
     */
    @BindView(R.id.tv_action)
    TextView mTvAction;
    @BindView(R.id.tv_redeem_tip)
    TextView mTvRedeemTip;

    /**
     * The holding from the parent, set in onActivityCreated; holding figures, price, fee rate and
     * minimums are all read from it.
     */
    private AmountDetail presenter;

    /**
     * The forms: redeem by amount, or by units.
     */
    public static final int TYPE_AMOUNT = 0;
    public static final int TYPE_QUANTITY = 1;

    static { // binds this class's native methods
        fixHelper.fixfunc(new int[]{6651, 6652, 6653, 6654, 6655, 6656, 6657, 6658, 6659, 6660, 6661, 6662, 6663, 6664,
                6665, 6666, 6667, 6668, 6669, 6670, 6671, 6672});
    }

    /**
     * Stores the form type in the arguments, where onCreate reads it and where it persists when
     * the system recreates the fragment.
     */
    public static TypeRedeemFragment newInstance(int redeemType){
        TypeRedeemFragment fragment = new TypeRedeemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("redeemType",redeemType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments and a missing key both give TYPE_AMOUNT, as Bundle.getInt returns 0
        // for an absent key.
        redeemType = getArguments() == null ? TYPE_AMOUNT : getArguments().getInt("redeemType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_type_redeem, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    /**
     * The holding comes from the parent TradeRedeemFragment.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be set before initViews, because RxTextView.textChanges emits the current text on
        // subscribe and that reaches refreshFeeDetail; the cast fails unless the parent is a
        // TradeRedeemFragment.
        presenter = ((TradeRedeemFragment) getParentFragment()).getTradeInfo();
        initViews();
        loadHoldings();
    }

    /**
     * The field, its clear button, "redeem all", the fees and the redeem button.
     */
    private void initViews() {
        bindInputField(mEtRedeemValue, mEtRedeemValue);
        RxTextView.textChanges(mEtRedeemValue).subscribe(RedeemResultConsumer.create(this));
        RxView.clicks(mIbClear).subscribe(RedeemResetConsumer.create(this));
        RxView.clicks(mTvRedeemAll).subscribe(RedeemAmountConsumer.create(this));
        RxView.clicks(mTvFeeDetail).subscribe(RedeemFeeConsumer.create(this));
        RxView.clicks(mTvAction).subscribe(RedeemConsumer.create(this));
        // Starts with the button off; onInputChanged turns it on once a positive value is typed.
        showSubmitState(true);
    }

    /**
     * Amounts take 2 decimals, units 4; the clear button shows while the field has focus and text.
     */
    private void bindInputField(View view, EditText inputField) {
        ((TradeMoneyEditText) inputField).setIntegerLimit(12).setPrecision(redeemType == TYPE_QUANTITY ? 4 : 2);
        inputField.setHint(redeemType == TYPE_QUANTITY ? R.string.trade_redeem_units_hint : R.string.trade_redeem_amount_hint);
        // onInputChanged applies the same rule on text changes, so the clear button follows both
        // focus and text.
        view.setOnFocusChangeListener((v, hasFocus) -> mIbClear.setVisibility(hasFocus && inputField.length() > 0 ? View.VISIBLE : View.GONE));
    }

    /**
     * The server's check: no message, the redemption may be sent; else the message shows.
     */
    private void handleRedeemResult(CheckResponse response) throws Exception {
        // A null data block leaves no message, which counts as a pass unless the code check below
        // overrides it.
        String message = response.getData() == null ? null : response.getData().getCheckResultMsg();
        // When StringUtil.isZeroString rejects the code, the server's msg, or a generic server
        // error if msg is empty, replaces any check message.
        if (!StringUtil.isZeroString(response.getCode())) {
            message = TextUtils.isEmpty(response.getMsg()) ? getString(R.string.error_server_exception) : response.getMsg();
        }
        // An empty message hides the tip and sends the redemption; a non-empty one is shown and
        // the button is re-enabled for another try.
        if (TextUtils.isEmpty(message)) {
            mTvRedeemTip.setVisibility(View.GONE);
            onAmountValidated(null);
        } else {
            mTvRedeemTip.setText(message);
            mTvRedeemTip.setVisibility(View.VISIBLE);
            showSubmitState(false);
        }
    }

    /**
     * Called by RedeemSubmitConsumer; rethrow lets a checked exception from handleRedeemResult
     * pass out unwrapped.
     */
    static void access$2600(TypeRedeemFragment fragment, CheckResponse response) {
        try {
            fragment.handleRedeemResult(response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void access$2700(TypeRedeemFragment fragment, Boolean value) {
        fragment.showSubmitState(value);
    }

    static void access$2800(TypeRedeemFragment fragment, CharSequence sequence) {
        fragment.onInputChanged(sequence);
    }

    /**
     * Called by RedeemValidatedConsumer when the server check fails; exceptions from handleError
     * pass out unchanged.
     */
    static void access$2900(TypeRedeemFragment fragment, Throwable e) {
        try {
            fragment.handleError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void access$3000(TypeRedeemFragment fragment, Void v) {
        fragment.onSubmitted(v);
    }

    static void access$3100(TypeRedeemFragment fragment, Void v) {
        fragment.onAmountValidated(v);
    }

    static void access$3200(TypeRedeemFragment fragment, Void v) {
        fragment.onFeeLoaded(v);
    }

    static void access$3300(TypeRedeemFragment fragment, Void v) {
        fragment.onHoldingsLoaded(v);
    }

    /**
     * Called by RedeemConsumer when the redeem button is tapped.
     */
    static void access$3400(TypeRedeemFragment fragment, Void v) {
        fragment.onTriggered(v);
    }

    /**
     * Shows the holding: its fund, what is held, the least redemption and what must stay held.
     */
    private void loadHoldings() {
        mTvFundName.setText(presenter.getName());
        // In units mode the currency slot shows a units label and figures take 4 decimals; amount
        // mode uses the holding's currency and 2.
        if (redeemType == TYPE_QUANTITY) {
            mTvCurrency.setText(R.string.trade_units);
            mTvHoldingValue.setText(getString(R.string.trade_holding_units, NumberUtil.formatGrouped(presenter.getHoldingQuantity(), 4)));
            // The minimum is held as money and divided by the price, so a minimum of 100 at price
            // 2.5 shows 40.0000 units; a price of 0 or less leaves it blank.
            mTvMinAmount.setText(presenter.getPrice() > 0 ? getString(R.string.trade_redeem_min_units,
                    NumberUtil.formatGrouped(presenter.getMinAmount() / presenter.getPrice(), 4)) : "");
        } else {
            mTvCurrency.setText(presenter.getCurrency());
            mTvHoldingValue.setText(getString(R.string.trade_holding_value, presenter.getCurrency(),
                    NumberUtil.formatGrouped(presenter.getHoldingAmount(), 2)));
            mTvMinAmount.setText(getString(R.string.trade_redeem_min_amount, presenter.getCurrency(),
                    NumberUtil.formatGrouped(presenter.getMinAmount(), 2)));
        }
        // The tip about what must stay held appears only when that minimum is above zero.
        mTvHoldingTip.setText(presenter.getMinHoldingAmount() > 0 ? getString(R.string.trade_redeem_min_holding,
                presenter.getCurrency(), NumberUtil.formatGrouped(presenter.getMinHoldingAmount(), 2)) : "");
        onHoldingsLoaded(null);
    }

    /**
     * The holding shows: the fee line starts at nothing typed.
     */
    private void onHoldingsLoaded(final Void nothing) {
        refreshFeeDetail();
    }

    /**
     * The estimated redemption fee of the value typed.
     */
    private void refreshFeeDetail() {
        // The fee rate is a percentage of the money value: 1000 at rate 0.5 gives 5.00, and in
        // units mode 200 units at price 2.5 first become 500, giving 2.50.
        double fee = redeemValue() * presenter.getFeeRate() / 100;
        mTvRedeemFeeValue.setText(presenter.getCurrency() + " " + NumberUtil.formatGrouped(fee, 2));
    }

    /**
     * The fee detail was tapped: the redemption fee of the holding.
     */
    private void onFeeLoaded(final Void nothing) {
        List<AmountPair> fees = new ArrayList<>();
        fees.add(new AmountPair(R.string.fund_trade_fee_redemption, presenter.getFeeRate()));
        FeeListFactory.showFeeDialog(getContext(), fees);
    }

    /**
     * Checks what is typed against the holding, then has the server check the redemption.
     */
    private void validateAmount() {
        double value = mEtRedeemValue.getValue();
        // Units are compared with the held quantity, amounts with the held value.
        double held = redeemType == TYPE_QUANTITY ? presenter.getHoldingQuantity() : presenter.getHoldingAmount();
        String error = null;
        if (value <= 0) {
            error = getString(R.string.trade_redeem_empty);
        } else if (value > held + 1e-6) {
            error = getString(R.string.trade_redeem_over_holding);
        }
        // A local error shows in the tip and re-enables the button that onTriggered disabled, and
        // no request is sent.
        if (error != null) {
            mTvRedeemTip.setText(error);
            mTvRedeemTip.setVisibility(View.VISIBLE);
            showSubmitState(false);
            return;
        }
        TradeCheckRequest.Holding holding = new TradeCheckRequest.Holding()
                .setPrice(new TradeCheckRequest.Holding.Price().setValue(String.valueOf(presenter.getPrice())))
                .setAmount(String.valueOf(presenter.getHoldingAmount()))
                .setQuantity(String.valueOf(presenter.getHoldingQuantity()))
                .setMinHoldingAmount(String.valueOf(presenter.getMinHoldingAmount()))
                .setMinRedemptionAmount(String.valueOf(presenter.getMinAmount()));
        TradeCheckRequest request = new TradeCheckRequest().setHolding(holding);
        // Only one of quantity and amount is set, chosen by the form type.
        if (redeemType == TYPE_QUANTITY) {
            request.setQuantity(String.valueOf(value));
        } else {
            request.setAmount(String.valueOf(value));
        }
        // RedeemSubmitConsumer receives the CheckResponse and RedeemValidatedConsumer a Throwable,
        // as their casts show.
        bindFragmentSubscriptions(AuthApi.sendRequest(AccountSession.getInstance().getAccount(), request)
                .a(RedeemSubmitConsumer.create(this), RedeemValidatedConsumer.create(this)));
    }

    /**
     * The server has no objection: the redemption is sent.
     */
    private void onAmountValidated(final Void nothing) {
        submitRedeem();
    }

    /**
     * The parent hands the redemption (this form's type and value) to the host, which asks for the
     * trade password and sends it.
     */
    private void submitRedeem() {
        // Kept in redeemAmount, then passed with the form type and the button to the parent's
        // onPercentSelected.
        redeemAmount = mEtRedeemValue.getValue();
        ((TradeRedeemFragment) getParentFragment()).onPercentSelected(redeemType, redeemAmount, mTvAction);
        onSubmitted(null);
    }

    /**
     * The redemption is with the host; the tip is cleared.
     */
    private void onSubmitted(final Void nothing) {
        mTvRedeemTip.setVisibility(View.GONE);
    }

    /**
     * The redeem button is off while nothing is typed or a check or a redemption is under way.
     */
    private void showSubmitState(Boolean disable) {
        // Null or false enables the button and true disables it: onInputChanged passes value <= 0,
        // onTriggered passes true, and the error paths pass false.
        mTvAction.setEnabled(disable == null || !disable);
    }

    /**
     * Runs on every text change, including the one emitted on subscribe and those caused by
     * setText in resetInput and updateRedeemAll.
     */
    private void onInputChanged(CharSequence text) {
        mIbClear.setVisibility(mEtRedeemValue.hasFocus() && text.length() > 0 ? View.VISIBLE : View.GONE);
        mTvRedeemTip.setVisibility(View.GONE);
        refreshFeeDetail();
        // Typing 0 keeps the button off; typing 50 turns it on.
        showSubmitState(mEtRedeemValue.getValue() <= 0);
    }

    /**
     * The redeem button was tapped.
     */
    private void onTriggered(final Void nothing) {
        // Disabled first, so a second tap cannot start another check while this one runs; the
        // error paths re-enable it.
        showSubmitState(true);
        validateAmount();
    }

    /**
     * The check could not be made: shown; the button may be tapped again.
     */
    private void handleError(Throwable throwable) throws Exception {
        showSubmitState(false);
        ErrorHandler.showError(throwable);
    }

    private void resetInput() {
        mEtRedeemValue.setText("");
    }

    protected void setTitle(String title) {
        setTitleText(title);
    }

    /**
     * "Redeem all": the whole holding (its value, or its units) goes in the field.
     */
    private void updateRedeemAll() {
        // Setting the text fires onInputChanged, so the fee and button state follow; units use 4
        // decimals and amounts 2, matching the field's precision.
        mEtRedeemValue.setText(redeemType == TYPE_QUANTITY
                ? NumberUtil.formatFixed(presenter.getHoldingQuantity(), 4)
                : NumberUtil.formatFixed(presenter.getHoldingAmount(), 2));
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so the Throwable leaves unchanged; this never
        // returns, and callers write throw rethrow(...) only to end the block.
        throw (T) thrown;
    }

    /**
     * The value typed, as an amount of money: units at the holding's price.
     */
    private double redeemValue() {
        double value = mEtRedeemValue.getValue();
        // 200 units at price 2.5 give 500; in amount mode the typed value is returned as it is.
        return redeemType == TYPE_QUANTITY ? value * presenter.getPrice() : value;
    }

    /**
     * Called by RedeemResetConsumer when the clear button is tapped.
     */
    static void access$3500(TypeRedeemFragment fragment) {
        fragment.resetInput();
    }

    /**
     * Called by RedeemAmountConsumer when "redeem all" is tapped.
     */
    static void access$3600(TypeRedeemFragment fragment) {
        fragment.updateRedeemAll();
    }
}
