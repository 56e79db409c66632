/*
 * Login screen built on BaseAccountActivity. Its e() passes AccountBase.Mode.LOGIN to the base
 * class's a. createIntent can attach a JumpEntity under ARG_JUMP_ENTITY, and a back press reports
 * RESULT_CANCELED.
 */
package com.zenbedex.wm.controller.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.account.core.AccountBase;
import com.zenbedex.wm.controller.jump.JumpEntity;

public class LoginActivity extends BaseAccountActivity {
    private boolean submitted;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{11057, 11058, 11059, 11060});
    }

    public LoginActivity() {
        super();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    public static Intent createIntent(Context context, JumpEntity jumpEntity) {
        Intent intent = new Intent(context, LoginActivity.class);
        // The cast picks putExtra's Parcelable overload.
        intent.putExtra("ARG_JUMP_ENTITY", (android.os.Parcelable) jumpEntity);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored only from saved state; a fresh start, or a bundle without the key, leaves it
        // false.
        submitted = savedInstanceState != null && savedInstanceState.getBoolean("submitted");
    }

    @Override
    public void onBackPressed() {
        // 未登录就返回：告诉打开登录页的地方已取消
        setResult(RESULT_CANCELED);
        // The result is set before super, so it is in place when the default back finishes the
        // activity.
        super.onBackPressed();
    }

    @Override
    void e() {
        a(AccountBase.Mode.LOGIN);
    }
}
