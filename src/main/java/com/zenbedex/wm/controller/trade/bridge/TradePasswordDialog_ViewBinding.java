/*
 * Fills the password dialog's five view fields from its inflated layout and clears them again.
 * Each lookup uses findRequiredViewAsType, which fails if the id is missing or has another type.
 * unbind works once; a second call throws IllegalStateException.
 */
package com.zenbedex.wm.controller.trade.bridge;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

public class TradePasswordDialog_ViewBinding<T extends TradePasswordDialog> implements Unbinder {
    protected T target;

    static {
        fixHelper.fixfunc(new int[]{18397, 1});
    }

    public TradePasswordDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", android.widget.TextView.class);
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", android.widget.ImageView.class);
        target.mTvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc_1, "field 'mTvDesc1'", android.widget.TextView.class);
        target.mGridPwdView = Utils.findRequiredViewAsType(source, R.id.grid_pwd_view, "field 'mGridPwdView'", com.zenbedex.wm.widget.password.GridPasswordView.class);
        target.mTvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc_2, "field 'mTvDesc2'", android.widget.TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind throw instead of silently passing.
        this.target = null;

        target.mTvTitle = null;
        target.mIvClose = null;
        target.mTvDesc1 = null;
        target.mGridPwdView = null;
        target.mTvDesc2 = null;
    }
}
