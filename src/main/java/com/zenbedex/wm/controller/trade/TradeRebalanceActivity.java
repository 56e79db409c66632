package com.zenbedex.wm.controller.trade;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;
import com.zenbedex.wm.controller.trade.bridge.TradeBridgeParams;

import java.util.List;

public class TradeRebalanceActivity extends BaseActivity {

    /**
     * Both fragments are package-private, so other classes in this package can reach them without
     * accessors.
     */
    Fragment holdingsFragment;

    Fragment rebalanceFragment;

    private List<AmountDetail> holdings;

    private String portfolioId;

    // Registers this class's methods with the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{9802, 9803, 9804, 9805, 9806, 9807, 9808, 9809, 9810, 9811, 9812, 9813, 9814});
    }

    private native TradeBridgeParams createSessionReceiver();

    private static void noOp() {}

    @Override
    protected native int getContentLayoutId();

    @Override
    protected native void initContent();

    @Override
    protected native void onCreate(Bundle savdInstanceState);

    private native void onPwdResult(String pwd);
    private native void onSuccess(Void aVoid);

    public native void onConfirm();

    private native void onResendClicked();

    private native void unregisterReceivers();

    private native void createHomeReceiver();

    private native void createTopReceiver();

    private native void createNextReceiver();
}
