package com.zenbedex.wm.controller.account;

import android.os.Bundle;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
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
    protected int getContentLayoutId() { return R.layout.activity_change_password; }

    @Override
    protected void initContent() { getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new ChangeTradePwdOldInputFragment()).commit(); }

    @Override
    public void onBackPressed() { super.onBackPressed(); }

    @Override
    protected void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setTitle(R.string.personal_change_trade_pwd); if (titleText != null) titleText.setText(getTitle()); }

    private native void onSaved(Void unused);

    private native void onNextClicked();

    private native void onResendClicked();

    private native void createTopReceiver();

    private native void createNextReceiver();

    @Override
    public void onPwdResult(String oldTradePwd) { step = 1; tradeVerified = true; getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, ChangeTradePwdNewInputFragment.newInstance(oldTradePwd)).commit(); }

    @Override
    public void onConfirm() { finish(); }
}
