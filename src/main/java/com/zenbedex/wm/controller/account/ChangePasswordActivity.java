/*
 * Hosts the login-password change in one fragment container. initContent shows ChangePwdFragment,
 * and its onPwdResult callback replaces it with an OldPasswordFragment built from the returned
 * password. Back-image clicks go to ChangePasswordHandler, and onPasswordChanged ends the screen
 * through onConfirm, which finishes it.
 */
package com.zenbedex.wm.controller.account;

import android.os.Bundle;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.account.fragment.OldPasswordFragment;
import com.zenbedex.wm.controller.account.fragment.ChangePwdFragment;
import com.zenbedex.wm.controller.activity.SoftInputActivity;

public class ChangePasswordActivity extends SoftInputActivity
        implements ChangePwdFragment.Listener{

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{11863, 11864, 11865, 11866, 11867, 11868, 11869});
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initContent() {
        // Uses replace rather than add, so only the current step's fragment sits in
        // frame_container.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new ChangePwdFragment()).commit();
        // backImage is a base-screen field that may be null; without it no click subscription is
        // made.
        if (backImage != null) {
            RxView.clicks(backImage).subscribe(ChangePasswordHandler.create(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.personal_change_login_pwd);
        // titleText may also be null, in which case the title is set on the activity only.
        if (titleText != null) {
            titleText.setText(getTitle());
        }
    }

    void onPasswordChanged(Void unused) {
        onConfirm();
    }

    @Override
    public void onPwdResult(String password) {
        // 原密码核对通过：设置新密码
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, OldPasswordFragment.newInstance(password)).commit();
    }

    private void onConfirm() {
        finish();
    }
}
