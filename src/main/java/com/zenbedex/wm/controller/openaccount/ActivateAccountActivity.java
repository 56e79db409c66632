/*
 * Runs a two-step activation inside frame_container. Step 0 shows ActivateAccountFragment, where a
 * code is entered and checked, and step 1 shows SetTradePasswordFragment, where the trade password
 * is set. currentStep and password are the shared state: checkActivation turns them into the shown
 * fragment, the title and the listeners, and it is run again whenever the step changes. The
 * fragments call back through their listener interfaces: onPwdResult followed by onNextClicked
 * moves to step 1, onResendClicked asks the server for a new code, and onConfirm shows the success
 * dialog. Step and code survive recreation through the saved state.
 */
package com.zenbedex.wm.controller.openaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;

public class ActivateAccountActivity extends BaseActivity
        implements ActivateAccountFragment.ActivateFragmentListener, SetTradePasswordFragment.TradePasswordListener {
    /**
     * Only 0, the code step, and 1, the password step, are ever assigned.
     */
    private int currentStep = 0;
    private String phoneNumber;
    private String verifyCode;
    /**
     * The step 0 entry the server accepted, handed on to SetTradePasswordFragment. Step 1 is only
     * shown while this is non-null.
     */
    private String password;
    private ActivateAccountFragment activateFragment;
    private SetTradePasswordFragment setPasswordFragment;
    /** The toolbar's click subscriptions (RxBinding), ended with the screen. */
    private final rx.subscriptions.CompositeSubscription receivers = new rx.subscriptions.CompositeSubscription();

    static {
        fixHelper.fixfunc(new int[]{6733, 6734, 6735, 6736, 6737, 6738, 6739, 6740, 6741, 6742, 6743, 6744, 6745, 6746,
                6747, 6748, 6749, 6750, 6751, 6752, 6753, 6754, 6755, 6756, 6757, 6758});
    }

    public ActivateAccountActivity() {
    }

    /**
     * Saved-state keys for currentStep and the accepted code.
     */
    private static final String KEY_STEP = "activate.step";
    private static final String KEY_CODE = "activate.code";

    /**
     * Ends the click subscriptions before the base teardown.
     */
    @Override
    protected void onDestroy() { unregisterReceivers(); super.onDestroy(); }

    /**
     * The title follows currentStep. The null check covers a layout without the title view.
     */
    private void initTopBar() {
        setTitle(
                currentStep == 0
                        ? R.string.mine_open_account_activate
                        : R.string.activate_set_trade_password_title);
        if (titleText != null) titleText.setText(getTitle());
    }

    /**
     * Adding the subscription to receivers lets the next clear end it.
     */
    private void createHomeReceiver() { if (backImage != null) receivers.add(com.jakewharton.rxbinding.view.RxView.clicks(backImage).subscribe(ActivateAccountListener.create(this))); }

    /**
     * After any fragment switch only one of the two fields is non-null, so only the shown fragment
     * gets this activity as its listener.
     */
    private void createNextReceiver() {
        if (activateFragment != null) activateFragment.setListener(this);
        if (setPasswordFragment != null) setPasswordFragment.setListener(this);
    }

    /**
     * The phone number used for resends is read from the current profile once, in initContent.
     */
    private void initSession() { phoneNumber = com.zenbedex.wm.account.profile.UserProfile.getInstance().getAccount(); }

    public static Intent newIntent(Context context) {
        return new Intent(context, ActivateAccountActivity.class);
    }

    /**
     * Clearing first keeps repeated checkActivation calls from stacking back-arrow subscriptions.
     */
    private void initReceivers() { receivers.clear(); createHomeReceiver(); createNextReceiver(); }

    private void unregisterReceivers() { receivers.clear(); }

    /**
     * On step 1, back opens a two-button dialog instead of leaving; on step 0 it behaves as usual.
     */
    @Override
    public void onBackPressed() {
        if (currentStep == 1)
            new com.zenbedex.base.ui.dialog.UnifiedDialog(this, R.layout.unified_dialog_two_button)
                    .setText(R.id.tv_hint, R.string.activate_back_to_code)
                    .setText(R.id.tv_left_btn, R.string.text_cancel)
                    .setText(R.id.tv_right_btn, R.string.text_confirm)
                    .setOnClick(R.id.tv_left_btn, ActivateAccountDismissal.create(this))
                    .setOnClick(R.id.tv_right_btn, ActivateAccountHandler.create(this))
                    .show();
        else super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // State is restored before super.onCreate, so the step and code are in place before any
        // base setup runs.
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Sets the title again once the base setup has finished.
        initTopBar();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_STEP, currentStep);
        // The accepted code is saved so that step 1 can be rebuilt after recreation.
        outState.putString(KEY_CODE, password);
    }

    /**
     * With no saved state the fields keep their defaults: step 0 and no code.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            currentStep = savedInstanceState.getInt(KEY_STEP);
            password = savedInstanceState.getString(KEY_CODE);
        }
    }

    /**
     * Step 1 is shown only when a code is present; otherwise the code step is shown. For example,
     * after recreation with KEY_STEP 1 and KEY_CODE null, currentStep is reset to 0 and the code
     * fragment comes back.
     */
    void checkActivation() {
        if (currentStep == 1 && password != null) onPasswordSet(password);
        else {
            currentStep = 0;
            showActivateStep();
        }
        initTopBar();
        initReceivers();
    }

    /**
     * Ends the loading state and starts the fragment's resend wait, if the code fragment is
     * showing.
     */
    void onSmsSent(Void ignored) { hideLoading(); if (activateFragment != null) activateFragment.startCountdown(); }

    void onCodeVerified(Void ignored) { if (canGoBack()) onBackPressed(); }

    /**
     * Reuses a SetTradePasswordFragment that is already in the container, such as one restored
     * after recreation, and replaces the container only when another fragment is there. Either way
     * the code is handed over again.
     */
    private void onPasswordSet(String code) {
        password = code;
        android.support.v4.app.Fragment shown =
                getSupportFragmentManager().findFragmentById(R.id.frame_container);
        setPasswordFragment =
                shown instanceof SetTradePasswordFragment
                        ? (SetTradePasswordFragment) shown
                        : new SetTradePasswordFragment();
        setPasswordFragment.setPasswordText(password);
        activateFragment = null;
        if (shown != setPasswordFragment)
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frame_container, setPasswordFragment)
                    .commit();
    }

    /**
     * The mirror of onPasswordSet for step 0. It drops the password fragment reference so
     * createNextReceiver skips it.
     */
    private void showActivateStep() {
        android.support.v4.app.Fragment shown =
                getSupportFragmentManager().findFragmentById(R.id.frame_container);
        activateFragment =
                shown instanceof ActivateAccountFragment
                        ? (ActivateAccountFragment) shown
                        : new ActivateAccountFragment();
        setPasswordFragment = null;
        if (shown != activateFragment)
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frame_container, activateFragment)
                    .commit();
    }

    /**
     * Confirm, close and cancel all use ActivateAccountCompletion, so every way out of the dialog
     * ends the same way.
     */
    private void showSuccess() { new com.zenbedex.base.ui.dialog.UnifiedDialog(this, R.layout.unified_dialog_single_button_with_close).setText(R.id.tv_hint, R.string.activate_success).setText(R.id.tv_btn, R.string.text_confirm).setOnClick(R.id.tv_btn, ActivateAccountCompletion.create(this)).setOnClick(R.id.ib_close, ActivateAccountCompletion.create(this)).setOnCancel(ActivateAccountCompletion.create(this)).show(); }

    /**
     * Shown when the resend request fails with an error, not when the server answers with a
     * failure code.
     */
    void showError() { new com.zenbedex.base.ui.dialog.UnifiedDialog(this, R.layout.unified_dialog_two_button).setText(R.id.tv_hint, R.string.activate_resend_failed).setText(R.id.tv_left_btn, R.string.text_cancel).setText(R.id.tv_right_btn, R.string.verification_resend).setOnClick(R.id.tv_left_btn, ActivateAccountDismissal.create(this)).setOnClick(R.id.tv_right_btn, ActivateAccountAction.create(this)).show(); }

    /**
     * Drops both step and code, so checkActivation rebuilds the code step.
     */
    void onActivateFailure() { currentStep = 0; password = null; checkActivation(); }

    /**
     * The event is posted before finishing. RESULT_OK makes the bridge page's account setup reply
     * isCanceled "0".
     */
    void onActivateSuccess() {
        com.zenbedex.base.EventBus.getInstance()
                .post(com.zenbedex.wm.openaccount.model.PayloadEvent.INSTANCE);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onResendClicked() {
        showLoading();
        // Loading stays on until an answer arrives. A success code goes on to
        // ActivateAccountConsumer with null, a failure code shows the server's message, and an
        // error shows the resend dialog.
        subscribeAll(
                com.zenbedex.wm.account.api.AccountApi2.sendVerCode(
                                phoneNumber,
                                com.zenbedex.wm.account.request.SendCodeRequest.TYPE_ACTIVATE)
                        .a(
                                r -> {
                                    if (com.zenbedex.base.util.TextUtil.isSuccess(r.getCode()))
                                        ActivateAccountConsumer.create(this).a(null);
                                    else {
                                        hideLoading();
                                        showMessage(r.getMsg());
                                    }
                                },
                                e -> {
                                    hideLoading();
                                    showError();
                                }));
    }

    /**
     * ActivateAccountFragment calls onPwdResult just before this, so password is set when
     * checkActivation reads it; in the opposite order, the step would fall back to 0.
     */
    @Override
    public void onNextClicked() { currentStep = 1; checkActivation(); }

    /**
     * Reached from SetTradePasswordFragment.notifyListener.
     */
    @Override
    public void onConfirm() { showSuccess(); }

    /**
     * Stores the code only; the step changes in onNextClicked.
     */
    @Override
    public void onPwdResult(String password) { this.password = password; }

    /**
     * The layout must contain frame_container, which both fragment switches use.
     */
    @Override
    protected int getContentLayoutId() { return R.layout.activity_change_password; }

    /**
     * The profile is read first, then the first fragment is shown.
     */
    @Override
    protected void initContent() { initSession(); checkActivation(); }

}
