package com.zenbedex.wm.controller.develop;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

public class DebugSwitchActivity_ViewBinding<T extends DebugSwitchActivity> implements Unbinder {
    protected T target;

    static {
        fixHelper.fixfunc(new int[]{13939, 1});
    }

    /**
     * Only stores the target; the source view is not used here.
     */
    public DebugSwitchActivity_ViewBinding(T target, View source) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // Drops the reference to the activity; calling unbind again is harmless.
        this.target = null;
    }
}
