package com.zenbedex.wm.controller.develop;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

public class DevelopActivity_ViewBinding<T extends DevelopActivity> implements Unbinder {
    protected T target;

    static {
        fixHelper.fixfunc(new int[]{13576, 1});
    }

    /**
     * Only stores the target; the source view is not used here.
     */
    public DevelopActivity_ViewBinding(T target, View source) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // Drops this binding's reference to the activity; calling unbind again is harmless.
        this.target = null;
    }
}
