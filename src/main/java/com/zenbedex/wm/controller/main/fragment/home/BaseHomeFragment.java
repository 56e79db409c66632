package com.zenbedex.wm.controller.main.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.activity.SelectionFragment;
import com.zenbedex.wm.controller.main.fragment.listener.Refreshable;
import com.zenbedex.wm.controller.main.adapter.home.RiskListFragment;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;

import java.util.List;

/**
 * Base for the home tabs. Subclasses supply n() and o(). The bound view fields are package-private
 * so the binding class in this package can assign them directly.
 */
public abstract class BaseHomeFragment extends SelectionFragment {
    protected Refreshable presenter;
    protected RiskListFragment adapter;

    protected List<ErrorResponse> items;
    protected int state;
    protected int sectionIndex;
    protected int itemCount;
    protected int headerHeight;
    protected int pageSize;

    private boolean isLoading;

    protected View rootView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    protected int position;
    @BindView(R.id.mFailedOrEmptyLayout)
    FailedOrEmptyLayout mFailedOrEmptyLayout;

    // Registers the patched implementations of this class's native methods.
    static {
        fixHelper.fixfunc(new int[]{9094, 9095, 9096, 9097, 9098, 9099, 9100, 9101, 9102, 9103, 9104, 9105, 9106, 9107,
                9108});
    }

    /**
     * Keep this public no-argument constructor, because Android re-creates fragments through it
     * when restoring state.
     */
    public BaseHomeFragment() {
    }

    /**
     * t() is private, so this always runs BaseHomeFragment.t(), never a same-named method declared
     * in a subclass.
     */
    static void access$2600(BaseHomeFragment fragment) {
        fragment.t();
    }

    protected abstract int n();

    @Override
    public native void onAttach(Context context);

    public native void a(Refreshable presenter);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    protected abstract void o();

    protected native void p();

    @Override
    public native void i();

    @Override
    public native void onResume();

    public native void q();

    protected native void a(boolean hasData, boolean hasInet);

    protected native void r();

    protected native void s();

    @Override
    protected native void a(Throwable error);

    @Override
    public native void onDestroy();

    private native void t();

}
