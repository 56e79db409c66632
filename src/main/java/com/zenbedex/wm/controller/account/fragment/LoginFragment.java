package com.zenbedex.wm.controller.account.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.account.core.AccountBase;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.api.client.ApiException;
import com.zenbedex.wm.account.request.AccountDetailResponse;

import java.util.List;

public class LoginFragment extends BaseFragment implements AccountViewContract.AccountView {
    @BindView(R.id.edit_account) EditText editAccount;
    @BindView(R.id.account_clear) View accountClear;
    @BindView(R.id.edit_password) EditText editPassword;
    @BindView(R.id.pwd_clear) View pwdClear;
    @BindView(R.id.pwd_switch) CheckBox pwdSwitch;
    @BindView(R.id.btn_login) Button btnLogin;
    @BindView(R.id.btn_reset_pwd) View btnResetPwd;

    private AccountBase loginModel;

    AccountViewContract.ValidationCallback presenter;
    private String account;
    private String password;
    private int retryCount;

    static {
        fixHelper.fixfunc(new int[]{11907, 11908, 11909, 11910, 11911, 11912, 11913, 11914, 11915, 11916, 11917, 11918,
                11919, 11920, 11921, 11922, 11923, 11924, 11925, 11926, 11927, 11928, 11929, 11930, 11931, 11932, 11933,
                11934, 11935, 11936, 11937, 11938, 11939, 11940, 11941});
    }

    private native void a(View v);

    private native void a(View clearView, EditText inputView);

    /**
     * showAlertCount is a boxed Integer and may be null.
     */
    private native void a(AccountDetailResponse currentUser, AccountDetailResponse detail, List items, Integer showAlertCount);

    /**
     * Eleven bridges forward to private overloads. r() is reached from both access$3200 and
     * access$3600. Match each bridge to its target by the call, not by the number.
     */
    static void access$2600(LoginFragment fragment) {
        fragment.s();
    }

    static void access$2700(LoginFragment fragment, View view) {
        fragment.a(view);
    }

    /**
     * Order here is currentUser, detail, items. The public a(List, AccountDetailResponse,
     * AccountDetailResponse) takes items first, so keep the order when forwarding.
     */
    static void access$2800(LoginFragment fragment, AccountDetailResponse currentUser, AccountDetailResponse detail,
            List items, Integer showAlertCount) {
        fragment.a(currentUser, detail, items, showAlertCount);
    }

    /**
     * The three Boolean bridges go to c, b and a respectively.
     */
    static void access$2900(LoginFragment fragment, Boolean b) {
        fragment.c(b);
    }

    static void access$3000(LoginFragment fragment, CharSequence sequence) {
        fragment.b(sequence);
    }

    static void access$3100(LoginFragment fragment, Void v) {
        fragment.d(v);
    }

    private native void a(Boolean checked);

    private native void a(CharSequence text);

    private native void a(Void v);

    static void access$3200(LoginFragment fragment) {
        fragment.r();
    }

    static void access$3300(LoginFragment fragment, Boolean b) {
        fragment.b(b);
    }

    static void access$3400(LoginFragment fragment, CharSequence sequence) {
        fragment.a(sequence);
    }

    static void access$3500(LoginFragment fragment, Void v) {
        fragment.c(v);
    }

    private native void b(Boolean checked);

    private native void b(CharSequence text);

    private native void b(Void v);

    static void access$3600(LoginFragment fragment) {
        fragment.r();
    }

    static void access$3700(LoginFragment fragment, Boolean b) {
        fragment.a(b);
    }

    static void access$3800(LoginFragment fragment, Void v) {
        fragment.b(v);
    }

    private native void c(Boolean checked);

    private native void c(Void v);

    static void access$3900(LoginFragment fragment, Void v) {
        fragment.a(v);
    }

    private native void d(Void v);

    private native void n();

    private native void o();

    private native void p();

    private native void q();

    private native void r();

    private native void s();

    public native LoginFragment a(AccountBase loginModel);

    @Override
    public native void a();

    @Override
    public native void a(AccountDetailResponse userInfo);

    @Override
    public native void a(ApiException exception);

    public native void a(AccountViewContract.ValidationCallback presenter);

    @Override
    public native void a(Object o);

    @Override
    public native void a(List<String> items, AccountDetailResponse currentUser, AccountDetailResponse detail);

    @Override
    public native void a(boolean enabled);

    @Override
    public native void b();

    @Override
    public native void c();

    @Override
    public native void d();

    @Override
    public native void e();

    public native void f();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);
}
