/*
 * Collects a six-digit verification code for the account in the "model" extra, checks it with
 * AccountApi.checkVerCode, and opens the next screen based on the model. An AccountInfo goes to
 * PasswordSettingActivity; an AccountDetail goes to IdentificationVerifyActivity when it has an id
 * number, and otherwise runs a further request built with SecurityResultMapper. Resending is
 * locked by a 60-second ResendCountDownTimer that starts on opening and after each successful
 * resend, and timerRunning tells onResendClick whether to send. onCodeSent, onCodeChecked,
 * onResetTokenReceived and onRequestError call hideLoading before anything else.
 */
package com.zenbedex.wm.controller.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import com.ali.fixHelper;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.R;
import com.zenbedex.wm.account.api.AccountApi;
import com.zenbedex.wm.account.api.AccountApi2;
import com.zenbedex.wm.account.request.AccountDetailResponse;
import com.zenbedex.wm.account.request.SendCodeRequest;
import com.zenbedex.wm.controller.account.core.AccountErrorMessages;
import com.zenbedex.wm.controller.account.core.AccountInfo;
import com.zenbedex.wm.controller.account.identity.AccountClassifier;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import com.zenbedex.wm.api.client.ApiException;
import com.zenbedex.wm.account.request.AccountInfoResponse;
import com.zenbedex.wm.account.request.AuthSession;
import com.zenbedex.wm.account.request.ResultResponse;
import com.zenbedex.wm.controller.account.core.AccountBase;
import com.zenbedex.wm.controller.account.core.AccountDetail;
import com.zenbedex.wm.controller.activity.SoftInputActivity;

public class VerificationCodeActivity extends SoftInputActivity {
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * The running timer; replaced by startResendTimer and cancelled by stopResendTimer and
     * onDestroy.
     */
    private CountDownTimer countDownTimer;
    @BindView(R.id.edit_code)
    EditText editCode;
    private int requestCode;
    /**
     * True from startResendTimer until stopResendTimer; while true, resend clicks are ignored.
     */
    private boolean timerRunning;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_resend)
    TextView tvResend;
    @BindView(R.id.tv_type_sent)
    TextView tvTypeSent;
    @BindView(R.id.view_code_clear)
    View viewCodeClear;
    private AccountBase model;
    /**
     * The code that passed the check; set before each next screen opens and copied into the model
     * with setCode.
     */
    private String code;
    /**
     * Where the code was sent and what it is checked against: getAccount for an AccountInfo,
     * getCompany for an AccountDetail.
     */
    private String account;
    private String phone;

    static {
        fixHelper.fixfunc(new int[]{4017, 4018, 4019, 4020, 4021, 4022, 4023, 4024, 4025, 4026, 4027, 4028, 4029, 4030,
                4031, 4032, 4033, 4034, 4035, 4036, 4037, 4038, 4039, 4040, 4041, 4042, 4043, 4044, 4045, 4046, 4047,
                4048});
    }

    public VerificationCodeActivity() {
    }

    /**
     * 注册或找回密码时打开：model 带着账号和流程方式。
     */
    public static Intent createIntent(Context context, AccountBase model) {
        // Stores the model under the "model" key that readModel reads back with
        // getParcelableExtra.
        return new Intent(context, VerificationCodeActivity.class).putExtra("model", model);
    }

    private void showSentTo() {
        // 显示验证码发往哪里
        boolean phoneType = model.getType() == AccountBase.Type.PHONE;
        // Phone accounts are masked as mainland mobile numbers; every other type is masked as an
        // email.
        setSentTo(sentToLabel(account, model.getMode(), model.getType()), phoneType ? AccountClassifier.maskMainlandMobile(account) : AccountClassifier.maskEmail(account));
    }

    /**
     * The timer is stopped before leaving; this activity is not finished, so Back returns here
     * with resend enabled.
     */
    private void openPasswordSetting() {
        // 验证通过：设置密码
        stopResendTimer();
        model.setCode(code);
        startActivity(new Intent(this, PasswordSettingActivity.class).putExtra("model", model));
    }

    private void openIdentificationVerify() {
        // 找回密码且账号绑定了证件：先核对证件号
        stopResendTimer();
        model.setCode(code);
        startActivity(new Intent(this, IdentificationVerifyActivity.class).putExtra("model", model));
    }

    /**
     * Only type picks the label; the value and mode arguments do not change it.
     */
    private String sentToLabel(String value, AccountBase.Mode mode, AccountBase.Type type) {
        return getString(type == AccountBase.Type.PHONE ? R.string.verification_sent_to_mobile : R.string.verification_sent_to_email);
    }

    private void updateClearButton(View clearView, EditText editText) {
        clearView.setVisibility(editText.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    void onCodeSent(AccountInfoResponse response) throws Exception {
        // 重发结果
        hideLoading();
        // Success restarts the 60-second lock; otherwise a known limit message is shown, falling
        // back to the server message when none matches.
        if (StringUtil.isZeroString(response.getCode())) {
            startResendTimer();
        } else {
            String message = AccountErrorMessages.verificationLimitMessage(this, response.getCode());
            showError(message != null ? message : response.getMsg());
        }
    }

    void onCodeChanged(CharSequence text) {
        updateClearButton(viewCodeClear, editCode);
        // Submitting is allowed only at exactly six characters, e.g. "12345" keeps the button
        // disabled and "123456" enables it.
        setSubmitEnabled(text.length() == 6);
    }

    private void showError(String value) {
        AccountErrorMessages.showErrorMessage(this, value);
    }

    void onCodeChecked(String value, ResultResponse response) throws Exception {
        // 校验验证码的结果
        hideLoading();
        // Stops here on a failed check, showing the mapped error message or, when there is none,
        // the server message.
        if (!StringUtil.isZeroString(response.getCode())) {
            String message = AccountErrorMessages.verificationErrorMessage(this, response.getCode());
            showError(message != null ? message : response.getMsg());
            return;
        }
        code = value;
        // An id number that is present and differs from ID_TYPE_NONE sends the user to identity
        // verification first.
        if (model instanceof AccountDetail && !AccountDetailResponse.ID_TYPE_NONE.equals(((AccountDetail) model).getIdNumber())
                && ((AccountDetail) model).getIdNumber() != null) {
            openIdentificationVerify();
        } else if (model instanceof AccountDetail) {
            showLoading();
            // Any other AccountDetail stays here under loading while the follow-up request runs;
            // both handlers get the checked code.
            subscribeAll(b.a.s.a(response).a(SecurityResultMapper.create((AccountDetail) model, value))
                    .subscribe(VerificationCodeFailureHandler.create(this, value), VerificationCodeStartHandler.create(this)));
        } else {
            openPasswordSetting();
        }
    }

    void onResetTokenReceived(String value, AuthSession session) throws Exception {
        // 取到重置凭证
        hideLoading();
        // Both a success code and non-null data are required; the token is stored in the model
        // before PasswordSettingActivity opens.
        if (StringUtil.isZeroString(session.getCode()) && session.getData() != null) {
            model.setToken(session.getData().getToken());
            code = value;
            openPasswordSetting();
        } else {
            String message = AccountErrorMessages.identityErrorMessage(this, session.getCode());
            showError(message != null ? message : session.getMsg());
        }
    }

    /**
     * The first argument is the label for tvTypeSent and the second the masked account for
     * tvAccount, whatever the parameter names say.
     */
    private void setSentTo(String phone, String account) {
        tvTypeSent.setText(phone);
        tvAccount.setText(account);
    }

    void onSubmitClick(Void ignored) {
        // Trims before checking, while the six-character rule in onCodeChanged counts untrimmed
        // text, so "12345 " enables the button and submits "12345".
        checkCode(editCode.getText().toString().trim());
    }

    private void setSubmitEnabled(boolean enabled) {
        btnOk.setEnabled(enabled);
    }

    /**
     * A success code leads to AccountApi.requestResetPwdToken with the detail's name and company,
     * the code and an empty string; otherwise an ApiException with ACCOUNT_CHECK_VER_CODE and the
     * server code is passed to b.a.s.a.
     */
    private static b.a.w verifyCode(AccountDetail detail, String code, ResultResponse response)
            throws Exception {
        return StringUtil.isZeroString(response.getCode()) ? AccountApi.requestResetPwdToken(detail.getName(), detail.getCompany(), code,
                "") : b.a.s.a(new ApiException(ApiException.ErrorCode.ACCOUNT_CHECK_VER_CODE, response.getCode()));
    }

    static b.a.w access$000(AccountDetail detail, String code, ResultResponse response) throws Exception {
        // Forwards its arguments unchanged to the private verifyCode so code outside this class
        // can reach it.
        return verifyCode(detail, code, response);
    }

    /**
     * Shared by onCheckCodeError and onResetTokenError: logs the throwable and shows its message.
     */
    void onRequestError(Throwable throwable) {
        hideLoading();
        ErrorHandler.logError(throwable);
        showError(throwable.getMessage());
    }

    void onResendClick(Void ignored) {
        // Sends only while no countdown is running.
        if (!timerRunning) {
            sendCode();
        }
    }

    void onCheckCodeError(Throwable throwable) throws Exception {
        onRequestError(throwable);
    }

    void onClearClick(Void ignored) {
        // Empties the field.
        editCode.setText("");
    }

    private void checkCode(String value) {
        // Loading is shown before the request; the handlers get the typed value so the result can
        // be tied to it.
        showLoading();
        subscribeAll(AccountApi.checkVerCode(account, value)
                .subscribe(VerificationCodeInputHandler.create(this, value), VerificationCodeErrorHandler.create(this)));
    }

    void onResetTokenError(Throwable throwable) throws Exception {
        onRequestError(throwable);
    }

    /**
     * Closes this screen so the user returns to where the account was entered.
     */
    void onAccountClick(Void ignored) {
        // 点账号返回修改
        finish();
    }

    private void startResendTimer() {
        // 60 秒后才能重发
        stopResendTimer();
        timerRunning = true;
        tvResend.setEnabled(false);
        // 60 * 1000L ms in 1000L ms steps gives one label update per second for a minute.
        countDownTimer = new ResendCountDownTimer(this, 60 * 1000L, 1000L).start();
    }

    /**
     * Called by the timer's onFinish, before each new timer, and before leaving for the next
     * screen; it restores the plain resend text.
     */
    void stopResendTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        timerRunning = false;
        tvResend.setEnabled(true);
        tvResend.setText(R.string.verification_resend);
    }

    private void sendCode() {
        showLoading();
        // REGISTER mode sends TYPE_REGISTER; every other mode sends TYPE_RESET_PWD.
        int type = model.getMode() == AccountBase.Mode.REGISTER ? SendCodeRequest.TYPE_REGISTER : SendCodeRequest.TYPE_RESET_PWD;
        subscribeAll(AccountApi2.sendVerCode(account, type)
                .subscribe(VerificationCodeCompletionHandler.create(this), VerificationCodeSuccessHandler.create(this)));
    }

    private void subscribeViews() {
        RxTextView.textChanges(editCode).subscribe(VerificationCodeTimerHandler.create(this));
        RxView.clicks(btnOk).subscribe(VerificationCodeSubmitHandler.create(this));
        RxView.clicks(tvResend).subscribe(VerificationCodeSendHandler.create(this));
        RxView.clicks(viewCodeClear).subscribe(VerificationCodeCancelHandler.create(this));
        RxView.clicks(tvAccount).subscribe(VerificationCodeRetryHandler.create(this));
    }

    private void readModel() {
        // The extra must be present, since a null model fails at getMode(); a model that is
        // neither subtype leaves account and phone null.
        model = getIntent().getParcelableExtra("model");
        if (model instanceof AccountInfo) {
            account = ((AccountInfo) model).getAccount();
        } else if (model instanceof AccountDetail) {
            account = ((AccountDetail) model).getCompany();
            phone = ((AccountDetail) model).getPhone();
        }
        requestCode = model.getMode().ordinal();
    }

    void focusCodeInput() {
        requestFocusAndSoftInput(editCode);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_verification_code;
    }

    @Override
    protected void initContent() {
        // The model is read first because showSentTo and later requests need it; resending is
        // locked for the first 60 seconds after the screen opens.
        readModel();
        showSentTo();
        subscribeViews();
        setSubmitEnabled(false);
        startResendTimer();
        // Posting defers the focus request until after this setup returns.
        editCode.post(VerificationCodeRunnable.create(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the activity title and copies it into titleText when that view exists.
        setTitle(R.string.verification_title);
        if (titleText != null) {
            titleText.setText(getTitle());
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so no tick or finish touches views after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Focuses the code field again when returning, e.g. via Back from a later screen.
        editCode.post(VerificationCodeRunnable.create(this));
    }
}
