/*
 * Fills and clears the view fields of NickNameSettingActivity: the constructor looks up the
 * nickname field, the tips group and the tips text in the source view and stores them on the
 * target, and unbind nulls all three.
 */
package com.zenbedex.wm.controller.personal;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

/**
 * Binds the nickname field and its tips (the host's @BindView fields) and clears them on unbind.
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
        this.target = target;

        // A missing or wrongly typed view makes findRequiredViewAsType throw here, so the binding
        // fails at construction.
        target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", android.widget.EditText.class);
        target.tipsGroup = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'tipsGroup'", android.view.View.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", android.widget.TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding can be undone
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etNickName = null;
        target.tipsGroup = null;
        target.tvTips = null;
    }
}
