/*
 * Shows the login form and acts as the view for a presenter held in the ValidationCallback field.
 * A login click strips spaces from the account, reads the password and passes both to
 * presenter.onResult; the presenter answers through showProgress, showUserInfo, showDetail,
 * showItems, showError and clearInput. The login button is enabled only while both fields hold
 * text, re-evaluated on each edit and whenever progress is hidden. Wrong-password responses are
 * counted in retryCount, which picks the message and, at five, a limit dialog; the count resets
 * after a successful login.
 */
package com.zenbedex.wm.controller.account.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.account.BaseAccountActivity;
import com.zenbedex.wm.controller.account.PasswordResetActivity;
import com.zenbedex.wm.controller.account.core.AccountBase;
import com.zenbedex.wm.controller.account.core.AccountDialogs;
import com.zenbedex.wm.controller.account.core.AccountErrorMessages;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.activity.SoftInputActivity;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.api.client.ApiException;
import com.zenbedex.wm.account.request.AccountDetailResponse;
import com.zenbedex.wm.account.profile.UserProfile;

import java.util.List;

public class LoginFragment extends BaseFragment implements AccountViewContract.AccountView {
    @BindView(R.id.edit_account) EditText editAccount;
    @BindView(R.id.account_clear) View accountClear;
    @BindView(R.id.edit_password) EditText editPassword;
    @BindView(R.id.pwd_clear) View pwdClear;
    @BindView(R.id.pwd_switch) CheckBox pwdSwitch;
    @BindView(R.id.btn_login) Button btnLogin;
    @BindView(R.id.btn_reset_pwd) View btnResetPwd;

    /**
     * Set through a(AccountBase), which returns this for chaining when the fragment is created.
     */
    private AccountBase loginModel;

    /**
     * Assigned only by onResult(ValidationCallback); login and onAccountChosen dereference it.
     */
    AccountViewContract.ValidationCallback presenter;
    /**
     * Last submitted or chosen account; once set, fillLastAccount prefers it over the saved
     * history.
     */
    private String account;
    /**
     * Kept from the last login so onAccountChosen can send it again with the chosen account.
     */
    private String password;
    /**
     * Counts responses whose code starts with ERROR.UMU.03; reset only by showUserInfo.
     */
    private int retryCount;

    static {
        fixHelper.fixfunc(new int[]{11907, 11908, 11909, 11910, 11911, 11912, 11913, 11914, 11915, 11916, 11917, 11918,
                11919, 11920, 11921, 11922, 11923, 11924, 11925, 11926, 11927, 11928, 11929, 11930, 11931, 11932, 11933,
                11934, 11935, 11936, 11937, 11938, 11939, 11940, 11941});
    }

    /**
     * Works only under a SoftInputActivity; elsewhere the request is ignored.
     */
    private void requestSoftInput(View v) {
        // 让输入框取得焦点并弹出键盘
        if (getActivity() instanceof SoftInputActivity) {
            ((SoftInputActivity) getActivity()).requestFocusAndSoftInput(v);
        }
    }

    private void updateClearButton(View clearView, EditText inputView) {
        // Visible only while the field is focused and holds text; INVISIBLE keeps its space.
        clearView.setVisibility(inputView.hasFocus() && inputView.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    private void onAccountChosen(AccountDetailResponse currentUser, AccountDetailResponse detail, List items, Integer showAlertCount) {
        // 选中了港澳账号中的一个，用它登录
        AccountDetailResponse chosen = showAlertCount == 0 ? currentUser : detail;
        account = (String) items.get(showAlertCount);
        UserProfile.getInstance().setUin(chosen.getData().getUin());
        presenter.onResultDetailed(account, password, chosen.getData().getSalt(), "session");
    }

    /**
     * Eleven bridges forward to private methods. retypePassword() is reached from both
     * access$3200 and access$3600. Match each bridge to its target by the call, not by the number.
     */
    static void access$2600(LoginFragment fragment) {
        fragment.openPasswordReset();
    }

    static void access$2700(LoginFragment fragment, View view) {
        fragment.requestSoftInput(view);
    }

    static void access$2800(LoginFragment fragment, AccountDetailResponse currentUser, AccountDetailResponse detail,
            List items, Integer showAlertCount) {
        fragment.onAccountChosen(currentUser, detail, items, showAlertCount);
    }

    /**
     * The three Boolean bridges go to onPasswordSwitch, onPasswordFocusChanged and
     * onAccountFocusChanged respectively.
     */
    static void access$2900(LoginFragment fragment, Boolean b) {
        fragment.onPasswordSwitch(b);
    }

    static void access$3000(LoginFragment fragment, CharSequence sequence) {
        fragment.onPasswordChanged(sequence);
    }

    static void access$3100(LoginFragment fragment, Void v) {
        fragment.onResetPasswordClick(v);
    }

    private void onAccountFocusChanged(Boolean checked) {
        updateClearButton(accountClear, editAccount);
    }

    /**
     * Edits refresh both the clear view and the login button.
     */
    private void onAccountChanged(CharSequence text) {
        updateClearButton(accountClear, editAccount);
        updateLoginButton();
    }

    private void clearAccount(Void v) {
        editAccount.setText("");
    }

    static void access$3200(LoginFragment fragment) {
        fragment.retypePassword();
    }

    static void access$3300(LoginFragment fragment, Boolean b) {
        fragment.onPasswordFocusChanged(b);
    }

    static void access$3400(LoginFragment fragment, CharSequence sequence) {
        fragment.onAccountChanged(sequence);
    }

    static void access$3500(LoginFragment fragment, Void v) {
        fragment.onLoginClick(v);
    }

    private void onPasswordFocusChanged(Boolean checked) {
        updateClearButton(pwdClear, editPassword);
    }

    private void onPasswordChanged(CharSequence text) {
        updateClearButton(pwdClear, editPassword);
        updateLoginButton();
    }

    private void clearPassword(Void v) {
        editPassword.setText("");
    }

    static void access$3600(LoginFragment fragment) {
        fragment.retypePassword();
    }

    static void access$3700(LoginFragment fragment, Boolean b) {
        fragment.onAccountFocusChanged(b);
    }

    static void access$3800(LoginFragment fragment, Void v) {
        fragment.clearPassword(v);
    }

    private void onPasswordSwitch(Boolean checked) {
        // 明文/密文切换，光标保持在末尾
        editPassword.setTransformationMethod(checked ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        editPassword.setSelection(editPassword.length());
    }

    private void onLoginClick(Void v) {
        login();
    }

    static void access$3900(LoginFragment fragment, Void v) {
        fragment.clearAccount(v);
    }

    private void onResetPasswordClick(Void v) {
        openPasswordReset();
    }

    /**
     * Example: account "a" with an empty password keeps the button disabled.
     */
    private void updateLoginButton() {
        setButtonEnabled(editAccount.length() > 0 && editPassword.length() > 0);
    }

    private void login() {
        // Every space is removed from the account, so "user name" becomes "username"; the password
        // is used exactly as typed.
        account = editAccount.getText().toString().replace(" ", "").trim();
        password = editPassword.getText().toString();
        // presenter must be non-null here; it is assigned only through onResult.
        presenter.onResult(account, password);
    }

    private void subscribeViews() {
        RxTextView.textChanges(editAccount).subscribe(LoginConsumer.create(this));
        RxTextView.textChanges(editPassword).subscribe(LoginTokenConsumer.create(this));
        RxView.focusChanges(editAccount).subscribe(LoginStateConsumer.create(this));
        RxView.focusChanges(editPassword).subscribe(LoginRetryConsumer.create(this));
        RxCompoundButton.checkedChanges(pwdSwitch).subscribe(LoginProgressConsumer.create(this));
        RxView.clicks(accountClear).subscribe(LoginErrorConsumer.create(this));
        RxView.clicks(pwdClear).subscribe(LoginResultConsumer2.create(this));
        RxView.clicks(btnLogin).subscribe(LoginNavigationConsumer.create(this));
        RxView.clicks(btnResetPwd).subscribe(LoginDismissConsumer.create(this));
    }

    private void fillLastAccount() {
        // 填入上次登录的账号
        String history = PreferenceUtil.getDefaultString("historyAccount");
        // The account field wins once set; with neither value the field keeps its current text.
        if (account == null && history != null) {
            editAccount.setText(history);
        } else if (account != null) {
            editAccount.setText(account);
        }
        // Focus then goes to the password field when an account is present, otherwise to the
        // account field, in a runnable posted to the view so it runs after the current pass.
        editPassword.post(LoginClickRunnable.create(this, editAccount.length() > 0 ? editPassword : editAccount));
    }

    private void retypePassword() {
        // 关闭错误弹窗后重新输入密码
        clearInput();
    }

    private void openPasswordReset() {
        startActivity(new Intent(getActivity(), PasswordResetActivity.class));
    }

    public LoginFragment a(AccountBase loginModel) {
        this.loginModel = loginModel;
        return this;
    }

    @Override
    public void showProgress() {
        // Disables login while a request runs; hideProgress re-enables it from the field contents.
        setButtonEnabled(false);
        ((BaseActivity) getActivity()).showLoading();
    }

    @Override
    public void showUserInfo(AccountDetailResponse userInfo) {
        // 登录成功：回到打开登录页的地方
        hideProgress();
        // A successful login resets the wrong-password count.
        retryCount = 0;
        // The host is told only when it is a BaseAccountActivity.
        if (getActivity() instanceof BaseAccountActivity) {
            ((BaseAccountActivity) getActivity()).h();
        }
    }

    @Override
    public void showDetail(ApiException exception) {
        hideProgress();
        // A missing code is treated as "" so the startsWith checks below cannot fail on null.
        String code = exception.getCode() == null ? "" : exception.getCode();
        // && binds tighter than ||, so "7014" opens the limit dialog without counting, while
        // retryCount is incremented only for ERROR.UMU.03 codes. Example: the first four such
        // failures give counts 1 to 4 and fall through; the fifth reaches 5 and opens the dialog,
        // as does every later one until a success resets the count.
        if ("7014".equals(code) || code.startsWith("ERROR.UMU.03") && ++retryCount >= 5) {
            AccountDialogs.showLoginLimitDialog((BaseActivity) getActivity(), LoginCancelAction.create(this),
                    LoginSuccessAction.create(this), LoginFailureAction.create(this));
            return;
        }
        // For ERROR.UMU.03 the message shows 5 - retryCount tries left, so after the second
        // failure it shows 3. Other codes use loginErrorMessage, falling back to the exception
        // message when that returns null.
        String message = code.startsWith("ERROR.UMU.03") ? getString(R.string.login_wrong_pwd, 5 - retryCount)
                : AccountErrorMessages.loginErrorMessage(getActivity(), code);
        AccountErrorMessages.showErrorMessage(getActivity(), message != null ? message : exception.getMessage());
    }

    public void onResult(AccountViewContract.ValidationCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bindSubscriptions(b.a.b.b_2... disposables) {
        // Hands each disposable to bindFragmentSubscriptions; an empty call binds nothing.
        for (b.a.b.b_2 d : disposables) {
            bindFragmentSubscriptions(d);
        }
    }

    @Override
    public void showItems(List<String> items, AccountDetailResponse currentUser, AccountDetailResponse detail) {
        // Loading is hidden before the selection dialog opens; choosing an entry goes to a
        // consumer built with both responses and the items, cancelling to LoginCancelAction.
        hideProgress();
        AccountDialogs.showSelectionDialog(getActivity(), items, LoginResultConsumer.create(this, currentUser, detail, items),
                LoginCancelAction.create(this));
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        btnLogin.setEnabled(enabled);
    }

    @Override
    public void hideProgress() {
        ((BaseActivity) getActivity()).hideLoading();
        // Re-evaluates the button from the field contents instead of enabling it outright, so
        // empty fields stay blocked.
        updateLoginButton();
    }

    @Override
    public void showError() {
        hideProgress();
        // Shows the fixed login_account_not_exist text rather than a server message.
        AccountErrorMessages.showErrorMessage(getActivity(), getString(R.string.login_account_not_exist));
    }

    @Override
    public void clearInput() {
        // Only the password is cleared, so the account stays for the retry; focus returns to the
        // password field in a posted runnable.
        editPassword.setText("");
        editPassword.post(LoginClickRunnable.create(this, editPassword));
    }

    @Override
    public void goBack() {
        // Delegates to the host's back handling.
        getActivity().onBackPressed();
    }

    public void f() {
        // 切回登录页时重新填入账号
        fillLastAccount();
        // Refills the account and then recomputes the button for the new text.
        updateLoginButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A presenter assigned through onResult before onCreate is kept; otherwise a new
        // AccountPresenter is created with this view and started.
        if (presenter == null) {
            new AccountPresenter(this).start();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order: bind views, subscribe to them, then f(), so the filled account is emitted to the
        // text subscriptions.
        ButterKnife.bind(this, view);
        subscribeViews();
        f();
    }
}
