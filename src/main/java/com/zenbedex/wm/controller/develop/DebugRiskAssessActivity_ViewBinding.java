/*
 * Fills the three button fields of a DebugRiskAssessActivity from a source view and clears them on
 * unbind. The kept target also marks whether the bindings are still live.
 */
package com.zenbedex.wm.controller.develop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class DebugRiskAssessActivity_ViewBinding<T extends DebugRiskAssessActivity> implements Unbinder {

    protected T target;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{6843, 1});
    }

    /**
     * Binds the host's views from the source; the target is kept for unbind.
     */
    public DebugRiskAssessActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, when the id is missing or the view is not a
        // Button.
        target.mBtnClearResult = Utils.findRequiredViewAsType(source, R.id.btn_clear_result, "field 'mBtnClearResult'", android.widget.Button.class);
        target.mBtnQueryResult = Utils.findRequiredViewAsType(source, R.id.btn_query_result, "field 'mBtnQueryResult'", android.widget.Button.class);
        target.mBtnSetResult = Utils.findRequiredViewAsType(source, R.id.btn_set_result, "field 'mBtnSetResult'", android.widget.Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Clearing this.target last makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mBtnClearResult = null;
        target.mBtnQueryResult = null;
        target.mBtnSetResult = null;
        this.target = null;
    }
}
