package com.zenbedex.wm.controller.account;

import android.os.Bundle;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.account.fragment.ChangeTradePwdNewInputFragment;
import com.zenbedex.wm.controller.account.fragment.ChangeTradePwdOldInputFragment;
import com.zenbedex.wm.controller.activity.SoftInputActivity;

/**
 * Implements the callbacks of both the old-password and new-password fragments, so this one
 * activity receives the results of both input stages.
 */
public class ChangeTradePasswordActivity extends SoftInputActivity implements ChangeTradePwdNewInputFragment.ConfirmCallback,
        ChangeTradePwdOldInputFragment.PwdResultListener {
    /**
     * step starts at 0 and tradeVerified starts false for every new instance. They are not
     * restored from savedInstanceState here.
     */
    private int step;
    private boolean tradeVerified;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{14690, 14691, 14692, 14693, 14694, 14695, 14696, 14697, 14698, 14699, 14700, 14701});
    }

    @Override
    protected native int getContentLayoutId();

    @Override
    protected native void initContent();

    @Override
    public native void onBackPressed();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void onSaved(Void unused);

    private native void onNextClicked();

    private native void onResendClicked();

    private native void createTopReceiver();

    private native void createNextReceiver();

    @Override
    public native void onPwdResult(String oldTradePwd);

    @Override
    public native void onConfirm();
}
