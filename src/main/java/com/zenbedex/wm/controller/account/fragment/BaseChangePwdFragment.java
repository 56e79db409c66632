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

import butterknife.BindView;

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

    private int[] pwdRules;
    protected String pwdText;
    protected Handler handler;

    static {
        // Runs once when the class is initialized, before any instance or member is used, and
        // hands this fixed id list to fixHelper.fixfunc.
        fixHelper.fixfunc(new int[]{4259, 4260, 4261, 4262, 4263, 4264, 4265, 4266, 4267, 4268, 4269, 4270, 4271, 4272});
    }

    /**
     * Native methods have no Java body. Calling one whose implementation is not bound throws
     * UnsatisfiedLinkError.
     */
    private native void a();

    private native void a(View clearView, EditText inputView);

    /**
     * Static bridges like this let code outside the class body reach private methods. Each one
     * only forwards its arguments unchanged.
     */
    static void access$2600(BaseChangePwdFragment fragment) {
        fragment.e();
    }

    static void access$2700(BaseChangePwdFragment fragment, Boolean b) {
        fragment.b(b);
    }

    static void access$2800(BaseChangePwdFragment fragment, CharSequence sequence) {
        fragment.a(sequence);
    }

    static void access$2900(BaseChangePwdFragment fragment, Void v) {
        fragment.a(v);
    }

    private native void a(Boolean checked);

    private native void a(CharSequence text);

    private native void a(Void v);

    private native void b();

    static void access$3000(BaseChangePwdFragment fragment, Boolean b) {
        fragment.a(b);
    }

    private native void b(Boolean checked);

    private native void c();

    private native void d();

    private native void e();

    protected native void a(boolean enabled);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);
}
