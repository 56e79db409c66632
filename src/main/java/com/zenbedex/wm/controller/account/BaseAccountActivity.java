package com.zenbedex.wm.controller.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.account.core.AccountBase;
import com.zenbedex.wm.controller.account.fragment.BaseRegisterFragment;
import com.zenbedex.wm.controller.account.fragment.LoginFragment;
import com.zenbedex.wm.controller.activity.SoftInputActivity;
import com.zenbedex.wm.controller.jump.JumpEntity;

/**
 * Base for account screens. A concrete subclass must supply e(), as RegisterActivity does.
 */
public abstract class BaseAccountActivity extends SoftInputActivity {
    /**
     * accepted and pageIndexes are protected, so subclasses read and write them directly.
     */
    protected boolean accepted;
    private BaseRegisterFragment[] fragments;
    private LoginFragment loginFragment;
    private AccountBase model;
    private String email;
    private String phone;
    private String password;
    private int currentIndex;
    private int stepIndex;
    protected int[] pageIndexes;
    private JumpEntity pagerAdapter;

    static {
        // Runs once at class initialisation, before any subclass instance can be created.
        fixHelper.fixfunc(new int[]{4890, 4891, 4892, 4893, 4894, 4895, 4896, 4897, 4898, 4899, 4900, 4901, 4902, 4903,
                4904, 4905, 4906, 4907, 4908, 4909, 4910, 4911, 4912, 4913});
    }

    public BaseAccountActivity() {
    }

    private native void A();

    private native void B();

    private native void C();

    private native void D();

    private native Fragment E();

    private native Fragment F();

    private native String a(Fragment fragment);

    private native void a(Void ignored);

    private native void b(Void ignored);

    private native void c(Intent intent);

    private native void d(Intent intent);

    private native void x();

    private native void y();

    private native void z();

    protected native void a(Bundle state);

    public native void a(AccountBase.Mode mode);

    /**
     * Package-private and abstract, so only a subclass in this package can be concrete.
     */
    abstract void e();

    @Override
    protected native int f();

    @Override
    protected native void g();

    public native void h();

    public native void i();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onNewIntent(Intent intent);

    /**
     * Android may destroy the activity after this call, so any state to restore must go into
     * outState here.
     */
    @Override
    protected native void onSaveInstanceState(Bundle outState);
}
