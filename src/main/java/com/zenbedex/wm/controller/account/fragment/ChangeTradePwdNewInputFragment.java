package com.zenbedex.wm.controller.account.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.data.remote.api.model.response.PwdSaltResponse;

public class ChangeTradePwdNewInputFragment extends BaseChangeTradePwdFragment {

    @BindView(R.id.btn_confirm_new_pwd)
    Button btnConfirmNewPwd;
    @BindView(R.id.tv_pwd_format_tips)
    TextView tvPwdFormatTips;

    private int step;
    private String oldPwd;
    private String newPwd;
    private int retryCount;
    private ConfirmCallback confirmCallback;

    static {
        fixHelper.fixfunc(new int[]{18028, 18029, 18030, 18031, 18032, 18033, 18034, 18035, 18036, 18037, 18038, 18039,
                18040, 18041, 18042, 18043, 18044, 18045, 18046, 18047, 18048});
    }

    private native void a(int step);

    private native void a(PwdSaltResponse response) throws Exception;

    static void access$2600(ChangeTradePwdNewInputFragment fragment) {
        fragment.o();
    }

    /**
     * The checked Exception from the native overload passes through rethrow unwrapped.
     */
    static void access$2700(ChangeTradePwdNewInputFragment fragment, PwdSaltResponse response) {
        try {
            fragment.a(response);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static void access$2800(ChangeTradePwdNewInputFragment fragment, String s) {
        fragment.f(s);
    }

    /**
     * Same unwrapped propagation for failures raised while handling an error.
     */
    static void access$2900(ChangeTradePwdNewInputFragment fragment, Throwable e) {
        try {
            fragment.a(e);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static void access$3000(ChangeTradePwdNewInputFragment fragment, Void v) {
        fragment.a(v);
    }

    private native void a(Throwable throwable) throws Exception;

    private native void a(Void v);

    private native void a(boolean enabled);

    private native void b();

    static void access$3100(ChangeTradePwdNewInputFragment fragment) {
        fragment.n();
    }

    /**
     * The old password travels in the arguments Bundle under "key_old_pwd". Android keeps and
     * restores that Bundle when it recreates the fragment. The reading side must use the same key,
     * and a null oldPwd is stored as null. setArguments is safe to call here because the fragment
     * is new and not yet added.
     */
    public static ChangeTradePwdNewInputFragment newInstance(String oldPwd) {
        ChangeTradePwdNewInputFragment fragment = new ChangeTradePwdNewInputFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_old_pwd", oldPwd);
        fragment.setArguments(bundle);
        return fragment;
    }

    private native void c();

    static void access$3200(ChangeTradePwdNewInputFragment fragment) {
        fragment.e();
    }

    private native void d();

    static void access$3300(ChangeTradePwdNewInputFragment fragment) {
        fragment.f();
    }

    private native void e();

    private native void e(String pwd);

    private native void f();

    private native void f(String pwd);

    private native void n();

    private native void o();

    @Override
    protected native int a();

    @Override
    protected native void a(String pwd);

    @Override
    protected native void b(String password);

    @Override
    public native void onAttach(Context context);

    @Override
    public native void onDestroy();

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    /**
     * T is inferred as RuntimeException, so checked exceptions leave callers undeclared and
     * unwrapped. It never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Single-method callback with no arguments.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }
}
