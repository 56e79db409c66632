/*
 * Runs the account registration form shared by phone and email variants, which supply the hint,
 * maximum length, account type and mode. The register button is enabled only while the field is
 * non-empty and the agreement box is checked. A click strips spaces, in phone mode lets
 * AccountClassifier expand the input into candidates and asks the user to pick when there are
 * several, then checks whether the account exists. An existing account becomes an error; otherwise
 * a registration code is requested, and a successful reply fills the presenter and opens
 * VerificationCodeActivity. The account field carries the chosen value across these asynchronous
 * steps.
 */
package com.zenbedex.wm.controller.account.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.account.api.AccountApi;
import com.zenbedex.wm.account.api.AccountApi2;
import com.zenbedex.wm.account.request.SendCodeRequest;
import com.zenbedex.wm.api.client.ApiException;
import com.zenbedex.wm.controller.account.BaseAccountActivity;
import com.zenbedex.wm.controller.account.VerificationCodeActivity;
import com.zenbedex.wm.controller.account.core.AccountBase;
import com.zenbedex.wm.controller.account.core.AccountDialogs;
import com.zenbedex.wm.controller.account.core.AccountErrorMessages;
import com.zenbedex.wm.controller.account.core.AccountInfo;
import com.zenbedex.wm.controller.account.identity.AccountClassifier;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

import java.util.List;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.account.request.AccountDetailResponse;
import com.zenbedex.wm.account.request.AccountInfoResponse;

public abstract class BaseRegisterFragment extends BaseFragment {

    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.account_clear)
    View accountClear;
    @BindView(R.id.tv_agreement)
    View tvAgreement;
    @BindView(R.id.agree_switch)
    CheckBox agreeSwitch;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.tv_switch_register)
    TextView tvSwitchRegister;

    /**
     * Supplied through a(AccountInfo); initViews tolerates null, but onCodeSent writes to it, so
     * it must be set before a code can be sent.
     */
    protected AccountInfo presenter;

    /**
     * Set by registerAccount to the stripped or chosen account before the check request, and read
     * afterwards by sendCodeIfNew and onCodeSent.
     */
    protected String account;

    static {
        fixHelper.fixfunc(new int[]{18530, 18531, 18532, 18533, 18534, 18535, 18536, 18537, 18538, 18539, 18540, 18541,
                18542, 18543, 18544, 18545, 18546, 18547, 18548, 18549, 18550});
    }

    /**
     * The access$ bridges let the Rx consumers in this package call private handlers; rethrow
     * passes any failure on unchanged, including checked exceptions.
     */
    static b.a.w access$2600(BaseRegisterFragment fragment, String s, AccountDetailResponse detail) {
        try {
            return fragment.sendCodeIfNew(s, detail);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * When isZeroString accepts the check response's code and it carries data, the account counts
     * as already registered and an error stream with ApiException code "6002" is returned, so the
     * flow ends in onRegisterError; otherwise a register-type code request is made for the account
     * field.
     */
    private b.a.w sendCodeIfNew(String accountType, AccountDetailResponse detail) throws Exception {
        // 账号已存在就不能注册；否则发送注册验证码
        if (StringUtil.isZeroString(detail.getCode()) && detail.getData() != null) {
            return b.a.s.a(new ApiException(getString(R.string.register_account_already_created), "6002"));
        }
        return AccountApi2.sendVerCode(account, SendCodeRequest.TYPE_REGISTER);
    }

    private void updateClearButton(View clearView, EditText inputView) {
        // Visible only while the field is focused and non-empty; INVISIBLE keeps its space
        // reserved.
        clearView.setVisibility(inputView.hasFocus() && inputView.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    static void access$2700(BaseRegisterFragment fragment, Boolean b) {
        fragment.onAgreeChanged(b);
    }

    static void access$2800(BaseRegisterFragment fragment, CharSequence sequence) {
        fragment.onAccountChanged(sequence);
    }

    static void access$2900(BaseRegisterFragment fragment, String s, AccountInfoResponse response) {
        try {
            fragment.onCodeSent(s, response);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static void access$3000(BaseRegisterFragment fragment, Throwable e) {
        try {
            fragment.onRegisterError(e);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static void access$3100(BaseRegisterFragment fragment, Void v) {
        fragment.onRegisterClick(v);
    }

    private void onAccountFocusChanged(Boolean checked) {
        updateClearButton(accountClear, editAccount);
    }

    /**
     * Text edits refresh both the clear view and the register button.
     */
    private void onAccountChanged(CharSequence text) {
        updateClearButton(accountClear, editAccount);
        updateRegisterButton();
    }

    private void showError(String text) {
        AccountErrorMessages.showErrorMessage(getActivity(), text);
    }

    /**
     * The button and loading state are restored first so they reset on every outcome. A non-zero
     * code keeps the user on this screen and shows the limit message for that code, or the
     * server's msg when none is mapped.
     */
    private void onCodeSent(String accountType, AccountInfoResponse response) throws Exception {
        // 验证码已发出：去填验证码
        setRegisterEnabled(true);
        ((BaseActivity) getActivity()).hideLoading();
        if (!StringUtil.isZeroString(response.getCode())) {
            String message = AccountErrorMessages.verificationLimitMessage(getActivity(), response.getCode());
            showError(message != null ? message : response.getMsg());
            return;
        }
        // Mode is REGISTER and type follows isPhoneMode, and the filled presenter is what
        // VerificationCodeActivity receives.
        presenter.setAccount(account);
        presenter.setMode(AccountBase.Mode.REGISTER);
        presenter.setType(isPhoneMode() ? AccountBase.Type.PHONE : AccountBase.Type.EMAIL);
        startActivity(VerificationCodeActivity.createIntent(getActivity(), presenter));
    }

    /**
     * Only an ApiException carries a code; for other failures, and for codes registerErrorMessage
     * does not map, the throwable's own message is shown. The "6002" error built in sendCodeIfNew
     * takes this path.
     */
    private void onRegisterError(Throwable throwable) throws Exception {
        setRegisterEnabled(true);
        ((BaseActivity) getActivity()).hideLoading();
        ErrorHandler.logError(throwable);
        String code = throwable instanceof ApiException ? ((ApiException) throwable).getCode() : null;
        String message = code == null ? null : AccountErrorMessages.registerErrorMessage(getActivity(), code);
        showError(message != null ? message : throwable.getMessage());
    }

    private void clearAccount(Void v) {
        editAccount.setText("");
    }

    private void setRegisterEnabled(boolean enabled) {
        btnRegister.setEnabled(enabled);
    }

    static void access$3200(BaseRegisterFragment fragment, Boolean b) {
        fragment.onAccountFocusChanged(b);
    }

    static void access$3300(BaseRegisterFragment fragment, Void v) {
        fragment.onSwitchRegisterClick(v);
    }

    /**
     * Stores the choice on the host activity, from which initViews restores the checkbox the next
     * time a register view is created.
     */
    private void onAgreeChanged(Boolean checked) {
        if (getActivity() instanceof BaseAccountActivity) {
            ((BaseAccountActivity) getActivity()).setAccepted(checked);
        }
        updateRegisterButton();
    }

    private void fillAccount(String text) {
        editAccount.setText(text);
        editAccount.setSelection(editAccount.length());
    }

    private void onAgreementClick(Void v) {
        // 点协议文字等于勾选
        agreeSwitch.toggle();
    }

    static void access$3400(BaseRegisterFragment fragment, Void v) {
        fragment.onAgreementClick(v);
    }

    /**
     * Requires the host to be a BaseAccountActivity; the cast is made without an instanceof check.
     */
    private void onSwitchRegisterClick(Void v) {
        ((BaseAccountActivity) getActivity()).i();
    }

    static void access$3500(BaseRegisterFragment fragment, Void v) {
        fragment.clearAccount(v);
    }

    private void onRegisterClick(Void v) {
        register();
    }

    /**
     * Each of the seven streams gets a consumer or action built with this fragment; the access$
     * bridges give those objects access to the private handlers.
     */
    private void subscribeViews() {
        RxTextView.textChanges(editAccount).subscribe(RegisterResultAction.create(this));
        RxView.focusChanges(editAccount).subscribe(RegisterFailureConsumer.create(this));
        RxCompoundButton.checkedChanges(agreeSwitch).subscribe(RegisterSuccessConsumer.create(this));
        RxView.clicks(accountClear).subscribe(RegisterNextAction.create(this));
        RxView.clicks(tvAgreement).subscribe(RegisterErrorConsumer.create(this));
        RxView.clicks(tvSwitchRegister).subscribe(RegisterCancelConsumer.create(this));
        RxView.clicks(btnRegister).subscribe(RegisterDoneAction.create(this));
    }

    private void initViews() {
        editAccount.setHint(getHint());
        // The length filter also applies to text set in code, so an account restored by
        // fillAccount that is longer than getMaxLength() is cut to that length.
        editAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getMaxLength())});
        // Phone mode brings up the phone keypad; otherwise a text keyboard for email addresses is
        // requested.
        editAccount.setInputType(isPhoneMode() ? InputType.TYPE_CLASS_PHONE
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        tvSwitchRegister.setText(isPhoneMode() ? R.string.account_register_by_email : R.string.account_register_by_mobile);
        // The checkbox starts from the host's shared acceptance flag.
        if (getActivity() instanceof BaseAccountActivity) {
            agreeSwitch.setChecked(((BaseAccountActivity) getActivity()).isAccepted());
        }
        // Runs after subscribeViews, so the prefilled text is delivered to the text-change
        // subscription.
        if (presenter != null && presenter.getAccount() != null) {
            fillAccount(presenter.getAccount());
        }
    }

    private void updateRegisterButton() {
        // Example: "abc" with the box unchecked stays disabled; checking the box then enables it.
        setRegisterEnabled(editAccount.length() > 0 && agreeSwitch.isChecked());
    }

    private void register() {
        // 手机号按地区归一（加区号），邮箱原样
        String input = editAccount.getText().toString().replace(" ", "").trim();
        // In email mode no classification happens and accounts stays null.
        List<String> accounts = isPhoneMode() ? AccountClassifier.classify(input) : null;
        if (accounts != null && accounts.size() > 1) {
            // 港澳都可能的号码：让用户选地区
            AccountDialogs.showSelectionDialog(getActivity(), accounts, i -> registerAccount(accounts.get(i)), () -> { });
            return;
        }
        // A single candidate is used directly; a null or empty list falls back to the stripped
        // input.
        registerAccount(accounts != null && !accounts.isEmpty() ? accounts.get(0) : input);
    }

    private void registerAccount(String account) {
        // Stored before the email check, so a rejected email still replaces the previous account
        // value.
        this.account = account;
        // Only email mode is validated here; phone input goes on as classified.
        if (!isPhoneMode() && !AccountClassifier.isEmail(account)) {
            showError(getString(R.string.account_email_invalid));
            return;
        }
        // Disabled and loading before the request so repeated taps cannot start a second one;
        // onCodeSent and onRegisterError undo both.
        setRegisterEnabled(false);
        ((BaseActivity) getActivity()).showLoading();
        // The check result is passed, with getAccountType(), to RegisterPhoneConsumer, and the
        // final outcome goes to RegisterNameConsumer or, on failure, RegisterCodeConsumer; the
        // subscription is handed to bindFragmentSubscriptions.
        bindFragmentSubscriptions(b.a.s.from(AccountApi.checkUser(account)).a(RegisterPhoneConsumer.create(this, getAccountType()))
                .subscribe(RegisterNameConsumer.create(this, getAccountType()), RegisterCodeConsumer.create(this)));
    }

    /**
     * Returns this so the presenter can be set while the fragment is being created.
     */
    public BaseRegisterFragment a(AccountInfo presenter) {
        this.presenter = presenter;
        return this;
    }

    /**
     * Passed to the consumers built for the account check.
     */
    abstract String getAccountType();

    /**
     * Maximum number of characters the account field accepts.
     */
    abstract int getMaxLength();

    /**
     * Selects the keyboard, classification, email validation, presenter type and the label of the
     * switch link.
     */
    abstract boolean isPhoneMode();

    abstract String getHint();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        ButterKnife.bind(this, view);
        subscribeViews();
        initViews();
        return view;
    }

    /**
     * Because T is erased, the cast never fails and the original throwable, checked or not, is
     * thrown unwrapped; the RuntimeException return type only lets callers write throw rethrow(t),
     * and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
