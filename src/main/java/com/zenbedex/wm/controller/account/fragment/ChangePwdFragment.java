package com.zenbedex.wm.controller.account.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.account.request.PwdVerifyResponse;

public class ChangePwdFragment extends BaseChangePwdFragment {

    /**
     * 用于修改密码事件的回调通知
     */
    public interface Listener {

        void onPwdResult(final String pwdCipher);
    }

    /* 事件回调 */
    private Listener listener;

    static {
        // Runs once, when the class is loaded, before any fragment instance exists.
        fixHelper.fixfunc(new int[]{2575, 2576, 2577, 2578, 2579, 2580, 2581, 2582, 2583, 2584, 2585, 2586, 2587});
    }

    /**
     * Kept public and empty so the system can recreate the fragment after a configuration change
     * or process restart.
     */
    public ChangePwdFragment() {
    }

    private native void a();

    private native void a(int seconds);

    private native void a(PwdVerifyResponse response) throws Exception;

    private native void a(Throwable e) throws Exception;

    private native void a(Void ignore);

    private native void b();

    private native void b(Void ignore);

    private native void c();

    private native void d();

    private native void e();

    @Override
    public native void onAttach(Context context);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);
}
