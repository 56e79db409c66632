package com.zenbedex.wm.controller.trade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.portfolio.trade.view.PurchaseResult;

/**
 * 申购成功界面
 */
public class SinglePurchaseSuccessActivity extends BaseActivity {

    private PurchaseResult purchaseResult;

    // Registers this class's methods with the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{14023, 14024, 14025, 14026, 14027, 14028, 14029, 14030});
    }

    /**
     * Explicit intent with no extras. purchaseResult is not filled from this intent.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SinglePurchaseSuccessActivity.class);
    }

    @Override
    protected native int getContentLayoutId();

    @Override
    protected native void initContent();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Private, so it never overrides a base-class method with the same name, and only this class
     * can call it.
     */
    private native void onResendClicked();

    private native void unregisterReceivers();

    public native void onConfirm();

    public native PurchaseResult onNextClicked();
}
