/*
 * Fills the RecyclerView and Spinner fields of a DebugFundDetailActivity from a source view and
 * clears them on unbind. The kept target also marks whether the bindings are still live.
 */
package com.zenbedex.wm.controller.develop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class DebugFundDetailActivity_ViewBinding<T extends DebugFundDetailActivity> implements Unbinder {

    protected T target;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{4533, 1});
    }

    /**
     * Binds the host's views from the source; the target is kept for unbind.
     */
    public DebugFundDetailActivity_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
        // another type.
        target.rvFundDetail = Utils.findRequiredViewAsType(source, R.id.rv_fund_detail, "field 'rvFundDetail'", android.support.v7.widget.RecyclerView.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner_fund_detail, "field 'spinner'", android.widget.Spinner.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Clearing this.target last makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rvFundDetail = null;
        target.spinner = null;
        this.target = null;
    }
}
