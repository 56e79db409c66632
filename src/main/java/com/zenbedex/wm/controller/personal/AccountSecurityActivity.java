package com.zenbedex.wm.controller.personal;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import android.content.Intent;

import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.controller.account.ChangePasswordActivity;
import com.zenbedex.wm.controller.account.ChangeTradePasswordActivity;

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

    /**
     * The toolbar's back.
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * Static bridge so callbacks outside this class can reach the private onBackClick(View). It only
     * forwards the view and adds no logic.
     */
    static void access$2600(AccountSecurityActivity activity, View view) {
        activity.onBackClick(view);
    }

    /**
     * The names cross over: access$2700 reaches openChangePassword(Void) and access$2800 reaches
     * openChangeTradePassword(Void). Keep each pair matched when editing either side.
     */
    static void access$2700(AccountSecurityActivity activity, Void content) {
        activity.openChangePassword(content);
    }

    /**
     * The trade password row was tapped.
     */
    private void openChangeTradePassword(Void content) {
        startActivity(new Intent(this, ChangeTradePasswordActivity.class));
    }

    static void access$2800(AccountSecurityActivity activity, Void content) {
        activity.openChangeTradePassword(content);
    }

    /**
     * The login password row was tapped.
     */
    private void openChangePassword(Void content) {
        startActivity(new Intent(this, ChangePasswordActivity.class));
    }

    private void setClickListeners() {
        RxView.clicks(mChangeAccountPwd).subscribe(AccountSecurityConsumer.create(this));
        RxView.clicks(mChangeTradePwd).subscribe(AccountSecurityConsumer2.create(this));
        if (backImage != null) {
            backImage.setOnClickListener(AccountSecurityClickListener.create(this));
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void initContent() {
        if (titleText != null) {
            titleText.setText(R.string.personal_account_security_title);
        }
        setClickListeners();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    /**
     * The trade password can be changed once the account has one.
     */
    protected void onResume() {
        super.onResume();
        int visibility = UserProfile.getInstance().isTradePwdSet() ? View.VISIBLE : View.GONE;
        mChangeTradePwd.setVisibility(visibility);
        mTradeLine.setVisibility(visibility);
    }
}
