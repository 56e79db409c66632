package com.zenbedex.wm.controller.fund.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.SelectionFragment;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;

import java.util.Collection;
import java.util.Collections;

/**
 * Subclasses supply the layout id, view setup and listener setup; the loading, reload and
 * selected-id behaviour is shared here.
 */
public abstract class BaseLoadingFragment
        extends SelectionFragment {

    @BindView(R.id.failed_or_empty_layout)
    protected FailedOrEmptyLayout mFailedOrEmptyLayout;

    private Unbinder unbinder;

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
    protected void initListeners() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        if (mFailedOrEmptyLayout != null) {
            mFailedOrEmptyLayout.setReloadAction(LoadingRetryAction.create(this));
        }
        initViews();
        initListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        refreshPage(); // the next view made loads the page's data again
        super.onDestroyView();
    }

    /**
     * The page's data loads the first time it shows.
     */
    @Override
    public void onPageLoad() {
        super.onPageLoad();
        requestData();
    }

    /**
     * Loads the page's data. Pages override this hook under one of the names they use:
     * requestData, refreshData or initData, each handing on to the next.
     */
    protected void requestData() {
        refreshData();
    }

    protected void refreshData() {
        initData();
    }

    protected void initData() {
    }

    /**
     * The ids of the page's rows that may be picked; getSelectedIds under the name some pages use.
     */
    protected Collection<Integer> getViewIds() {
        return Collections.emptyList();
    }

    /**
     * The state page shows the loading state, when the page has one and wants it.
     */
    protected void showLoading() {
        if (shouldShowLoading()) {
            mFailedOrEmptyLayout.showLoading();
        }
    }

    protected void hideLoading() {
        if (mFailedOrEmptyLayout != null) {
            mFailedOrEmptyLayout.hide();
        }
    }

    protected boolean shouldShowLoading() {
        return mFailedOrEmptyLayout != null;
    }

    @Override
    protected Collection<Integer> getSelectedIds() {
        return getViewIds();
    }

    /**
     * The failed page was tapped: the data loads again.
     */
    protected void reloadData() {
        showLoading();
        requestData();
    }

}
