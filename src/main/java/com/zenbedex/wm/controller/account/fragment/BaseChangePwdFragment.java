/*
 * Drives a password entry screen with a clear button, a show/hide toggle, a format tip and a
 * complete button that is enabled only while the field holds text. onViewCreated binds the views,
 * creates the handler, resets the tip and button, subscribes the field, checkbox and clear view to
 * Rx streams, and finally posts a request to focus the field. The private handlers reached through
 * the access$ bridges keep pwdText and the button state in step with the field. Subclasses read
 * pwdText and call setCompleteEnabled.
 */
package com.zenbedex.wm.controller.account.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.zenbedex.wm.controller.activity.SoftInputActivity;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseFragment;

public class BaseChangePwdFragment extends BaseFragment {

    @BindView(R.id.tv_title_tips)
    TextView tvTitleTips;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.pwd_clear)
    View pwdClear;
    @BindView(R.id.pwd_switch)
    CheckBox pwdSwitch;
    @BindView(R.id.tv_pwd_format_tips)
    TextView tvPwdFormatTips;
    @BindView(R.id.tv_pwd_wrong_left)
    TextView tvPwdWrongLeft;
    @BindView(R.id.tv_reset_pwd)
    View tvResetPwd;
    @BindView(R.id.btn_complete)
    Button btnComplete;

    /**
     * Holds string resource ids; only the first entry is shown, in the format tip.
     */
    private int[] pwdRules;
    /**
     * Copy of the field's text taken on each change; stays null until onPasswordChanged first
     * runs.
     */
    protected String pwdText;
    /**
     * Created in onViewCreated before postFocusPassword uses it, so it posts to the thread that
     * set up the view.
     */
    protected Handler handler;

    static {
        fixHelper.fixfunc(new int[]{4259, 4260, 4261, 4262, 4263, 4264, 4265, 4266, 4267, 4268, 4269, 4270, 4271, 4272});
    }

    /**
     * Leaves the complete button disabled and the wrong-password tip hidden until a text change
     * says otherwise.
     */
    private void initPasswordRules() {
        // 密码规则提示；没有输入前不能提交
        pwdRules = new int[]{R.string.password_setting_rule};
        tvPwdFormatTips.setText(pwdRules[0]);
        tvPwdWrongLeft.setVisibility(View.GONE);
        setCompleteEnabled(false);
    }

    private void updateClearButton(View clearView, EditText inputView) {
        // Shown only when the field both has focus and holds at least one character; INVISIBLE
        // rather than GONE keeps the view's space in the layout.
        clearView.setVisibility(inputView.hasFocus() && inputView.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Static bridges let helper classes in this package, such as ClearPwdRunnable, reach the
     * private handlers of this fragment.
     */
    static void access$2600(BaseChangePwdFragment fragment) {
        fragment.focusPassword();
    }

    static void access$2700(BaseChangePwdFragment fragment, Boolean b) {
        fragment.onPasswordFocusChanged(b);
    }

    static void access$2800(BaseChangePwdFragment fragment, CharSequence sequence) {
        fragment.onPasswordChanged(sequence);
    }

    static void access$2900(BaseChangePwdFragment fragment, Void v) {
        fragment.clearPassword(v);
    }

    private void onPasswordSwitch(Boolean checked) {
        // 明文/密文切换，光标保持在末尾
        editPassword.setTransformationMethod(checked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        editPassword.setSelection(editPassword.length());
    }

    /**
     * Any edit hides a stale wrong-password tip, and the button follows the length, so "" disables
     * it and "a" enables it.
     */
    private void onPasswordChanged(CharSequence text) {
        pwdText = text.toString();
        updateClearButton(pwdClear, editPassword);
        hideWrongPasswordTip();
        setCompleteEnabled(text.length() > 0);
    }

    private void clearPassword(Void v) {
        // Only empties the field; the clear view and the button change only through
        // onPasswordChanged.
        editPassword.setText("");
    }

    private void hideWrongPasswordTip() {
        tvPwdWrongLeft.setVisibility(View.GONE);
    }

    static void access$3000(BaseChangePwdFragment fragment, Boolean b) {
        fragment.onPasswordSwitch(b);
    }

    /**
     * The flag is ignored; visibility is recomputed from the field's own focus and length.
     */
    private void onPasswordFocusChanged(Boolean checked) {
        updateClearButton(pwdClear, editPassword);
    }

    private void subscribeViews() {
        RxTextView.textChanges(editPassword).subscribe(BaseChangePwdConsumer.create(this));
        RxView.focusChanges(editPassword).subscribe(ChangePwdErrorAction.create(this));
        RxCompoundButton.checkedChanges(pwdSwitch).subscribe(ChangePwdSuccessAction.create(this));
        RxView.clicks(pwdClear).subscribe(ChangePwdCancelAction.create(this));
    }

    /**
     * Posting defers the focus request until the current setup message has finished.
     */
    private void postFocusPassword() {
        handler.post(ClearPwdRunnable.create(this));
    }

    private void focusPassword() {
        // Does nothing when the host is not a SoftInputActivity, including when the fragment is
        // detached and getActivity() returns null.
        if (getActivity() instanceof SoftInputActivity) {
            ((SoftInputActivity) getActivity()).requestFocusAndSoftInput(editPassword);
        }
    }

    protected void setCompleteEnabled(boolean enabled) {
        btnComplete.setEnabled(enabled);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_pwd, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: fields must be bound before anything touches them, and the handler must
        // exist before postFocusPassword runs.
        ButterKnife.bind(this, view);
        handler = new Handler();
        initPasswordRules();
        subscribeViews();
        postFocusPassword();
    }
}
