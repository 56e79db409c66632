package com.zenbedex.wm.controller.fund;

import android.support.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.SelectionActivity;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

import java.util.Collection;
import java.util.Collections;

/**
 * A screen whose content loads from the server. The FailedOrEmptyLayout of its layout
 * (R.id.failed_or_empty_layout) shows the loading, failed and empty states; a tap on the failed
 * or the empty page loads again through onResendClicked.
 * Subclasses supply getContentLayoutId, initContent and loadData; initData runs once, after
 * initContent and before the first loadData.
 */
public abstract class BaseLoadingActivity extends SelectionActivity {

    @Nullable
    @BindView(R.id.failed_or_empty_layout)
    protected FailedOrEmptyLayout mFailedOrEmptyLayout;

    /**
     * Wires the reload taps, runs initData, then the first load.
     */
    @Override
    protected void onFirstLoad() {
        if (mFailedOrEmptyLayout != null) {
            mFailedOrEmptyLayout.setReloadAction(RetryCallback.create(this));
            RxView.clicks(mFailedOrEmptyLayout.getChild(R.id.empty_view)).subscribe(BaseLoadingConsumer.create(this));
        }
        initData();
        super.onFirstLoad();
    }

    /**
     * The screen's own data (extras, defaults) set up before the first load; none by default.
     */
    protected void initData() {
    }

    /**
     * The failed or empty page was tapped: the loading state shows and the data loads again.
     */
    protected void onResendClicked() {
        showLoadingView();
        loadData();
    }

    /**
     * The ids the screen confirms as picked: none by default.
     */
    @Override
    protected Collection<Integer> onConfirm() {
        return Collections.emptyList();
    }

    protected void showLoadingView() {
        if (mFailedOrEmptyLayout != null) {
            mFailedOrEmptyLayout.showLoading();
        }
    }

    protected void showFailedView() {
        if (mFailedOrEmptyLayout != null) {
            mFailedOrEmptyLayout.showFailed();
        }
    }

    protected void showEmptyView() {
        if (mFailedOrEmptyLayout != null) {
            mFailedOrEmptyLayout.showEmpty();
        }
    }

    /**
     * The content is loaded: the state page goes away.
     */
    protected void showContentView() {
        if (mFailedOrEmptyLayout != null) {
            mFailedOrEmptyLayout.hide();
        }
    }

    /**
     * A load failed: the error is logged and shown, and the failed page offers a reload.
     */
    protected void onLoadFailed(Throwable error) {
        ErrorHandler.showError(error);
        showFailedView();
    }

    private void onEmptyClicked(Void v) {
        onResendClicked();
    }

    static void access$000(BaseLoadingActivity activity, Void v) {
        activity.onEmptyClicked(v);
    }
}
