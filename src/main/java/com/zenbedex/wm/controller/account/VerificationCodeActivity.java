package com.zenbedex.wm.controller.account;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.account.api.AccountApi;
import com.zenbedex.wm.api.client.ApiException;
import com.zenbedex.wm.account.request.AccountInfoResponse;
import com.zenbedex.wm.account.request.AuthSession;
import com.zenbedex.wm.account.request.ResultResponse;
import com.zenbedex.wm.controller.account.core.AccountBase;
import com.zenbedex.wm.controller.account.core.AccountDetail;
import com.zenbedex.wm.controller.activity.SoftInputActivity;

public class VerificationCodeActivity extends SoftInputActivity {
    @BindView(2131624424)
    Button btnOk;
    private CountDownTimer countDownTimer;
    @BindView(2131624423)
    EditText editCode;
    private int requestCode;
    private boolean timerRunning;
    @BindView(2131624420)
    TextView tvAccount;
    @BindView(2131624422)
    TextView tvResend;
    @BindView(2131624421)
    TextView tvTypeSent;
    @BindView(2131624425)
    View viewCodeClear;
    private AccountBase model;
    private String code;
    private String account;
    private String phone;

    static {
        // Runs once at class initialisation, so it always finishes before any method here, native
        // or not, can be called.
        fixHelper.fixfunc(new int[]{4017, 4018, 4019, 4020, 4021, 4022, 4023, 4024, 4025, 4026, 4027, 4028, 4029, 4030,
                4031, 4032, 4033, 4034, 4035, 4036, 4037, 4038, 4039, 4040, 4041, 4042, 4043, 4044, 4045, 4046, 4047,
                4048});
    }

    public VerificationCodeActivity() {
    }

    private native void A();

    private native void B();

    private native void C();

    /**
     * The overloads of a differ only by parameter type. Changing a type can silently move a call
     * to a different overload.
     */
    private native String a(String value, AccountBase.Mode mode, AccountBase.Type type);

    private native void a(View clearView, EditText editText);

    private native void a(AccountInfoResponse response) throws Exception;

    private native void a(CharSequence text);

    private native void a(String value);

    private native void a(String value, ResultResponse response) throws Exception;

    private native void a(String value, AuthSession session) throws Exception;

    private native void a(String phone, String account);

    private native void a(Void ignored);

    private native void a(boolean enabled);

    /**
     * Static, so it uses only the detail, code and response passed in and no activity state.
     */
    private static b.a.w verifyCode(AccountDetail detail, String code, ResultResponse response)
            throws Exception {
        // A null response throws NullPointerException here. A null detail fails only on the first
        // branch. When the response code passes StringUtil.isZeroString, a reset-password token is
        // requested with the detail's name, its company, the entered code and an empty last
        // argument. Any other code becomes an ApiException tagged ACCOUNT_CHECK_VER_CODE that
        // keeps the response code.
        return StringUtil.isZeroString(response.getCode()) ? AccountApi.requestResetPwdToken(detail.getName(), detail.getCompany(), code,
                "") : b.a.s.a(new ApiException(ApiException.ErrorCode.ACCOUNT_CHECK_VER_CODE, response.getCode()));
    }

    private native void b(Throwable throwable);

    private native void b(Void ignored);

    private native void c(Throwable throwable) throws Exception;

    private native void c(Void ignored);

    private native void d(String value);

    private native void d(Throwable throwable) throws Exception;

    private native void d(Void ignored);

    private native void e();

    private native void h();

    private native void i();

    private native void x();

    private native void y();

    private native void z();

    @Override
    protected native int f();

    @Override
    protected native void g();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    protected native void onRestart();
}
