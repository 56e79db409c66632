/*
 * Binds MyCashActivity's deposit and withdraw buttons from the inflated view and clears them on
 * unbind.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

public class MyCashActivity_ViewBinding<T extends MyCashActivity>
        implements Unbinder {
    static {
        fixHelper.fixfunc(new int[]{9276, 1});
    }

    protected T target;

    public MyCashActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Throws if the layout lacks either id or holds a view that is not a TextView there.
        target.mTvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'mTvDeposit'", android.widget.TextView.class);
        target.mTvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'mTvWithdraw'", android.widget.TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTvDeposit = null;
        target.mTvWithdraw = null;
        this.target = null;
    }
}
