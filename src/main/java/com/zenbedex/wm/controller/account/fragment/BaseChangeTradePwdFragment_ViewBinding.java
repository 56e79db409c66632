/*
 * Binds the title text and the GridPasswordView into a BaseChangeTradePwdFragment and clears them
 * in unbind; subclass bindings call this constructor first and then look up their own extra views.
 */
package com.zenbedex.wm.controller.account.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.widget.password.GridPasswordView;

public class BaseChangeTradePwdFragment_ViewBinding<T extends BaseChangeTradePwdFragment> implements Unbinder {
    protected T target;

    static {
        fixHelper.fixfunc(new int[]{9527, 1});
    }

    @UiThread
    public BaseChangeTradePwdFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.tvTitleTips = Utils.findRequiredViewAsType(source, R.id.tv_title_tips, "field 'tvTitleTips'", TextView.class);
        // Fails if the layout returned by a() has no gpv_password view or that view is not a
        // GridPasswordView.
        target.gridPasswordView = Utils.findRequiredViewAsType(source, R.id.gpv_password, "field 'gridPasswordView'", GridPasswordView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws if unbind runs twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitleTips = null;
        target.gridPasswordView = null;

        this.target = null;
    }
}
