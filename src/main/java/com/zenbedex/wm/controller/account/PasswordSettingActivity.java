package com.zenbedex.wm.controller.account;

import android.os.Bundle;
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
     * passwordVisible and formValid start false. hintIds, password and confirmPassword start null,
     * so they need null handling until assigned.
     */
    private boolean passwordVisible;
    private int[] hintIds;
    private boolean formValid;
    private String password, confirmPassword;
    /**
     * model is package-visible, unlike the private state fields above, so other classes in this
     * package can reach it.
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
    protected native int getContentLayoutId();

    @Override
    protected native void initContent();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void createSessionReceiver();

    private native void registerReceivers();

    private native void checkSession();

    private native void setupSubmit();

    private native void resetForm();

    private native void onStepSkip();

    private native void onStepBack();

    private native void onStepNext();

    private native b.a.w verifyAccount(AccountDetail x, PwdSaltResponse p) throws Exception;

    /**
     * The parameter is final so that anonymous classes inside the method can capture it.
     */
    private native b.a.w checkPassword(final String sqsPassword, AccountDetailResponse sessionResponse) throws Exception;

    /**
     * The parameter is final for the same reason: anonymous classes inside the method capture it.
     */
    private native b.a.w checkCode(final String sqsCode, SessionInfoResponse response) throws Exception;

    private native void clearField(View view, EditText editText);

    private native void onPasswordVisibleChanged(Boolean visible) throws Exception;

    private native void showMessage(CharSequence msg);

    private native void onSuccess(Void value);

    private native void setEnabled(boolean enabled);

    private native void onValidated(Boolean valid) throws Exception;

    private native void reportSessionError(Throwable error);

    private native void onNext(Void unused);

    private native void onChanged(Boolean name);

    private native void onRequestError(Throwable error);

    private native void onCompleteClicked(Void unused);

    private native void onFocus(Boolean hasFocus);

    private native void onConfirm();

    private native void onNextClicked();

    private native void onResendClicked();

    private native void createHomeReceiver();

    private native void createTopReceiver();

    private native boolean createNextReceiver();
}
