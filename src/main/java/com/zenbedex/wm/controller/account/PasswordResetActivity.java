/*
 * First step of the password reset. It looks up the entered account, sends a reset verification
 * code, and opens VerificationCodeActivity with a new AccountDetail. onNextClicked classifies the
 * entry with AccountClassifier. A single candidate goes to AccountApi.checkUser, and several are
 * looked up together through AccountResultHelper.zipAccountResponses; onAccountsLoaded receives
 * the combined result as maps holding an account and a response. One hit goes straight to verify
 * and submit. Two hits open a selection dialog whose choice comes back through onResult.
 * setLoading ties the loading flag, the progress display and the OK button together.
 */
package com.zenbedex.wm.controller.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.account.core.AccountDetail;
import com.zenbedex.wm.controller.activity.SoftInputActivity;
import com.zenbedex.wm.account.request.AccountDetailResponse;
import com.zenbedex.wm.account.request.AccountInfoResponse;

import java.util.List;
import java.util.ArrayList;
import java.util.Map;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.account.api.AccountApi;
import com.zenbedex.wm.account.api.AccountApi2;
import com.zenbedex.wm.account.request.SendCodeRequest;
import com.zenbedex.wm.controller.account.core.AccountBase;
import com.zenbedex.wm.controller.account.core.AccountDialogs;
import com.zenbedex.wm.controller.account.core.AccountErrorMessages;
import com.zenbedex.wm.controller.account.core.AccountResultHelper;
import com.zenbedex.wm.controller.account.identity.AccountClassifier;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

public class PasswordResetActivity extends SoftInputActivity {
    @BindView(R.id.edit_account)
    EditText editAccount;

    @BindView(R.id.account_clear)
    View accountClear;

    @BindView(R.id.btn_ok)
    Button btnOk;

    /**
     * True from the lookup until a result or an error; while it is set, showError keeps OK
     * disabled.
     */
    private boolean loading;
    private AccountDetail service;
    private String pendingId;
    /**
     * Candidate account strings of the last lookup; index positions match the order of the
     * responses passed along, so index 0 goes with the first response.
     */
    private List<String> accountList;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{9238, 9239, 9240, 9241, 9242, 9243, 9244, 9245, 9246, 9247, 9248, 9249, 9250, 9251,
                9252, 9253, 9254, 9255, 9256, 9257, 9258, 9259, 9260, 9261, 9262, 9263, 9264, 9265});
    }

    public PasswordResetActivity() {
        super();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_password_reset;
    }

    private void clearField(View view, EditText editText) {
        // Shown only when the field has focus and text, so focus changes must refresh it as well
        // as text changes.
        view.setVisibility(editText.hasFocus() && editText.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    void onLoaded(AccountDetailResponse response) throws Exception {
        // 只有一个账号：存在就发验证码
        if (StringUtil.isZeroString(response.getCode()) && response.getData() != null) {
            // On this single-candidate path accountList holds exactly one entry, and its uin,
            // account and idType go to verify as id, account and code.
            verify(response.getData().getUin(), accountList.get(0), response.getData().getIdType());
        } else {
            setLoading(false);
            // An error code or a missing body means the account was not found, so the form unlocks
            // and the not-exist message shows.
            onResendClicked();
        }
    }

    private void onCompare(AccountDetailResponse response, AccountDetailResponse response1) {
        // 港澳号码对应两个账号：让用户选
        setLoading(false);
        // The dialog's second callback does nothing, so dismissing it without a choice leaves the
        // form unlocked and sends nothing.
        AccountDialogs.showSelectionDialog(this, accountList, PasswordResetDualHandler.create(this, response, response1), () -> {
        });
    }

    void onResult(AccountDetailResponse response, AccountDetailResponse response1, Integer x) {
        // A value of 0 picks the first response and any other value the second; the same x indexes
        // accountList, which onAccountsLoaded built in that order.
        AccountDetailResponse chosen = x == 0 ? response : response1;
        // Locks the form again for the code request that follows.
        setLoading(true);
        verify(chosen.getData().getUin(), accountList.get(x), chosen.getData().getIdType());
    }

    void onEnabledChanged(Boolean enabled) {
        clearField(accountClear, editAccount);
    }

    @Override
    protected void initContent() {
        createTopReceiver();
        createHomeReceiver();
        createNextReceiver();
        editAccount.post(PasswordResetRunnable.create(this));
    }

    void showError(CharSequence message) {
        // 输入变化：清除按钮和下一步按钮
        clearField(accountClear, editAccount);
        // message is the current text; for example, " 1 " trims to "1" and enables OK when no
        // lookup is running.
        btnOk.setEnabled(!loading && message.toString().trim().length() > 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.password_reset_title);
        if (titleText != null) {
            titleText.setText(getTitle());
        }
    }

    void onAccountsLoaded(List accountList) throws Exception {
        // 两个账号都查过：没有、一个直接继续、两个让用户选
        if (accountList.isEmpty()) {
            setLoading(false);
            onResendClicked();
        } else if (accountList.size() == 1) {
            Map result = (Map) accountList.get(0);
            AccountDetailResponse response = (AccountDetailResponse) result.get("response");
            // Sends the account string stored in the map with its response.
            verify(response.getData().getUin(), (String) result.get("account"), response.getData().getIdType());
        } else {
            Map first = (Map) accountList.get(0);
            Map second = (Map) accountList.get(1);
            // Rebuilt from the two maps so that index x in onResult lines up with first and
            // second.
            this.accountList = new ArrayList<>(java.util.Arrays.asList((String) first.get("account"), (String) second.get("account")));
            onCompare((AccountDetailResponse) first.get("response"), (AccountDetailResponse) second.get("response"));
        }
    }

    /**
     * id and code go to PasswordResetSubmitHandler along with the account; only the account and
     * the reset type go to the server.
     */
    private void submit(String id, String name, String code) {
        // 发送找回密码的验证码
        subscribeAll(AccountApi2.sendVerCode(name, SendCodeRequest.TYPE_RESET_PWD)
                .a(PasswordResetSubmitHandler.create(this, id, code, name), PasswordResetAcceptor3.create(this)));
    }

    void resetPassword(String name, String code, String email, AccountInfoResponse x) throws Exception {
        // 验证码已发出：带着账号去输入验证码
        setLoading(false);
        // A non-zero code means no code was sent; the limit message mapped for that code is
        // preferred over the server's msg.
        if (!StringUtil.isZeroString(x.getCode())) {
            String message = AccountErrorMessages.verificationLimitMessage(this, x.getCode());
            AccountErrorMessages.showErrorMessage(this, message != null ? message : x.getMsg());
            return;
        }
        // Builds the model that the later reset screens share, tagged as a password reset.
        service = new AccountDetail(AccountBase.Source2.RESET_PASSWORD, LoginActivity.class, null);
        service.setName(name);
        service.setCompany(email);
        service.setIdNumber(code);
        service.setType(email.contains("@") ? AccountBase.Type.EMAIL : AccountBase.Type.PHONE);
        startActivity(VerificationCodeActivity.createIntent(this, service));
    }

    private void setLoading(boolean loading) {
        this.loading = loading;
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
        // Recomputed from the field, so ending a load re-enables OK only for non-blank text.
        btnOk.setEnabled(!loading && editAccount.getText().toString().trim().length() > 0);
    }

    void onCompleted(Void x) {
        onNextClicked();
    }

    private void verify(String id, String account, String code) {
        pendingId = id;
        submit(id, account, code);
    }

    void reportSessionError(Throwable error) throws Exception {
        setLoading(false);
        ErrorHandler.logError(error);
        AccountErrorMessages.showErrorMessage(this, error.getMessage());
    }

    void onDone(Void x) {
        editAccount.setText("");
    }

    void onCancel(Throwable t) throws Exception {
        reportSessionError(t);
    }

    void onStart(Void x) {
        onConfirm();
    }

    void onRetry(Throwable x) throws Exception {
        reportSessionError(x);
    }

    void onConfirm() {
        requestFocusAndSoftInput(editAccount);
    }

    private void onNextClicked() {
        // 查账号：港澳本地号码可能对应两个账号，两个都查
        String account = editAccount.getText().toString().replace(" ", "").trim();
        accountList = AccountClassifier.classify(account);
        // When the classifier yields nothing, the raw entry itself is looked up, so the list holds
        // at least one entry below.
        if (accountList.isEmpty()) {
            accountList.add(account);
        }
        setLoading(true);
        // Several candidates go through one combined lookup, and a single candidate goes through
        // checkUser.
        if (accountList.size() > 1) {
            subscribeAll(AccountResultHelper.zipAccountResponses(accountList)
                    .a(PasswordResetAcceptor1.create(this), PasswordResetAcceptor2.create(this)));
        } else {
            subscribeAll(b.a.s.from(AccountApi.checkUser(accountList.get(0)))
                    .a(PasswordResetAcceptHandler.create(this), PasswordResetFailureHandler.create(this)));
        }
    }

    private void onResendClicked() {
        AccountErrorMessages.showErrorMessage(this, getString(R.string.login_account_not_exist));
    }

    private void createHomeReceiver() {
        RxTextView.textChanges(editAccount).subscribe(PasswordResetErrorHandler.create(this));
        // Focus changes are observed because clearField depends on focus.
        RxView.focusChanges(editAccount).subscribe(PasswordResetStartHandler.create(this));
        RxView.clicks(btnOk).subscribe(PasswordResetCompleteHandler.create(this));
        RxView.clicks(accountClear).subscribe(PasswordResetCancelHandler.create(this));
        RxView.clicks(editAccount).subscribe(PasswordResetRetryHandler.create(this));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        editAccount.post(PasswordResetRunnable.create(this));
    }

    private void createTopReceiver() {
        // 登录页带来的账号先填入
        String account = getIntent().getStringExtra("account");
        if (account != null) {
            editAccount.setText(account);
            // Places the cursor after the prefilled text.
            editAccount.setSelection(editAccount.length());
        }
    }

    private void createNextReceiver() {
        // Sets the initial button state: enabled when the login screen passed a non-empty account.
        btnOk.setEnabled(editAccount.length() > 0);
    }
}
