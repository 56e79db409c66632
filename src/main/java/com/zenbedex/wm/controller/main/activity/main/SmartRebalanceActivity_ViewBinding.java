/*
 * Butter Knife Unbinder for SmartRebalanceActivity that binds no views: the constructor only
 * stores the target and unbind clears it.
 */
package com.zenbedex.wm.controller.main.activity.main;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

public class SmartRebalanceActivity_ViewBinding<T extends SmartRebalanceActivity> implements Unbinder {
    protected T target;

    static {
        // Loads the native bodies of this class's methods.
        fixHelper.fixfunc(new int[]{12683, 1});
    }

    /**
     * The source View is not used, so no view lookups happen during binding.
     */
    public SmartRebalanceActivity_ViewBinding(T target, View source) {
        this.target = target;
    }

    /**
     * After unbind, target is null, and a second call just assigns null again without throwing.
     */
    @Override
    public void unbind() {
        target = null;
    }
}
