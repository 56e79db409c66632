package com.zenbedex.wm.controller.account.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.account.core.AccountInfo;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.account.request.AccountDetailResponse;
import com.zenbedex.wm.account.request.AccountInfoResponse;

/**
 * Abstract register form. Subclasses choose account type, maximum length, phone mode and hint
 * through the four abstract methods, and they inherit the six bound views.
 */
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

    protected AccountInfo presenter;

    protected String account;

    static {
        fixHelper.fixfunc(new int[]{18530, 18531, 18532, 18533, 18534, 18535, 18536, 18537, 18538, 18539, 18540, 18541,
                18542, 18543, 18544, 18545, 18546, 18547, 18548, 18549, 18550});
    }

    /**
     * Forwards to the private native overload and returns its b.a.w result. A checked Exception
     * from it leaves through rethrow unwrapped, keeping its original type and stack trace.
     */
    static b.a.w access$2600(BaseRegisterFragment fragment, String s, AccountDetailResponse detail) {
        try {
            return fragment.a(s, detail);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private native b.a.w a(String accountType, AccountDetailResponse detail) throws Exception;

    private native void a(View clearView, EditText inputView);

    static void access$2700(BaseRegisterFragment fragment, Boolean b) {
        fragment.b(b);
    }

    static void access$2800(BaseRegisterFragment fragment, CharSequence sequence) {
        fragment.a(sequence);
    }

    /**
     * Same pattern: any Throwable, checked or not, propagates as-is rather than wrapped.
     */
    static void access$2900(BaseRegisterFragment fragment, String s, AccountInfoResponse response) {
        try {
            fragment.a(s, response);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static void access$3000(BaseRegisterFragment fragment, Throwable e) {
        try {
            fragment.a(e);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static void access$3100(BaseRegisterFragment fragment, Void v) {
        fragment.d(v);
    }

    private native void a(Boolean checked);

    private native void a(CharSequence text);

    private native void a(String text);

    private native void a(String accountType, AccountInfoResponse response) throws Exception;

    private native void a(Throwable throwable) throws Exception;

    private native void a(Void v);

    private native void a(boolean enabled);

    static void access$3200(BaseRegisterFragment fragment, Boolean b) {
        fragment.a(b);
    }

    static void access$3300(BaseRegisterFragment fragment, Void v) {
        fragment.c(v);
    }

    private native void b(Boolean checked);

    private native void b(String text);

    private native void b(Void v);

    static void access$3400(BaseRegisterFragment fragment, Void v) {
        fragment.b(v);
    }

    private native void c(Void v);

    static void access$3500(BaseRegisterFragment fragment, Void v) {
        fragment.a(v);
    }

    private native void d(Void v);

    private native void e();

    private native void f();

    private native void n();

    private native void o();

    public native BaseRegisterFragment a(AccountInfo presenter);

    /**
     * These four are package-private abstract methods, so only subclasses in this package can
     * implement them.
     */
    abstract String getAccountType();

    abstract int getMaxLength();

    abstract boolean isPhoneMode();

    abstract String getHint();

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * T is inferred as RuntimeException at each call site, so a checked Throwable passes without
     * being declared. The RuntimeException return type lets callers write throw rethrow(t) so the
     * path is known to end. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
