package com.zenbedex.wm.controller.personal;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

/**
 * Only stores the target; the source view is never read here, and unbind is native.
 */
public class LangSettingActivity_ViewBinding<T extends LangSettingActivity>
    implements Unbinder
{
    protected T target;

    // Hands the listed method ids to fixHelper.
    static
    {
        fixHelper.fixfunc(new int[]{18009, 1});
    }

    public LangSettingActivity_ViewBinding(T target, View source)
    {
        // Keeps a reference to the target until unbind runs.
        this.target = target;
    }

    @Override
    public native void unbind();
}
