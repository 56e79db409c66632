package com.zenbedex.wm.controller.personal;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.account.request.EmptyDataResponse;
import com.zenbedex.wm.model.logic.common.DefaultSettingPresenter;

/**
 * 设置页
 */
public class AppSettingActivity extends BaseActivity {

    @BindView(R.id.rv_content_setting)
    RecyclerView mRecyclerView;
    @BindView(R.id.icon_logout)
    View mBtnLogout;
    private DefaultSettingPresenter presenter6;

    // Registers the natively supplied method bodies with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{14444, 14445, 14446, 14447, 14448, 14449, 14450, 14451, 14452, 14453, 14454, 14455,
                14456, 14457, 14458, 14459, 14460, 14461, 14462, 14463, 14464});
    }

    public AppSettingActivity() {
    }

    private native void A();

    private native Boolean B() throws Exception;

    private native void a(View view);

    private native void a(EmptyDataResponse emptyDataResponse) throws Exception;

    /**
     * Static bridges let callbacks outside the class reach its private methods. Each one only
     * forwards its arguments.
     */
    static void access$2600(AppSettingActivity activity) {
        activity.i();
    }

    static void access$2700(AppSettingActivity activity, View view) {
        activity.a(view);
    }

    /**
     * Handlers here declare throws Exception. rethrow$ passes the original exception on unchecked
     * and unwrapped.
     */
    static void access$2800(AppSettingActivity activity, EmptyDataResponse emptyDataResponse) {
        try {
            activity.a(emptyDataResponse);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * A Boolean argument selects a(Boolean), not a(boolean). A null value therefore reaches that
     * method instead of failing on unboxing here.
     */
    static void access$2900(AppSettingActivity activity, Boolean pushEnabled) {
        try {
            activity.a(pushEnabled);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * There are two distinct error paths: access$3000 goes to c(Throwable) and access$3300 to
     * b(Throwable). Do not swap them when renaming.
     */
    static void access$3000(AppSettingActivity activity, Throwable t) {
        try {
            activity.c(t);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void access$3100(AppSettingActivity activity, Void content) {
        activity.a(content);
    }

    private native void a(Boolean pushEnabled) throws Exception;

    private native void a(Void content);

    private native void a(boolean enabled);

    static void access$3200(AppSettingActivity activity) {
        activity.w();
    }

    static void access$3300(AppSettingActivity activity, Throwable t) {
        try {
            activity.b(t);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private native void b(Throwable t) throws Exception;

    static void access$3400(AppSettingActivity activity) {
        activity.y();
    }

    private native void c(Throwable t) throws Exception;

    /**
     * Checked exceptions from B() leave through rethrow$ with their original type.
     */
    static Boolean access$3500(AppSettingActivity activity) {
        try {
            return activity.B();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private native void e();

    static void access$3600(AppSettingActivity activity) {
        activity.z();
    }

    private native void h();

    private native void i();

    private native void w();

    private native void x();

    private native void y();

    private native void z();

    @Override
    protected native int f();

    @Override
    protected native void g();

    @Override
    protected native void onCreate(final Bundle savedInstanceState);

    @Override
    protected native void onResume();

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
