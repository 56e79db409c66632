package com.zenbedex.wm.controller.main.fragment.home;

import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model2.Order;
import com.zenbedex.wm.controller.main.widget.ObservableScrollView;

import java.util.Collection;
import java.util.List;

/**
 * Header tab whose binding also requires mScrollView and viewEmpty in the layout, besides the
 * header views.
 */
public class RiskAssessHomeFragment extends HeaderHomeFragment {
    @BindView(R.id.mScrollView)
    ObservableScrollView mScrollView;
    @BindView(R.id.viewEmpty)
    View mViewEmpty;

    private List<ErrorResponse> riskItems;
    private List<ErrorResponse> questionItems;
    private List<ErrorResponse> answerItems;
    private List<ErrorResponse> summaryItems;

    // Registers the patched implementations of this class's native methods.
    static {
        fixHelper.fixfunc(new int[]{3085, 3086, 3087, 3088, 3089, 3090, 3091, 3092, 3093, 3094, 3095, 3096, 3097, 3098,
                3099, 3100, 3101, 3102, 3103, 3104, 3105});
    }

    public RiskAssessHomeFragment() {}

    public static RiskAssessHomeFragment newInstance() {
        return new RiskAssessHomeFragment();
    }

    @Override
    protected native int n();

    @Override
    protected native void o();

    @Override
    protected native void p();

    @Override
    protected native Collection<Integer> a();

    private native void v();

    private native void w();

    private native void x();

    private native void y();

    @Override
    public native void q();

    @Override
    protected native void r();

    @Override
    protected native void s();

    private native void z();

    private native void A();

    private native void a(Order order) throws Exception;

    private native void a(List items) throws Exception;

    private native void b(List items) throws Exception;

    private native void b(Throwable error) throws Exception;

    private native void c(Throwable throwable) throws Exception;

    private native void d(Throwable error) throws Exception;

    private native boolean a(View view, MotionEvent event);

    /**
     * Static bridge into the private A(). It adds no checks of its own.
     */
    static void access$2600(RiskAssessHomeFragment fragment) {
        fragment.A();
    }

    /**
     * a(Order) declares throws Exception. The wrapper drops the clause, and rethrow$ passes the
     * same exception on unwrapped.
     */
    static void access$2700(RiskAssessHomeFragment fragment, Order order) {
        try {
            fragment.a(order);
        } catch (Throwable undeclared) {
            // rethrow$ never returns. The throw only ends this path for Java's flow checks.
            throw rethrow$(undeclared);
        }
    }

    static void access$2800(RiskAssessHomeFragment fragment, Throwable error) {
        try {
            fragment.d(error);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void access$2900(RiskAssessHomeFragment fragment, List list) {
        try {
            fragment.b(list);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * a(View, MotionEvent) declares no checked exception, so no try wrapper is needed.
     */
    static boolean access$3000(RiskAssessHomeFragment fragment, View view, MotionEvent event) {
        return fragment.a(view, event);
    }

    static void access$3100(RiskAssessHomeFragment fragment) {
        fragment.z();
    }

    static void access$3200(RiskAssessHomeFragment fragment, Throwable error) {
        try {
            fragment.c(error);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void access$3300(RiskAssessHomeFragment fragment, List list) {
        try {
            fragment.a(list);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void access$3400(RiskAssessHomeFragment fragment, Throwable error) {
        try {
            fragment.b(error);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked, erased cast means no runtime check, so the original exception propagates
        // unchanged.
        throw (T) thrown;
    }
}
