package com.zenbedex.wm.controller.trade;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.SoftInputActivity;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;
import com.zenbedex.wm.controller.trade.bridge.TradeBridgeParams;
import com.zenbedex.wm.portfolio.trade.view.PurchaseResult;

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

    // Registers this class's methods with the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{1562, 1563, 1564, 1565, 1566, 1567, 1568, 1569, 1570, 1571, 1572, 1573, 1574, 1575,
                1576, 1577, 1578, 1579});
    }

    private native void createSessionReceiver();

    @Override
    protected native int getContentLayoutId();

    @Override
    protected native void initContent();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void registerReceivers();

    private native TradeBridgeParams checkSession();

    private native void hideKeyboardFor(View screenView);

    private native void showFundCode(View screenView, String singleCode);

    private native void onSuccess(Void aVoid);

    private native void onClickCancel(View clickedView);

    private native void createHomeReceiver();

    private native void createTopReceiver();

    private native void createNextReceiver();

    public native void onConfirm();

    /**
     * Public and value-returning, unlike the private void callbacks in the other trade screens, so
     * outside callers receive the result.
     */
    public native AmountDetail onNextClicked();
    public native PurchaseResult onResendClicked();

    public native void onRedeemChanged(int checkedId, double amount, View screenView);

}
