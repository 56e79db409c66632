/*
 * Binds the three level texts and the answer list of RiskAssessResultActivity, and unbind sets
 * them back to null and forgets the target.
 */
package com.zenbedex.wm.controller.riskassess;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class RiskAssessResultActivity_ViewBinding<T extends RiskAssessResultActivity> implements Unbinder {

    protected T target;

    static {
        fixHelper.fixfunc(new int[]{10172, 1});
    }

    public RiskAssessResultActivity_ViewBinding(T target, View source) {
        this.target = target;
        // All four views are required: a missing id or a wrong type throws.
        target.mAbility = Utils.findRequiredViewAsType(source, R.id.tv_result_ability, "field 'mAbility'", android.widget.TextView.class);
        target.mWillingness1 = Utils.findRequiredViewAsType(source, R.id.tv_result_willingness1, "field 'mWillingness1'", android.widget.TextView.class);
        target.mWillingness2 = Utils.findRequiredViewAsType(source, R.id.tv_result_willingness2, "field 'mWillingness2'", android.widget.TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'mRecyclerView'", android.support.v7.widget.RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, since the target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mAbility = null;
        target.mWillingness1 = null;
        target.mWillingness2 = null;
        target.mRecyclerView = null;

        this.target = null;
    }
}
