package com.zenbedex.wm.controller.account;

import android.os.Bundle;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.account.fragment.ChangePwdFragment;
import com.zenbedex.wm.controller.activity.SoftInputActivity;

/**
 * Receives the entered password from ChangePwdFragment through onPwdResult, as required by the
 * Listener interface it implements.
 */
public class ChangePasswordActivity extends SoftInputActivity
        implements ChangePwdFragment.Listener{

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{11863, 11864, 11865, 11866, 11867, 11868, 11869});
    }

    @Override
    protected native int getContentLayoutId();

    @Override
    protected native void initContent();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void onPasswordChanged(Void unused);

    @Override
    public native void onPwdResult(String password);

    private native void onConfirm();
}
