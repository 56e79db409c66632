package com.zenbedex.wm.controller.openaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;

/**
 * Implements both fragment listener interfaces, so ActivateAccountFragment and
 * SetTradePasswordFragment can call back into this activity.
 */
public class ActivateAccountActivity extends BaseActivity
        implements ActivateAccountFragment.ActivateFragmentListener, SetTradePasswordFragment.TradePasswordListener {
    /**
     * Starts at 0 for every new instance.
     */
    private int currentStep = 0;
    private String phoneNumber;
    private String verifyCode;
    private String password;
    private ActivateAccountFragment activateFragment;
    private SetTradePasswordFragment setPasswordFragment;

    static {
        // Runs once when the class is initialised, ahead of any native method call.
        fixHelper.fixfunc(new int[]{6733, 6734, 6735, 6736, 6737, 6738, 6739, 6740, 6741, 6742, 6743, 6744, 6745, 6746,
                6747, 6748, 6749, 6750, 6751, 6752, 6753, 6754, 6755, 6756, 6757, 6758});
    }

    public ActivateAccountActivity() {
    }

    private native void initTopBar();

    private native void createHomeReceiver();

    private native void createNextReceiver();

    private native void initSession();

    /**
     * Adds no extras, so the flow always starts without caller-supplied data.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, ActivateAccountActivity.class);
    }

    private native void initReceivers();

    private native void unregisterReceivers();

    @Override
    public void onBackPressed() { super.onBackPressed(); }

    @Override
    protected void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setTitle(R.string.mine_open_account_activate); if (titleText != null) titleText.setText(getTitle()); }

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    private native void restoreState(Bundle savedInstanceState);

    private native void checkActivation();

    private native void onSmsSent(Void ignored);

    private native void onCodeVerified(Void ignored);

    private native void onPasswordSet(String nothing);

    private native void showActivateStep();

    private native void showSuccess();

    private native void showError();

    private native void onActivateFailure();

    private void onActivateSuccess() { setResult(RESULT_OK); finish(); }

    @Override
    public native void onResendClicked();

    @Override
    public native void onNextClicked();

    @Override
    public void onConfirm() { onActivateSuccess(); }

    @Override
    public void onPwdResult(String password) { this.password = password; currentStep = 1; setPasswordFragment = new SetTradePasswordFragment(); setPasswordFragment.setPasswordText(password); getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, setPasswordFragment).commit(); }

    @Override
    protected int getContentLayoutId() { return R.layout.activity_change_password; }

    @Override
    protected void initContent() { activateFragment = new ActivateAccountFragment(); getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, activateFragment).commit(); }

}
