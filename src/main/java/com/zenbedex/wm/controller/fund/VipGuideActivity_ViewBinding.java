/*
 * Binds VipGuideActivity's call row onto the activity and clears it on unbind. Unlike the other
 * screens' bindings, it stands alone, holds the target itself and implements Unbinder.
 */
package com.zenbedex.wm.controller.fund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class VipGuideActivity_ViewBinding<T extends VipGuideActivity> implements Unbinder {
    protected T target;

    static {
        fixHelper.fixfunc(new int[]{4725, 1});
    }

    @UiThread
    public VipGuideActivity_ViewBinding(T target, View source) {
        super();
        this.target = target;

        // Throws IllegalStateException when activity_vip_guide lacks mLlCallReo or it is not a
        // LinearLayout.
        target.mLlCallReo = Utils.findRequiredViewAsType(source, R.id.mLlCallReo, "field 'mLlCallReo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end, so a second unbind throws here instead of silently
        // doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.mLlCallReo = null;
        this.target = null;
    }
}
