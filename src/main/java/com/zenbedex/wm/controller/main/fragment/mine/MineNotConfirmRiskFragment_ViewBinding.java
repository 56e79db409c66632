/*
 * Fills the three text views of MineNotConfirmRiskFragment when constructed, and clears them again
 * in unbind.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class MineNotConfirmRiskFragment_ViewBinding<T extends MineNotConfirmRiskFragment> implements Unbinder {
    protected T target;

    // Registers the methods whose bodies are supplied natively
    static {
        fixHelper.fixfunc(new int[]{7180, 1});
    }

    public MineNotConfirmRiskFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws when the layout lacks the id or the view is not a TextView; the
        // quoted field name appears in that message.
        target.mTvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'mTvUserType'", TextView.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        target.mTvRetest = Utils.findRequiredViewAsType(source, R.id.tv_retest, "field 'mTvRetest'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since the first one set target to null. Clearing the fields is
        // what makes the fragment's null checks on mTvConfirm matter.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTvUserType = null;
        target.mTvConfirm = null;
        target.mTvRetest = null;

        this.target = null;
    }
}
