package com.zenbedex.wm.controller.account.fragment;

import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;

import com.zenbedex.wm.account.request.SaltResponse;

public class OldPasswordFragment extends BaseChangePwdFragment {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{2317, 2318, 2319, 2320, 2321, 2322, 2323, 2324, 2325, 2326});
    }

    /**
     * Puts oldPwd in the arguments bundle under key_old_pwd, which the platform keeps when it
     * recreates the fragment.
     */
    public static OldPasswordFragment newInstance(String oldPwd) {
        OldPasswordFragment fragment = new OldPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_old_pwd", oldPwd);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The platform recreates fragments through this empty constructor, so it must stay public and
     * take no arguments.
     */
    public OldPasswordFragment() {
    }

    private String oldPassword;

    private native void submit();

    private native void handleSalt(SaltResponse saltResponse) throws Exception;

    private native void handleError(Throwable throwable) throws Exception;

    private native void onSubmitSuccess(Void aVoid);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    private native void initInputs();

    private native boolean checkInput();

    private native void enableNext();

    private native void clearPassword();
}
