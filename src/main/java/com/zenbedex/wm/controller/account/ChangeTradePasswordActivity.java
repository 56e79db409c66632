/*
 * Runs the trade-password change as two fragment steps in one container, tracked by step and
 * tradeVerified. At step 0 ChangeTradePwdOldInputFragment is shown. Its onPwdResult sets step 1
 * and swaps in ChangeTradePwdNewInputFragment, which carries the old password. A back press on
 * step 1 goes to ChangeTradePasswordResetHandler instead of closing, and onConfirm hands
 * completion to ChangeTradePasswordCompleteHandler. The handler classes reach the private steps
 * through the static access$ bridges, and onResendClicked returns both fields and the container to
 * step 0.
 */
package com.zenbedex.wm.controller.account;

import android.os.Bundle;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.account.core.PasswordStatusHandler;
import com.zenbedex.wm.controller.account.fragment.ChangeTradePwdNewInputFragment;
import com.zenbedex.wm.controller.account.fragment.ChangeTradePwdOldInputFragment;
import com.zenbedex.wm.controller.activity.SoftInputActivity;

public class ChangeTradePasswordActivity extends SoftInputActivity implements ChangeTradePwdNewInputFragment.ConfirmCallback,
        ChangeTradePwdOldInputFragment.PwdResultListener {
    /**
     * 0 while the old password is entered and 1 once it has been checked; onBackPressed branches
     * on it.
     */
    private int step;
    /**
     * Set together with step, so it is true exactly when step is 1.
     */
    private boolean tradeVerified;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{14690, 14691, 14692, 14693, 14694, 14695, 14696, 14697, 14698, 14699, 14700, 14701});
    }

    @Override
    protected int getContentLayoutId() { return R.layout.activity_change_password; }

    @Override
    protected void initContent() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_container, new ChangeTradePwdOldInputFragment())
                .commit();
        createTopReceiver();
        createNextReceiver();
    }

    @Override
    public void onBackPressed() {
        // On step 1 the back key runs the reset handler instead of the default, which would finish
        // the activity; on step 0 the default applies.
        if (step == 1) ChangeTradePasswordResetHandler.create(this).run();
        else super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.personal_change_trade_pwd);
        if (titleText != null) titleText.setText(getTitle());
    }

    /**
     * Goes through onBackPressed, so a save also honours the step check.
     */
    private void onSaved(Void unused) { onBackPressed(); }

    /**
     * Reports RESULT_OK to the caller before finishing.
     */
    private void onNextClicked() { setResult(RESULT_OK); finish(); }

    private void onResendClicked() {
        // Resets both fields together so the step 1 back handling no longer applies.
        step = 0;
        tradeVerified = false;
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_container, new ChangeTradePwdOldInputFragment())
                .commit();
    }

    private void createTopReceiver() { if (backImage != null) RxView.clicks(backImage).subscribe(ChangeTradePasswordHandler.create(this)); }

    /**
     * Maps the pwd_change_type extra to the status argument. A value of 1 passes 1; any other
     * value, including a missing extra that defaults to 0, passes 3.
     */
    private void createNextReceiver() { subscribeAll(PasswordStatusHandler.observeStatus(this, getIntent().getIntExtra("pwd_change_type", 0) == 1 ? 1 : 3)); }

    @Override
    public void onPwdResult(String oldTradePwd) {
        // Set before the fragment swap, so a back press during the new-password step already sees
        // step 1.
        step = 1;
        tradeVerified = true;
        getSupportFragmentManager()
                .beginTransaction()
                .replace(
                        R.id.frame_container,
                        ChangeTradePwdNewInputFragment.newInstance(oldTradePwd))
                .commit();
    }

    @Override
    public void onConfirm() { ChangeTradePasswordCompleteHandler.create(this).run(); }

    // Bridges for the handler classes of this package to the private steps above.
    static void access$000(ChangeTradePasswordActivity activity, Void unused) {
        activity.onSaved(unused);
    }

    static void access$100(ChangeTradePasswordActivity activity) {
        activity.onNextClicked();
    }

    static void access$200(ChangeTradePasswordActivity activity) {
        activity.onResendClicked();
    }
}
