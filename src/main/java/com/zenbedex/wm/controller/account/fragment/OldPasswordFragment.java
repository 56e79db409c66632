/*
 * Sets a new password against an old one. The old password comes from the fragment arguments, and
 * a click on the complete button goes through OldPasswordResultConsumer into onSubmitSuccess. That
 * method checks the typed input and either submits both passwords through
 * TradePwdService.changePwd or clears the field. handleSalt and handleError close the loading
 * indicator and report the outcome. Several methods cast getActivity to BaseActivity, so the host
 * must be one.
 */
package com.zenbedex.wm.controller.account.fragment;

import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.R;
import com.zenbedex.wm.account.api.TradePwdService;
import com.zenbedex.wm.controller.account.core.AccountErrorMessages;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import com.zenbedex.base.util.ToastBuilder;

import com.zenbedex.wm.account.request.SaltResponse;

public class OldPasswordFragment extends BaseChangePwdFragment {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{2317, 2318, 2319, 2320, 2321, 2322, 2323, 2324, 2325, 2326});
    }

    public static OldPasswordFragment newInstance(String oldPwd) {
        OldPasswordFragment fragment = new OldPasswordFragment();
        Bundle bundle = new Bundle();
        // The key must match the one onViewCreated reads, or oldPassword stays null.
        bundle.putString("key_old_pwd", oldPwd);
        fragment.setArguments(bundle);
        return fragment;
    }

    public OldPasswordFragment() {
    }

    /**
     * Null when no arguments were set, in which case no new password equals it.
     */
    private String oldPassword;

    private void submit() {
        ((BaseActivity) getActivity()).showLoading();
        // The loading shown above is hidden again only in handleSalt or handleError.
        bindFragmentSubscriptions(TradePwdService.changePwd(oldPassword, pwdText)
                .a(PresenterConsumer.create(this), PresenterErrorConsumer.create(this)));
    }

    void handleSalt(SaltResponse saltResponse) throws Exception {
        ((BaseActivity) getActivity()).hideLoading();
        // A zero code means success: a toast is shown and the activity finishes.
        if (StringUtil.isZeroString(saltResponse.getCode())) {
            ToastBuilder.makeText(getActivity(), R.string.change_pwd_success).show();
            getActivity().finish();
        } else {
            String message = AccountErrorMessages.changePasswordErrorMessage(getActivity(), saltResponse.getCode());
            // Falls back to the server message when no local text is mapped for the code.
            AccountErrorMessages.showErrorMessage(getActivity(), message != null ? message : saltResponse.getMsg());
        }
    }

    void handleError(Throwable throwable) throws Exception {
        ((BaseActivity) getActivity()).hideLoading();
        ErrorHandler.logError(throwable);
        AccountErrorMessages.showErrorMessage(getActivity(), throwable.getMessage());
    }

    void onSubmitSuccess(Void aVoid) {
        // Invalid input clears the field instead of submitting, so the user must type again.
        if (checkInput()) {
            submit();
        } else {
            clearPassword();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        oldPassword = getArguments() != null ? getArguments().getString("key_old_pwd") : null;
        initInputs();
    }

    private void initInputs() {
        // 第二步：设置新的登录密码
        tvTitleTips.setText(R.string.change_pwd_new_tips);
        tvResetPwd.setVisibility(View.GONE);
        btnComplete.setText(R.string.password_setting_complete);
        RxView.clicks(btnComplete).subscribe(OldPasswordResultConsumer.create(this));
    }

    private boolean checkInput() {
        // 8-16 位，须同时包含字母和数字，且不能与原密码相同
        String value = pwdText == null ? "" : pwdText;
        // Checked before the format rule, so a new password equal to the old one shows only the
        // same-password message.
        if (value.equals(oldPassword)) {
            AccountErrorMessages.showErrorMessage(getActivity(), getString(R.string.password_same_with_old));
            return false;
        }
        // Example: "abc12345" (8 chars, letters and digits) passes; "abcdefgh" lacks a digit and
        // "abc1234" has only 7 chars, so both fail and show the rule message.
        boolean valid = value.length() >= 8 && value.length() <= 16 && value.matches(".*[A-Za-z].*") && value.matches(".*[0-9].*");
        if (!valid) {
            AccountErrorMessages.showErrorMessage(getActivity(), getString(R.string.password_setting_rule));
        }
        return valid;
    }

    private void enableNext() {
        // The button is enabled for any non-empty text; the format is checked only on click.
        setCompleteEnabled(pwdText != null && pwdText.length() > 0);
    }

    private void clearPassword() {
        editPassword.setText("");
        enableNext();
    }
}
