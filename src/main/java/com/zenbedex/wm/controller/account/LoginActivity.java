package com.zenbedex.wm.controller.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ali.fixHelper;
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

    /**
     * No jump entity is attached, so the ARG_JUMP_ENTITY extra is absent from this Intent.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /**
     * JumpEntity is Parcelable, so it can travel as an Intent extra. The reading side must use the
     * same "ARG_JUMP_ENTITY" key.
     */
    public static Intent createIntent(Context context, JumpEntity jumpEntity) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("ARG_JUMP_ENTITY", jumpEntity);
        return intent;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onBackPressed();

    @Override
    native void onConfirm();
}
