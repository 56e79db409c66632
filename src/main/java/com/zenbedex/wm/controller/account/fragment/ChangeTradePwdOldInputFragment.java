package com.zenbedex.wm.controller.account.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.wm.R;

/**
 * Old trade-password step. It adds three bound text views to the two inherited ones.
 */
public class ChangeTradePwdOldInputFragment extends BaseChangeTradePwdFragment {

    private PwdResultListener listener;
    private int wrongLeft;

    @BindView(R.id.tv_pwd_wrong_left)
    TextView tvPwdWrongLeft;
    @BindView(R.id.tv_contact_service)
    TextView tvContactService;

    @BindView(R.id.tv_contact_service_prefix)
    TextView tvContactServicePrefix;

    static {
        fixHelper.fixfunc(new int[]{3000, 3001, 3002, 3003, 3004, 3005, 3006, 3007, 3008, 3009, 3010, 3011, 3012, 3013,
                3014, 3015, 3016, 3017});
    }

    private native PwdInfo a(BaseResponse response) throws Exception;

    /**
     * access$2600 forwards to b(BaseResponse) while access$3100 forwards to a(BaseResponse). Both
     * return PwdInfo and rethrow failures unchanged, so keep this pairing if either overload is
     * renamed.
     */
    static PwdInfo access$2600(ChangeTradePwdOldInputFragment fragment, BaseResponse response) {
        try {
            return fragment.b(response);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private native void a(View view);

    private native void a(PwdInfo info, String pwd);

    static void access$2700(ChangeTradePwdOldInputFragment fragment) {
        fragment.e();
    }

    static void access$2800(ChangeTradePwdOldInputFragment fragment, View view) {
        fragment.a(view);
    }

    /**
     * Argument order is swapped on forwarding: (String, PwdInfo) in, a(String, PwdInfo) called. Do
     * not route it to a(PwdInfo, String).
     */
    static void access$2900(ChangeTradePwdOldInputFragment fragment, String s, PwdInfo info) {
        try {
            fragment.a(s, info);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static void access$3000(ChangeTradePwdOldInputFragment fragment, Throwable e) {
        try {
            fragment.a(e);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private native void a(String pwd, PwdInfo info) throws Exception;

    private native void a(Throwable error) throws Exception;

    private native PwdInfo b(BaseResponse response) throws Exception;

    static PwdInfo access$3100(ChangeTradePwdOldInputFragment fragment, BaseResponse response) {
        try {
            return fragment.a(response);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private native void b();

    static void access$3200(ChangeTradePwdOldInputFragment fragment) {
        fragment.c();
    }

    private native void c();

    private native void c(int error);

    static void access$3300(ChangeTradePwdOldInputFragment fragment) {
        fragment.d();
    }

    private native void d();

    private native void e();

    @Override
    protected native int a();

    public native void a(int wrongLeft);

    @Override
    protected native void a(String pwd);

    @Override
    public native void onAttach(Context context);

    @Override
    public native void onDestroy();

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    /**
     * Lets checked exceptions escape as-is; the return type exists only so callers can write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Being an inner class, each instance already holds the enclosing fragment. owner stores that
     * same fragment explicitly, and callback stores the response it was built from, so a PwdInfo
     * keeps both reachable.
     */
    private class PwdInfo {
        BaseResponse callback;
        ChangeTradePwdOldInputFragment owner;

        static {
            fixHelper.fixfunc(new int[]{3757, 3758, 3759, 3760});
        }

        PwdInfo(BaseResponse callback) {
            this.callback = callback;
            this.owner = ChangeTradePwdOldInputFragment.this;
        }

        private native String a();

        private native int b();

        private native int c();
    }

    /**
     * Single-method listener taking a String result.
     */
    public interface PwdResultListener {
        void onPwdResult(String result);
    }
}
