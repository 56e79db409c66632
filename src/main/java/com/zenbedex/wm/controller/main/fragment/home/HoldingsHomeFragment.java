package com.zenbedex.wm.controller.main.fragment.home;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model2.Annotation2;
import com.zenbedex.wm.api.model2.Position;
import com.zenbedex.wm.api.response.MarketResponse;
import com.zenbedex.wm.api.response.MarketReturn;
import com.zenbedex.wm.controller.main.widget.ObservableScrollView;

import java.util.Collection;
import java.util.List;

public class HoldingsHomeFragment extends HeaderHomeFragment {

    private List<ErrorResponse> sortedHoldings;

    // data
    Position holdingsModel;
    private List<ErrorResponse> holdingsList;
    private List<ErrorResponse> gainers;
    private List<ErrorResponse> losers;
    private List<ErrorResponse> stockItems;
    private List<ErrorResponse> fundItems;

    // views
    @BindView(R.id.viewEmpty)
    View mViewEmpty;
    @BindView(R.id.mScrollView)
    ObservableScrollView mScrollView;

    // Registers the patched implementations of this class's native methods.
    static {
        fixHelper.fixfunc(new int[]{12312, 12313, 12314, 12315, 12316, 12317, 12318, 12319, 12320, 12321, 12322, 12323,
                12324, 12325, 12326, 12327, 12328, 12329, 12330, 12331, 12332, 12333, 12334, 12335, 12336, 12337});
    }

    public HoldingsHomeFragment() {}

    /**
     * The factory sets no arguments. The public empty constructor stays so Android can re-create
     * the fragment.
     */
    public static HoldingsHomeFragment newInstance() {
        return new HoldingsHomeFragment();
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

    private native void z();

    @Override
    public native void q();

    private native void B();

    private native void C();

    private native void A() throws Exception;

    private native void a(Parcelable state) throws Exception;

    private native void a(MarketResponse result) throws Exception;

    @Override
    protected native void r();

    @Override
    protected native void s();

    /**
     * Static bridge so callers outside this class can use the private comparator.
     */
    static int access$2600(MarketReturn first, MarketReturn second) {
        return compareByValue(first, second);
    }

    // Orders by descending value.
    private static int compareByValue(MarketReturn first, MarketReturn second) {
        // Example: 0.05 vs 0.12 gives -0.07 < 0, so the result is 1 and 0.12 sorts first. It never
        // returns 0; equal values give -1 whichever comes first.
        return first.getReturnYtd() - second.getReturnYtd() < 0.0F ? 1 : -1;
    }

    private native void b(List items) throws Exception;

    private native void c(List items) throws Exception;

    private native List<Annotation2> a(List<MarketReturn> markets);

    private native void b(Throwable throwable) throws Exception;

    private native void c(Throwable throwable) throws Exception;

    private native void d(Throwable throwable) throws Exception;

    private native void e(Throwable throwable) throws Exception;

    private native boolean a(View view, MotionEvent event);

    static void access$2700(HoldingsHomeFragment fragment) {
        fragment.C();
    }

    /**
     * a(Parcelable) declares throws Exception. This wrapper declares nothing, so callers without a
     * throws clause can use it, and rethrow$ passes the same exception on unwrapped.
     */
    static void access$2800(HoldingsHomeFragment fragment, Parcelable parcelable) {
        try {
            fragment.a(parcelable);
        } catch (Throwable undeclared) {
            // rethrow$ never returns. The throw only marks this path as ending, for Java's flow
            // checks.
            throw rethrow$(undeclared);
        }
    }

    static void access$2900(HoldingsHomeFragment fragment, MarketResponse response) {
        try {
            fragment.a(response);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void access$3000(HoldingsHomeFragment fragment, Throwable error) {
        try {
            fragment.e(error);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void access$3100(HoldingsHomeFragment fragment, List list) {
        try {
            fragment.c(list);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * a(View, MotionEvent) declares no checked exception, so it needs no try wrapper.
     */
    static boolean access$3200(HoldingsHomeFragment fragment, View view, MotionEvent event) {
        return fragment.a(view, event);
    }

    static void access$3300(HoldingsHomeFragment fragment) {
        fragment.B();
    }

    static void access$3400(HoldingsHomeFragment fragment, Throwable error) {
        try {
            fragment.d(error);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void access$3500(HoldingsHomeFragment fragment, List list) {
        try {
            fragment.b(list);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void access$3600(HoldingsHomeFragment fragment) {
        try {
            fragment.A();
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void access$3700(HoldingsHomeFragment fragment, Throwable error) {
        try {
            fragment.c(error);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void access$3800(HoldingsHomeFragment fragment, Throwable error) {
        try {
            fragment.b(error);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime. The original
        // exception, checked or not, leaves unchanged.
        throw (T) thrown;
    }
}
