/*
 * Binds HoldingDetailActivity's redeem and purchase buttons from the inflated view and clears them
 * on unbind. Both ids must exist in the layout as TextViews.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

public class HoldingDetailActivity_ViewBinding<T extends HoldingDetailActivity>
        implements Unbinder {
    static {
        fixHelper.fixfunc(new int[]{2382, 1});
    }

    protected T target;

    public HoldingDetailActivity_ViewBinding(T target, View source) {
        this.target = target;
        // A missing id or a view that is not a TextView throws here, at binding time.
        target.mTvRedeem = Utils.findRequiredViewAsType(source, R.id.tv_redeem, "field 'mTvRedeem'", android.widget.TextView.class);
        target.mTvSubscript = Utils.findRequiredViewAsType(source, R.id.tv_subscript, "field 'mTvSubscript'", android.widget.TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTvRedeem = null;
        target.mTvSubscript = null;
        this.target = null;
    }
}
