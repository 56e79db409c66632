package com.zenbedex.wm.controller.main.fragment.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.openaccount.model.PayloadEvent;

public class MinePageFragmentHost extends BaseFragment {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{18099, 18100, 18101, 18102, 18103, 18104, 18105, 18106, 18107, 18108, 18109, 18110, 18111, 18112});
    }

    private b.a.b.b_2 presenter;

    /**
     * A public no-argument constructor is required because Android recreates fragments
     * reflectively after a configuration change or process restart.
     */
    public MinePageFragmentHost() { }

    public static MinePageFragmentHost create() {
        return new MinePageFragmentHost();
    }

    @Override
    public native void i();

    @Override
    public native void j();

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState);

    @Override
    public native void onDestroy();

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    private native void b();

    private native void c();

    private native void d();

    private native void e();

    private native Fragment f();

    private native void n();

    private native void a(PayloadEvent payloadP) throws Exception;

    // Accessor for a(), rethrowing its checked exceptions unchecked.
    static void access$2600(MinePageFragmentHost host, PayloadEvent payload) {
        // Catching Throwable lets checked exceptions and errors from a() pass through unchanged,
        // neither wrapped nor declared.
        try {
            host.a(payload);
        } catch (Throwable error) {
            // rethrow$ always throws; the outer throw only tells the compiler this path ends.
            throw rethrow$(error);
        }
    }

    private native void o();

    /**
     * T is inferred as RuntimeException at the call, and the erased cast lets a checked Throwable
     * escape undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
