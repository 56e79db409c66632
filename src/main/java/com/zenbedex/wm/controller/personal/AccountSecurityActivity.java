package com.zenbedex.wm.controller.personal;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;

/**
 * 账户和安全（设置页）
 */
public class AccountSecurityActivity extends BaseActivity {

    @BindView(R.id.tv_change_account_pwd)
    View mChangeAccountPwd;
    @BindView(R.id.tv_change_trade_pwd)
    View mChangeTradePwd;
    @BindView(R.id.tv_trade_line)
    View mTradeLine;

    // Registers the natively supplied method bodies with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{11236, 11237, 11238, 11239, 11240, 11241, 11242, 11243, 11244});
    }

    public AccountSecurityActivity() {
    }

    private native void a(View view);

    /**
     * Static bridge so callbacks outside this class can reach the private a(View). It only
     * forwards the view and adds no logic.
     */
    static void access$2600(AccountSecurityActivity activity, View view) {
        activity.a(view);
    }

    /**
     * The names cross over: access$2700 reaches b(Void) and access$2800 reaches a(Void). Keep each
     * pair matched when editing either side.
     */
    static void access$2700(AccountSecurityActivity activity, Void content) {
        activity.b(content);
    }

    private native void a(Void content);

    static void access$2800(AccountSecurityActivity activity, Void content) {
        activity.a(content);
    }

    private native void b(Void content);

    private native void e();

    @Override
    protected native int f();

    @Override
    protected native void g();

    @Override
    protected native void onCreate(Bundle bundle);

    @Override
    protected native void onResume();
}
