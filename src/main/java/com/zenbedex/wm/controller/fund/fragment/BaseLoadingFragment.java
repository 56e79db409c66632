package com.zenbedex.wm.controller.fund.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.SelectionFragment;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;

import java.util.Collection;

/**
 * Subclasses supply the layout id, view setup and listener setup; the loading, reload and
 * selected-id behaviour is shared here.
 */
public abstract class BaseLoadingFragment
        extends SelectionFragment {

    @BindView(R.id.failed_or_empty_layout)
    protected FailedOrEmptyLayout mFailedOrEmptyLayout;

    static {
        fixHelper.fixfunc(new int[]{4622, 4623, 4624, 4625, 4626, 4627, 4628});
    }

    /**
     * Layout resource id that this fragment's view is built from.
     */
    protected abstract int getLayoutId();

    /**
     * View setup hook for subclasses.
     */
    protected abstract void initViews();

    /**
     * Listener wiring hook for subclasses.
     */
    protected abstract void initListeners();

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected native void showLoading();

    protected native void hideLoading();

    protected native boolean shouldShowLoading();

    @Override
    protected native Collection<Integer> getSelectedIds();

    protected native void reloadData();

}
