/*
 * Collects a new trade password in two passes and submits it together with the old one. In step 0
 * a completed entry is rejected if it equals the old password, otherwise kept as newPwd; in step 1
 * a matching entry enables the confirm button and a mismatch shows a toast and schedules a
 * runnable. Confirm sends changeTradePwd(oldPwd, newPwd); success shows a toast and runs
 * NewPwdFragmentAction, failure re-enables the button and shows the message. The old password
 * arrives in the arguments from newInstance, and a host implementing ConfirmCallback is told
 * through notifyConfirmed.
 */
package com.zenbedex.wm.controller.account.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.account.api.TradePwdService;
import com.zenbedex.wm.data.remote.api.model.response.PwdSaltResponse;

public class ChangeTradePwdNewInputFragment extends BaseChangeTradePwdFragment {

    @BindView(R.id.btn_confirm_new_pwd)
    Button btnConfirmNewPwd;
    @BindView(R.id.tv_pwd_format_tips)
    TextView tvPwdFormatTips;

    /**
     * 0 while the new password is typed, 1 while it is confirmed; changed only by showStep.
     */
    private int step;
    /**
     * Null when the fragment has no arguments, in which case no entry is ever treated as equal to
     * it.
     */
    private String oldPwd;
    /**
     * Candidate from step 0; cleared by restart so a later entry cannot be confirmed against a
     * stale value.
     */
    private String newPwd;
    private int retryCount;
    /**
     * Set in onAttach only when the host context implements ConfirmCallback; stays null otherwise.
     */
    private ConfirmCallback confirmCallback;

    static {
        fixHelper.fixfunc(new int[]{18028, 18029, 18030, 18031, 18032, 18033, 18034, 18035, 18036, 18037, 18038, 18039,
                18040, 18041, 18042, 18043, 18044, 18045, 18046, 18047, 18048});
    }

    /**
     * Every step change empties the grid, so step 1 starts blank.
     */
    private void showStep(int step) {
        this.step = step;
        tvTitleTips.setText(
                step == 0
                        ? R.string.change_trade_pwd_new_tips
                        : R.string.change_trade_pwd_confirm_tips);
        gridPasswordView.clearPassword();
    }

    private void onChangeResult(PwdSaltResponse response) throws Exception {
        // A code accepted by isZeroString counts as success; any other code re-enables confirm for
        // another try.
        if (StringUtil.isZeroString(response.getCode())) {
            android.widget.Toast.makeText(
                            getContext(),
                            R.string.change_trade_pwd_success,
                            android.widget.Toast.LENGTH_SHORT)
                    .show();
            NewPwdFragmentAction.create(this).run();
        } else {
            setConfirmEnabled(true);
            android.widget.Toast.makeText(
                            getContext(),
                            String.valueOf(response.getMsg()),
                            android.widget.Toast.LENGTH_SHORT)
                    .show();
        }
    }

    static void access$2600(ChangeTradePwdNewInputFragment fragment) {
        fragment.restartAfterMismatch();
    }

    static void access$2700(ChangeTradePwdNewInputFragment fragment, PwdSaltResponse response) {
        try {
            fragment.onChangeResult(response);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static void access$2800(ChangeTradePwdNewInputFragment fragment, String s) {
        fragment.onPasswordEntered(s);
    }

    static void access$2900(ChangeTradePwdNewInputFragment fragment, Throwable e) {
        try {
            fragment.onChangeError(e);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static void access$3000(ChangeTradePwdNewInputFragment fragment, Void v) {
        fragment.onConfirmClick(v);
    }

    private void onChangeError(Throwable throwable) throws Exception {
        setConfirmEnabled(true);
        android.widget.Toast.makeText(
                        getContext(),
                        String.valueOf(throwable.getMessage()),
                        android.widget.Toast.LENGTH_SHORT)
                .show();
    }

    private void onConfirmClick(Void v) {
        // Disabled at once so a second tap cannot send a duplicate request; onChangeResult and
        // onChangeError re-enable it on failure.
        setConfirmEnabled(false);
        bindFragmentSubscriptions(
                TradePwdService.changeTradePwd(oldPwd, newPwd)
                        .a(
                                NewPwdFragmentConsumer2.create(this),
                                NewPwdFragmentConsumer3.create(this)));
    }

    private void setConfirmEnabled(boolean enabled) { btnConfirmNewPwd.setEnabled(enabled); }

    private void showFormatTips() { tvPwdFormatTips.setText(R.string.change_trade_pwd_format_tips); }

    static void access$3100(ChangeTradePwdNewInputFragment fragment) {
        fragment.clearAndShowKeyboard();
    }

    /**
     * Keeping the old password in the arguments lets it be read again if the system recreates the
     * fragment.
     */
    public static ChangeTradePwdNewInputFragment newInstance(String oldPwd) {
        ChangeTradePwdNewInputFragment fragment = new ChangeTradePwdNewInputFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_old_pwd", oldPwd);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Order: forget the candidate, block confirm, return to step 0, which clears the grid, then
     * restore the format tip.
     */
    private void restart() { newPwd = null; setConfirmEnabled(false); showStep(0); showFormatTips(); }

    static void access$3200(ChangeTradePwdNewInputFragment fragment) {
        fragment.showKeyboard();
    }

    /**
     * The same-as-old tip stays up while the runnable is scheduled 300 ms later; the step remains
     * 0.
     */
    private void showSameAsOld() {
        tvPwdFormatTips.setText(R.string.password_same_with_old);
        handler.postDelayed(NewPwdFragmentRunnable2.create(this), 300);
    }

    static void access$3300(ChangeTradePwdNewInputFragment fragment) {
        fragment.notifyConfirmed();
    }

    private void showKeyboard() { gridPasswordView.forceInputViewGetFocus(); }

    /**
     * Example: with old "123456", entering "123456" stays in step 0; entering "654321" becomes
     * newPwd, restores the format tip and moves to step 1.
     */
    private void onNewPasswordEntered(String pwd) { if (pwd.equals(oldPwd)) showSameAsOld(); else { newPwd = pwd; showFormatTips(); showStep(1); } }

    private void notifyConfirmed() { if (confirmCallback != null) confirmCallback.onConfirm(); }

    /**
     * In step 1 only an exact match with newPwd enables confirm; any other entry shows a toast and
     * schedules a runnable 300 ms later.
     */
    private void onPasswordEntered(String pwd) {
        if (step == 0) onNewPasswordEntered(pwd);
        else if (pwd.equals(newPwd)) setConfirmEnabled(true);
        else {
            android.widget.Toast.makeText(
                            getContext(),
                            R.string.change_trade_pwd_not_match,
                            android.widget.Toast.LENGTH_SHORT)
                    .show();
            handler.postDelayed(NewPwdFragmentRunnable3.create(this), 300);
        }
    }

    private void clearAndShowKeyboard() { gridPasswordView.clearPassword(); showKeyboard(); }

    private void restartAfterMismatch() { restart(); }

    @Override
    protected int a() { return R.layout.fragment_change_trade_pwd_new; }

    @Override
    protected void a(String pwd) { handler.post(NewPwdFragmentStringRunnable.create(this, pwd)); }

    @Override
    protected void b(String password) { if (step == 1) setConfirmEnabled(false); }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ConfirmCallback) confirmCallback = (ConfirmCallback) context;
    }

    @Override
    public void onDestroy() { super.onDestroy(); if (handler != null) handler.removeCallbacksAndMessages(null); }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read after the base setup has bound the views and created the handler, and before
        // restart.
        oldPwd = getArguments() == null ? null : getArguments().getString("key_old_pwd");
        RxView.clicks(btnConfirmNewPwd).subscribe(NewPwdFragmentConsumer.create(this));
        // Starts at step 0 with confirm disabled, then schedules a runnable for 300 ms later.
        restart();
        handler.postDelayed(NewPwdFragmentRunnable.create(this), 300);
    }

    /**
     * Throws the original throwable unwrapped, checked or not; the return type only lets callers
     * write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Implemented by a host that wants to be told when confirmation happens.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }
}
