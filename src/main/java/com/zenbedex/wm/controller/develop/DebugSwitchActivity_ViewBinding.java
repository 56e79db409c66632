/*
 * Binds the switch screen's views into its fields, and clears them again. The constructor looks up
 * eight views in source by id, and unbind sets those same fields to null.
 */
package com.zenbedex.wm.controller.develop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class DebugSwitchActivity_ViewBinding<T extends DebugSwitchActivity> implements Unbinder {
    protected T target;

    static {
        fixHelper.fixfunc(new int[]{13939, 1});
    }

    /**
     * Binds the host's views from the source and keeps the target for unbind.
     */
    public DebugSwitchActivity_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type, so a broken layout shows up when binding.
        target.mNavRight = Utils.findRequiredViewAsType(source, R.id.mBaseIbBack, "field 'mNavRight'", android.widget.ImageButton.class);
        target.rvSetting = Utils.findRequiredViewAsType(source, R.id.mDebugRvSwitch, "field 'rvSetting'", android.support.v7.widget.RecyclerView.class);
        target.tvChooseEnvTip = Utils.findRequiredViewAsType(source, R.id.mDebugTvEnv, "field 'tvChooseEnvTip'", android.widget.TextView.class);
        target.rbEnvDev = Utils.findRequiredViewAsType(source, R.id.mDebugRbDev, "field 'rbEnvDev'", android.widget.RadioButton.class);
        target.rbEnvQa = Utils.findRequiredViewAsType(source, R.id.mDebugRbQa, "field 'rbEnvQa'", android.widget.RadioButton.class);
        target.rbEnvQa2 = Utils.findRequiredViewAsType(source, R.id.mDebugRbQa2, "field 'rbEnvQa2'", android.widget.RadioButton.class);
        target.rbEnvLive = Utils.findRequiredViewAsType(source, R.id.mDebugRbLive, "field 'rbEnvLive'", android.widget.RadioButton.class);
        target.rbEnvStage = Utils.findRequiredViewAsType(source, R.id.mDebugRbStage, "field 'rbEnvStage'", android.widget.RadioButton.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and returns, so repeated calls do nothing.
        if (target == null) {
            return;
        }
        target.mNavRight = null;
        target.rvSetting = null;
        target.tvChooseEnvTip = null;
        target.rbEnvDev = null;
        target.rbEnvQa = null;
        target.rbEnvQa2 = null;
        target.rbEnvLive = null;
        target.rbEnvStage = null;
        // Dropping the reference means this binder no longer holds the activity once it is
        // unbound.
        this.target = null;
    }
}
