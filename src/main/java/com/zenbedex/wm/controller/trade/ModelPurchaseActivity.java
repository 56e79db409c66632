package com.zenbedex.wm.controller.trade;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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
 * Purchase screen whose logic lives in native methods. A native method called with no bound
 * implementation throws UnsatisfiedLinkError.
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

    // Registers this class's methods with the hot-fix runtime
    static {
        // A static initializer runs when the class is first used, before any constructor or native
        // call, so registration always comes first.
        fixHelper.fixfunc(new int[]{9060, 9061, 9062, 9063, 9064, 9065, 9066, 9067, 9068, 9069, 9070, 9071, 9072, 9073,
                9074, 9075, 9076, 9077, 9078, 9079, 9080, 9081, 9082, 9083, 9084, 9085, 9086, 9087, 9088, 9089});
    }

    @Override
    protected native void initData();

    private native void checkSession();

    private native void initListeners();

    private native boolean validateInput();

    private native TradeBridgeParams createPresenter();

    private native void loadFundInfo();

    private native void loadPurchaseRule();

    private native void loadTradeParams();

    private native void calculateFee();

    private native b.a.s<Boolean> checkCashBalance();

    private native void requestPurchase();

    private native void showSuccessPage();

    private native void dismissLoading();

    private native b.a.w submitOrder(FundListResponse fundListResponse)
            throws Exception;

    private native FundListResponse.FundListData.FundListItem findShare(
            List<FundListResponse.FundListData.FundListItem> branches, String targetFundCode);

    private native void hideKeyboardFor(View clickedView);

    private native void onPurchaseDone(Void isBuy);

    private native void showOrderDetail(AmountDetail fundPurchase);

    private native void onPurchaseResult(Boolean checked) throws Exception;

    private native void onPwdResult(String data);

    private native void onBalanceLoaded(Boolean fee);
    private native void onPayClick(View view);
    private native void handleBalance(Boolean fee) throws Exception;

    /**
     * Static, so it captures no activity instance. The message is shown first; if show throws, the
     * throwable is never logged.
     */
    private static void reportBalanceError(Throwable throwable) throws Exception {
        MessageHelper.show("\u73b0\u91d1\u4f59\u989d\u83b7\u53d6\u5931\u8d25");
        ErrorLogger.log(throwable);
    }

    private native void onError(Throwable throwable) throws Exception;

    public native void registerReceivers();

    private native void createHomeReceiver();

    @Override
    protected native int getContentLayoutId();

    @Override
    protected native void initContent();

    @Override
    protected native void onResendClicked();
}
