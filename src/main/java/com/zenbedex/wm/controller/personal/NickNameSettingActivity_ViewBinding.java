package com.zenbedex.wm.controller.personal;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

/**
 * Only stores the target; the source view is never read here, and unbind is native.
 */
public class NickNameSettingActivity_ViewBinding<T extends NickNameSettingActivity>
    implements Unbinder
{
    protected T target;

    // Hands the listed method ids to fixHelper.
    static
    {
        fixHelper.fixfunc(new int[]{4345, 1});
    }

    public NickNameSettingActivity_ViewBinding(T target, View source)
    {
        // Keeps a reference to the target until unbind runs.
        this.target = target;
    }

    @Override
    public native void unbind();
}
