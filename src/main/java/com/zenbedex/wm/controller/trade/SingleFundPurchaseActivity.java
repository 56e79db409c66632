package com.zenbedex.wm.controller.trade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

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
 * Single-fund purchase screen. Java fixes only the bound fields and method signatures here; all
 * behaviour sits in native methods.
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

    // Registers this class's methods with the hot-fix runtime
    static {
        // Runs on first use of the class, before any instance exists, so every native method below
        // is registered before it can be called.
        fixHelper.fixfunc(new int[]{9723, 9724, 9725, 9726, 9727, 9728, 9729, 9730, 9731, 9732, 9733, 9734, 9735, 9736,
                9737, 9738, 9739, 9740, 9741, 9742, 9743, 9744, 9745, 9746, 9747, 9748, 9749, 9750, 9751, 9752, 9753,
                9754, 9755, 9756});
    }

    public native void registerReceivers();

    @Override
    protected native void initData();

    private native void checkSession();

    private native void initListeners();

    private native void setupKeyboard();

    private native boolean validateInput();

    private native void loadFundInfo();

    private native TradeBridgeParams createPresenter();

    private native void loadPurchaseRule();

    private native void calculateFee();

    private native List<CashBalance> loadFundList();

    private native void requestPurchase();

    private native void showSuccessPage();

    private native void dismissLoading();

    private native void finishFlow();

    private native String onPwdResult(String data);

    private native void hideKeyboardFor(View clickedView);

    private native void onEditFocus(View view, EditText textView);

    private native void handleTradeResult(ChangePwdTrigger resetEvent)
            throws Exception;

    private native void onPayResult(Boolean isPay);

    private native void onAmountChanged(CharSequence charSequence);

    /**
     * Takes a raw List, so element types are not checked at compile time and callers may pass any
     * list.
     */
    private native void showFundList(List list);

    private native void onSuccess(Void aVoid);

    private native void onLoading(Boolean show);

    private native void reportSessionError(Throwable throwable) throws Exception;

    private native void onComplete(Void aVoid);

    private native b.a.w createRequest(Boolean cached) throws Exception;

    private native void showError(String errorString);

    private native void showToast(String msg);

    private native void createHomeReceiver();

    @Override
    protected native int getContentLayoutId();

    @Override
    protected native void initContent();

    @Override
    protected native void onResendClicked();
}
