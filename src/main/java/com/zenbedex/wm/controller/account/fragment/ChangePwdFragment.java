/*
 * Runs the first step of a password change: the user re-enters the current password,
 * TradePwdService.checkPwd checks it, and on success the text goes to the hosting activity through
 * Listener. onViewCreated wires the next button to onNextClick and the reset link to
 * onResetPasswordClick through small wrapper classes, and FragmentConsumer carries the server
 * reply to onPasswordVerified. A loading indicator is shown before the request, and
 * onPasswordVerified and onPasswordVerifyError both hide it first. Codes starting with
 * ERROR.UMU.03 show the tries left, and at zero a lock dialog offers ways to leave the activity.
 */
package com.zenbedex.wm.controller.account.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.R;
import com.zenbedex.wm.account.api.TradePwdService;
import com.zenbedex.wm.controller.account.core.AccountDialogs;
import com.zenbedex.wm.controller.account.core.AccountErrorMessages;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import android.content.Intent;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.controller.account.PasswordResetActivity;
import com.zenbedex.wm.account.request.PwdVerifyResponse;

public class ChangePwdFragment extends BaseChangePwdFragment {

    /**
     * 用于修改密码事件的回调通知
     */
    public interface Listener {

        /**
         * Receives pwdText, the exact text that was sent for checking, and is called only after
         * the server reports a zero code.
         */
        void onPwdResult(final String pwdCipher);
    }

    /* 事件回调 */
    private Listener listener;

    static {
        fixHelper.fixfunc(new int[]{2575, 2576, 2577, 2578, 2579, 2580, 2581, 2582, 2583, 2584, 2585, 2586, 2587});
    }

    public ChangePwdFragment() {
    }

    private void setupVerifyStep() {
        // 第一步：核对当前登录密码
        tvTitleTips.setText(R.string.change_pwd_old_tips);
        tvPwdFormatTips.setVisibility(View.GONE);
        tvResetPwd.setVisibility(View.VISIBLE);
        btnComplete.setText(R.string.password_reset_next);
        // Each click on the button reaches onNextClick through FragmentErrorAction, and each click
        // on the reset link reaches onResetPasswordClick through FragmentResultAction.
        RxView.clicks(btnComplete).subscribe(FragmentErrorAction.create(this));
        RxView.clicks(tvResetPwd).subscribe(FragmentResultAction.create(this));
    }

    private void showWrongPassword(int triesLeft) {
        // 密码错误：先清空输入（清空会触发隐藏提示），再显示还可尝试几次，用完即锁定
        clearPassword();
        tvPwdWrongLeft.setVisibility(View.VISIBLE);
        // For example, triesLeft 2 shows the count message with 2, while 0 or less shows the
        // out-of-limit text and also opens the dialog below.
        tvPwdWrongLeft.setText(triesLeft > 0 ? getString(R.string.login_wrong_pwd, triesLeft) : getString(R.string.login_wrong_pwd_out_limit));
        if (triesLeft <= 0) {
            // 已锁定：联系客服解锁；拨号后或取消时离开本页
            AccountDialogs.showLoginLimitDialog((BaseActivity) getActivity(), ActivityCloseAction.create(getActivity()),
                    ActivityFinishAction.create(getActivity()), ActivityBackAction.create(getActivity()));
        }
    }

    void onPasswordVerified(PwdVerifyResponse response) throws Exception {
        ((BaseActivity) getActivity()).hideLoading();
        // A code that StringUtil.isZeroString accepts counts as success; if no host implements
        // Listener, a verified password is reported to no one.
        if (StringUtil.isZeroString(response.getCode())) {
            if (listener != null) {
                listener.onPwdResult(pwdText);
            }
        } else if (response.getCode().startsWith("ERROR.UMU.03")) {
            // When the reply carries no data, the tries left are taken as 0, which shows the limit
            // text and the lock dialog.
            showWrongPassword(response.getData() != null ? response.getData().getPwdWrongLeft() : 0);
        } else {
            // A message mapped from the code takes priority, and the server's msg is used only
            // when the mapping returns null.
            String message = AccountErrorMessages.changePasswordErrorMessage(getActivity(), response.getCode());
            AccountErrorMessages.showErrorMessage(getActivity(), message != null ? message : response.getMsg());
        }
    }

    void onPasswordVerifyError(Throwable e) throws Exception {
        ((BaseActivity) getActivity()).hideLoading();
        ErrorHandler.logError(e);
        AccountErrorMessages.showErrorMessage(getActivity(), e.getMessage());
    }

    void onNextClick(Void ignore) {
        verifyPassword();
    }

    private void verifyPassword() {
        ((BaseActivity) getActivity()).showLoading();
        // The request is registered through bindFragmentSubscriptions, and a successful reply
        // reaches onPasswordVerified through FragmentConsumer.
        bindFragmentSubscriptions(TradePwdService.checkPwd(1, pwdText).a(FragmentConsumer.create(this), WTargetConsumer.create(this)));
    }

    void onResetPasswordClick(Void ignore) {
        openPasswordReset();
    }

    void openPasswordReset() {
        // 忘记密码：走找回密码流程
        startActivity(new Intent(getActivity(), PasswordResetActivity.class).putExtra("account", UserProfile.getInstance().getAccount()));
    }

    private void hideWrongPasswordTip() {
        tvPwdWrongLeft.setVisibility(View.GONE);
    }

    private void clearPassword() {
        editPassword.setText("");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host becomes the listener only if it implements Listener; otherwise listener stays
        // null.
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupVerifyStep();
        // The wrong-password tip starts hidden and appears only after a failed check in
        // showWrongPassword.
        hideWrongPasswordTip();
    }
}
