/*
 * Final step of both registration and password reset: the user enters one new password, which is
 * checked locally, sent, and then used to log in. The model extra decides the path. An
 * AccountDetail resets the password with its token through resetPwd. Any other model is treated as
 * AccountInfo, and createUser creates the account. verifyAccount, checkCode and checkPassword turn
 * the server replies of these paths into the next request: a salt lookup or a login with the new
 * password. onValidated ends the flow in onStepNext or onStepBack. The two error reporters map
 * server codes to messages and restore the complete button from formValid.
 */
package com.zenbedex.wm.controller.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.account.core.AccountBase;
import com.zenbedex.wm.controller.account.core.AccountDetail;
import com.zenbedex.wm.controller.activity.SoftInputActivity;
import com.zenbedex.wm.account.request.AccountDetailResponse;
import com.zenbedex.wm.account.request.PwdSaltResponse;
import com.zenbedex.wm.account.request.SessionInfoResponse;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.account.api.AccountApi;
import com.zenbedex.wm.account.api.AccountApi2;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.api.client.ApiException;
import com.zenbedex.wm.controller.account.core.AccountErrorMessages;
import com.zenbedex.wm.controller.account.core.AccountInfo;
import com.zenbedex.wm.controller.main.MainActivity;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

public class PasswordSettingActivity extends SoftInputActivity {
    @BindView(R.id.edit_password)
    EditText editPassword;

    @BindView(R.id.pwd_clear)
    View pwdClear;

    @BindView(R.id.pwd_switch)
    CheckBox pwdSwitch;

    @BindView(R.id.btn_complete)
    Button btnComplete;

    /**
     * Mirrors the visibility switch; only onPasswordVisibleChanged writes it.
     */
    private boolean passwordVisible;
    /**
     * String ids of the rule hints; onStepSkip shows the first one.
     */
    private int[] hintIds;
    /**
     * Last result of onChanged: true only when the text is present and passes the rules. The error
     * paths use it to restore the button after a failed request.
     */
    private boolean formValid;
    /**
     * Both are filled only in setupSubmit, with confirmPassword set equal to password because the
     * screen has one field.
     */
    private String password, confirmPassword;
    /**
     * Either an AccountDetail for a reset or, in every other case, cast to AccountInfo.
     */
    AccountBase model;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{15222, 15223, 15224, 15225, 15226, 15227, 15228, 15229, 15230, 15231, 15232, 15233,
                15234, 15235, 15236, 15237, 15238, 15239, 15240, 15241, 15242, 15243, 15244, 15245, 15246, 15247, 15248,
                15249, 15250, 15251, 15252, 15253, 15254});
    }

    public PasswordSettingActivity() {
        super();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_password_setting;
    }

    @Override
    protected void initContent() {
        createSessionReceiver();
        createTopReceiver();
        registerReceivers();
        // Starts disabled until the text stream reports input.
        setEnabled(false);
        editPassword.post(PasswordSettingRunnable.create(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.password_setting_title);
        if (titleText != null) {
            titleText.setText(getTitle());
        }
    }

    private void createSessionReceiver() {
        // 验证码页带来的流程：注册带账号，找回密码带账号详情和重置凭证
        model = getIntent().getParcelableExtra("model");
    }

    private void registerReceivers() {
        RxTextView.textChanges(editPassword).subscribe(PasswordSettingConsumer1.create(this));
        RxView.focusChanges(editPassword).subscribe(PasswordSettingConsumer2.create(this));
        RxCompoundButton.checkedChanges(pwdSwitch).subscribe(PasswordSettingConsumer3.create(this));
        RxView.clicks(pwdClear).subscribe(PasswordSettingConsumer4.create(this));
        RxView.clicks(btnComplete).subscribe(PasswordSettingConsumer5.create(this));
    }

    private void checkSession() {
        // 注册：建账号；找回密码：用重置凭证设新密码。成功后都用新密码登录
        showLoading();
        setEnabled(false);
        // The model's type picks the path; any model that is not an AccountDetail is cast to
        // AccountInfo.
        if (model instanceof AccountDetail) {
            AccountDetail detail = (AccountDetail) model;
            subscribeAll(b.a.s.from(AccountApi.resetPwd(detail.getName(), password, detail.getToken()))
                    .a(PasswordSettingFunction1.create(this, detail))
                    .a(PasswordSettingAcceptor1.create(this), PasswordSettingAcceptor2.create(this)));
        } else {
            String account = ((AccountInfo) model).getAccount();
            subscribeAll(b.a.s.from(AccountApi.createUser(account, password, model.getCode()))
                    .a(PasswordSettingFunction2.create(this, password))
                    .a(PasswordSettingFunction3.create(this, password))
                    .a(PasswordSettingAcceptor1.create(this), PasswordSettingAcceptor3.create(this)));
        }
    }

    private void setupSubmit() {
        password = editPassword.getText().toString();
        confirmPassword = password;
        // A password that breaks the rules never reaches the server; the rule hint is shown
        // instead.
        if (createNextReceiver()) {
            checkSession();
        } else {
            onStepSkip();
        }
    }

    private void resetForm() {
        editPassword.setText("");
        onConfirm();
    }

    private void onStepSkip() {
        showMessage(getString(hintIds[0]));
    }

    private void onStepBack() {
        // 回到登录页并填入账号
        String account = model instanceof AccountDetail ? ((AccountDetail) model).getCompany() : ((AccountInfo) model).getAccount();
        // Falls back to LoginActivity when the model names no target.
        Class target = model.getTargetActivity() != null ? model.getTargetActivity() : LoginActivity.class;
        // CLEAR_TOP with SINGLE_TOP brings an existing instance of the target to the front with
        // the account extra, instead of stacking a new one.
        startActivity(new Intent(this, target).putExtra("account", account).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    private void onStepNext() {
        // 新密码已登录：流程的回调，或回到打开账号页的地方
        if (model.getListener() != null) {
            model.getListener().onComplete(this);
        }
        Class target = model.getTargetActivity() != null ? model.getTargetActivity() : LoginActivity.class;
        // A target that is itself an account screen is replaced by MainActivity, so the logged-in
        // user does not land on a login screen; for example, the default LoginActivity leads to
        // MainActivity.
        if (BaseAccountActivity.class.isAssignableFrom(target)) {
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else {
            startActivity(new Intent(this, target).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
        finish();
    }

    b.a.w verifyAccount(AccountDetail x, PwdSaltResponse p) throws Exception {
        // 新密码已设：用它登录
        if (StringUtil.isZeroString(p.getCode()) && p.getData() != null) {
            // 与登录页一样先记下 uin（找回密码时账号详情的 name 即 uin）
            UserProfile.getInstance().setUin(x.getName());
            // Logs in with the model's company value as the account and the new password with the
            // returned salt.
            return AccountApi2.loginWithProfile(x.getCompany(), password, p.getData().getSalt(), "session");
        }
        return b.a.s.a(new ApiException(p.getMsg(), p.getCode()));
    }

    b.a.w checkPassword(final String sqsPassword, AccountDetailResponse sessionResponse) throws Exception {
        // 新账号的 salt 已取到：用新密码登录
        if (StringUtil.isZeroString(sessionResponse.getCode()) && sessionResponse.getData() != null) {
            // Records the new account's uin before the login call.
            UserProfile.getInstance().setUin(sessionResponse.getData().getUin());
            return AccountApi2.loginWithProfile(((AccountInfo) model).getAccount(), sqsPassword, sessionResponse.getData().getSalt(), "session");
        }
        return b.a.s.a(new ApiException(sessionResponse.getMsg(), sessionResponse.getCode()));
    }

    b.a.w checkCode(final String sqsCode, SessionInfoResponse response) throws Exception {
        // 账号已建：查出它的 salt 再登录
        if (StringUtil.isZeroString(response.getCode())) {
            // Looks up the created account to get the salt that checkPassword uses.
            return b.a.s.from(AccountApi.checkUser(((AccountInfo) model).getAccount()));
        }
        return b.a.s.a(new ApiException(response.getMsg(), response.getCode()));
    }

    private void clearField(View view, EditText editText) {
        view.setVisibility(editText.hasFocus() && editText.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    void onPasswordVisibleChanged(Boolean visible) throws Exception {
        // 明文/密文切换，光标保持在末尾
        passwordVisible = visible;
        // HideReturnsTransformationMethod shows the text plainly; changing the method moves the
        // cursor, so the next line puts it back at the end.
        editPassword.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        editPassword.setSelection(editPassword.length());
    }

    void showMessage(CharSequence msg) {
        AccountErrorMessages.showErrorMessage(this, msg.toString());
    }

    void onSuccess(Void value) {
        resetForm();
    }

    private void setEnabled(boolean enabled) {
        btnComplete.setEnabled(enabled);
    }

    void onValidated(Boolean valid) throws Exception {
        // 登录结果
        hideLoading();
        if (valid) {
            onStepNext();
        } else {
            onStepBack();
        }
    }

    void reportSessionError(Throwable error) {
        // 注册失败
        hideLoading();
        // Re-enables the button only if the current text was valid.
        setEnabled(formValid);
        ErrorHandler.logError(error);
        String code = error instanceof ApiException ? ((ApiException) error).getCode() : null;
        // A server code with no register message is passed to onRequestError to be handled as a
        // reset error. Without a code, the throwable's message is shown.
        String message = code != null ? AccountErrorMessages.registerErrorMessage(this, code) : null;
        if (code != null && message == null) {
            onRequestError(error);
            return;
        }
        showMessage(message != null ? message : String.valueOf(error.getMessage()));
    }

    void onNext(Void unused) {
        editPassword.setText("");
    }

    void onChanged(Boolean name) {
        // 输入变化：清除按钮、校验、完成按钮
        clearField(pwdClear, editPassword);
        // The button follows name alone, so a rule-breaking password can still be tapped through
        // and is then caught by setupSubmit's check.
        formValid = name && createNextReceiver();
        setEnabled(name);
    }

    void onRequestError(Throwable error) {
        // 设置失败；新密码已设但登录失败时回登录页
        hideLoading();
        setEnabled(formValid);
        ErrorHandler.logError(error);
        String code = error instanceof ApiException ? ((ApiException) error).getCode() : null;
        // An ApiException that carries an error code as well as a code goes back to the login
        // screen instead of showing a message.
        if (code != null && ((ApiException) error).getErrorCode() != null) {
            onStepBack();
            return;
        }
        // Codes with no reset message mapped fall back to the throwable's message.
        String message = code != null ? AccountErrorMessages.passwordResetErrorMessage(this, code) : null;
        showMessage(message != null ? message : String.valueOf(error.getMessage()));
    }

    void onCompleteClicked(Void unused) {
        setupSubmit();
    }

    void onFocus(Boolean hasFocus) {
        clearField(pwdClear, editPassword);
    }

    void onConfirm() {
        requestFocusAndSoftInput(editPassword);
    }

    void onNextClicked() {
        onStepBack();
    }

    void onResendClicked() {
        onStepNext();
    }

    private void createHomeReceiver() {
        editPassword.setText(password);
    }

    private void createTopReceiver() {
        hintIds = new int[]{R.string.password_setting_rule};
    }

    private boolean createNextReceiver() {
        // 8-16 位，须同时包含字母和数字
        String value = editPassword.getText().toString();
        // Length is checked before the two patterns. For example, "abcd1234" passes, "abcdefgh"
        // has no digit, and "ab12" is too short.
        return value.length() >= 8 && value.length() <= 16 && value.matches(".*[A-Za-z].*") && value.matches(".*[0-9].*");
    }
}
