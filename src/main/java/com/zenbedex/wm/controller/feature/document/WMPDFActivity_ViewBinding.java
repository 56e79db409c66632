/*
 * Binds WMPDFActivity's four view fields from the inflated layout and clears them again on unbind;
 * unlike the list screens' bindings, it has no base binding that binds other views.
 */
package com.zenbedex.wm.controller.feature.document;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.artifex.mupdflib.ContinuousMuPDFReaderView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;

public class WMPDFActivity_ViewBinding<T extends WMPDFActivity> implements Unbinder {

    protected T target;

    static {
        fixHelper.fixfunc(new int[]{9501, 1});
    }

    public WMPDFActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or the view has another type, so a
        // layout that no longer matches fails on the first bind.
        target.mPDFReaderView = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mPDFReaderView'", ContinuousMuPDFReaderView.class);
        target.mFailedOrEmptyLayout = Utils.findRequiredViewAsType(source, R.id.failed_layout, "field 'mFailedOrEmptyLayout'", FailedOrEmptyLayout.class);
        target.mTvPageIndicator = Utils.findRequiredViewAsType(source, R.id.tv_page_indicator, "field 'mTvPageIndicator'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPDFReaderView = null;
        target.mFailedOrEmptyLayout = null;
        target.mTvPageIndicator = null;
        target.mProgressBar = null;

        this.target = null;
    }
}
