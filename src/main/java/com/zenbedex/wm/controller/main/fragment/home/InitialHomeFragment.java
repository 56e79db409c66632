package com.zenbedex.wm.controller.main.fragment.home;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.main.widget.ObservableScrollView;

import java.util.Collection;
import java.util.List;

/**
 * Extends BaseHomeFragment directly, not HeaderHomeFragment. It binds its own mHeader and has no
 * level, risk type or risk grade views.
 */
public class InitialHomeFragment extends BaseHomeFragment {

    @BindView(R.id.mHeader)
    LinearLayout mHeader;
    @BindView(R.id.mRiskAssess)
    TextView mRiskAssess;
    @BindView(R.id.mScrollView)
    ObservableScrollView mScrollView;
    @BindView(R.id.viewEmpty)
    View mViewEmpty;

    private List<ErrorResponse> initialItems;
    private List<ErrorResponse> newsItems;
    private List<ErrorResponse> marketItems;
    private List<ErrorResponse> riskItems;

    // Registers the patched implementations of this class's native methods.
    static {
        fixHelper.fixfunc(new int[]{4964, 4965, 4966, 4967, 4968, 4969, 4970, 4971, 4972, 4973, 4974, 4975, 4976, 4977,
                4978, 4979, 4980, 4981, 4982, 4983});
    }

    /**
     * Keep the public empty constructor, because Android re-creates fragments through it.
     * newInstance adds no arguments.
     */
    public InitialHomeFragment() {}

    public static InitialHomeFragment newInstance() {
        return new InitialHomeFragment();
    }

    @Override
    protected native int n();

    @Override
    protected native void o();

    @Override
    protected native Collection<Integer> a();

    private native void u();

    private native void v();

    private native void w();

    private native void x();

    private native void y();

    @Override
    public native void q();

    @Override
    protected native void s();

    private native void a(Void unused);

    private native void a(List items) throws Exception;

    private native void b(List items) throws Exception;

    private native void c(List items) throws Exception;

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void b(Throwable throwable) throws Exception;

    private native void c(Throwable throwable) throws Exception;

    private native void d(Throwable throwable) throws Exception;

    private native boolean a(View view, MotionEvent event);

    /**
     * d(Throwable) declares throws Exception. The wrapper drops the clause, and rethrow$ passes
     * the same exception on unwrapped.
     */
    static void access$2600(InitialHomeFragment fragment, Throwable error) {
        try {
            fragment.d(error);
        } catch (Throwable undeclared) {
            // rethrow$ never returns. The throw only ends this path for Java's flow checks.
            throw rethrow$(undeclared);
        }
    }

    /**
     * a(Void) declares no checked exception, so it is called without a try wrapper.
     */
    static void access$2700(InitialHomeFragment fragment, Void unused) {
        fragment.a(unused);
    }

    static void access$2800(InitialHomeFragment fragment, List list) {
        try {
            fragment.c(list);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * No try is needed because a(View, MotionEvent) declares no checked exception.
     */
    static boolean access$2900(InitialHomeFragment fragment, View view, MotionEvent event) {
        return fragment.a(view, event);
    }

    static void access$3000(InitialHomeFragment fragment, Throwable error) {
        try {
            fragment.c(error);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void access$3100(InitialHomeFragment fragment, List list) {
        try {
            fragment.b(list);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void access$3200(InitialHomeFragment fragment, Throwable error) {
        try {
            fragment.b(error);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void access$3300(InitialHomeFragment fragment, List list) {
        try {
            fragment.a(list);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked, erased cast lets the original exception leave as it is, with no runtime
        // check.
        throw (T) thrown;
    }
}
