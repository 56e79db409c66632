/*
 * Checks an identity number as one step of a password reset. The AccountDetail in the model extra
 * supplies the account name, the verification code and the company value. verify sends these with
 * the entered number to AccountApi.requestResetPwdToken, and onVerifyResult stores the returned
 * token in that model and opens PasswordSettingActivity with it. setLoading keeps submitted, the
 * loading display and the OK button in step; showMessage refreshes the clear icon and the button
 * from the current text.
 */
package com.zenbedex.wm.controller.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.account.core.AccountDetail;
import com.zenbedex.wm.controller.activity.SoftInputActivity;
import com.zenbedex.wm.account.request.AuthSession;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.account.api.AccountApi;
import com.zenbedex.wm.controller.account.core.AccountErrorMessages;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

public class IdentificationVerifyActivity extends SoftInputActivity {
    @BindView(R.id.edit_id_account)
    EditText editId;

    @BindView(R.id.id_clear)
    View idClear;

    @BindView(R.id.btn_ok)
    Button btnOk;

    /**
     * True while a token request is in flight; while it is set, showMessage keeps the OK button
     * off.
     */
    private boolean submitted;
    /**
     * The reset model from the previous screen; verify, onComplete and onVerifyResult all
     * dereference it, so it must be present in the intent.
     */
    private AccountDetail service;
    private String pendingId;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{7081, 7082, 7083, 7084, 7085, 7086, 7087, 7088, 7089, 7090, 7091, 7092, 7093, 7094,
                7095, 7096, 7097, 7098, 7099, 7100, 7101});
    }

    public IdentificationVerifyActivity() {
        super();
    }

    private void createSessionReceiver() {
        service = getIntent().getParcelableExtra("model");
    }

    private void clearField(View view, EditText editText) {
        // Focus is not checked here, so the icon shows whenever the field holds text.
        view.setVisibility(editText.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    void onVerifyResult(AuthSession session) throws Exception {
        // 证件号核对通过：拿到重置凭证去设置新密码
        setLoading(false);
        // Success needs both a zero code, as StringUtil.isZeroString judges it, and a data body; a
        // zero code with no data takes the error branch.
        if (StringUtil.isZeroString(session.getCode()) && session.getData() != null) {
            service.setToken(session.getData().getToken());
            startActivity(new Intent(this, PasswordSettingActivity.class).putExtra("model", service));
        } else {
            // A code with no identity message mapped falls back to the server's own msg.
            String message = AccountErrorMessages.identityErrorMessage(this, session.getCode());
            AccountErrorMessages.showErrorMessage(this, message != null ? message : session.getMsg());
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_identification_verify;
    }

    @Override
    protected void initContent() {
        createSessionReceiver();
        createHomeReceiver();
        setLoading(false);
        // The runnable is queued on the UI thread and runs after initContent returns.
        editId.post(IdentificationVerifyRunnable.create(this));
    }

    void showMessage(CharSequence message) {
        clearField(idClear, editId);
        // message is the field's text. The button is enabled only for non-blank text with no
        // request in flight; for example, "  " trims to empty and leaves it off.
        btnOk.setEnabled(!submitted && message.toString().trim().length() > 0);
    }

    private void verify(String id, String name) {
        // 带着验证码和证件号申请重置凭证
        pendingId = id;
        // Disables OK along with showing the loading display, so a second tap cannot send a
        // duplicate request until a result or an error calls setLoading(false).
        setLoading(true);
        subscribeAll(AccountApi.requestResetPwdToken(service.getName(), name, service.getCode(), id)
                .a(IdentificationVerifyAcceptHandler.create(this), IdentificationVerifyRejectHandler.create(this)));
    }

    void onSuccess(Void result) {
        onConfirm();
    }

    private void setLoading(boolean loading) {
        submitted = loading;
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
        // Recomputed from the field, so ending a load re-enables OK only when there is text to
        // send.
        btnOk.setEnabled(!loading && editId.getText().toString().trim().length() > 0);
    }

    void onNext(Void unused) {
        editId.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.identification_title);
        if (titleText != null) {
            titleText.setText(getTitle());
        }
    }

    void reportSessionError(Throwable error) throws Exception {
        // Unlocks the form first so the user can retry after the message.
        setLoading(false);
        ErrorHandler.logError(error);
        AccountErrorMessages.showErrorMessage(this, error.getMessage());
    }

    void onComplete(Void x) {
        // The model's company value is passed as verify's name argument, and the trimmed entry as
        // the id.
        verify(editId.getText().toString().trim(), service.getCompany());
    }

    void onConfirm() {
        requestFocusAndSoftInput(editId);
    }

    void onNextClicked() {
        editId.setText("");
        onConfirm();
    }

    private void onResendClicked() {
        finish();
    }

    private void createHomeReceiver() {
        // The subscriptions are made once per initContent and their returns are not kept.
        RxTextView.textChanges(editId).subscribe(IdentificationVerifyErrorHandler.create(this));
        RxView.clicks(btnOk).subscribe(IdentificationVerifyResultHandler.create(this));
        RxView.clicks(idClear).subscribe(IdentificationVerifyStartHandler.create(this));
        RxView.clicks(editId).subscribe(IdentificationVerifySubmitHandler.create(this));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Queues the runnable again whenever the screen returns to the front, for example after
        // coming back from PasswordSettingActivity.
        editId.post(IdentificationVerifyRunnable.create(this));
    }

    private void createTopReceiver() {
        editId.setHint(R.string.identification_hint);
    }

    private void createNextReceiver() {
        clearField(idClear, editId);
    }
}
