/*
 * Fills the Toolbar and TextView fields of a DebugLogActivity from a source view and clears them
 * on unbind. The kept target also marks whether the bindings are still live.
 */
package com.zenbedex.wm.controller.develop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class DebugLogActivity_ViewBinding<T extends DebugLogActivity> implements Unbinder {

    protected T target;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{11739, 1});
    }

    /**
     * Binds the host's views from the source; the target is kept for unbind.
     */
    public DebugLogActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, when the id is missing or the view has another
        // type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_debug_log, "field 'mToolbar'", android.support.v7.widget.Toolbar.class);
        target.mTvLog = Utils.findRequiredViewAsType(source, R.id.tv_debug_log, "field 'mTvLog'", android.widget.TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Clearing this.target last makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mToolbar = null;
        target.mTvLog = null;
        this.target = null;
    }
}
