package com.zenbedex.wm.controller.riskassess;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

/**
 * Unbinder for RiskAssessResultActivity. It nulls the three texts and the list, then the target,
 * so a second call throws.
 */
public class RiskAssessResultActivity_ViewBinding<T extends RiskAssessResultActivity> implements Unbinder {

    protected T target;

    static {
        fixHelper.fixfunc(new int[]{10172, 1});
    }

    public RiskAssessResultActivity_ViewBinding(T target, View source) {
        this.target = target;
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mAbility = null;
        target.mWillingness1 = null;
        target.mWillingness2 = null;
        target.mRecyclerView = null;

        this.target = null;
    }
}
