/*
 * Looks up the four views RiskAssessActivity marks with BindView and assigns them to its fields;
 * unbind nulls them again and drops the target.
 */
package com.zenbedex.wm.controller.riskassess;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class RiskAssessActivity_ViewBinding<T extends RiskAssessActivity> implements Unbinder {

    protected T target;

    static {
        fixHelper.fixfunc(new int[]{15902, 1});
    }

    public RiskAssessActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Each view is required: a missing id or another view type throws, naming the field in the
        // message.
        target.mRiskAssessLayout = Utils.findRequiredViewAsType(source, R.id.fr_assess_already_title, "field 'mRiskAssessLayout'", android.widget.FrameLayout.class);
        target.mRiskAssessRV = Utils.findRequiredViewAsType(source, R.id.rv_assess_already, "field 'mRiskAssessRV'", android.support.v7.widget.RecyclerView.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'mFlContent'", android.widget.FrameLayout.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", android.widget.ProgressBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mRiskAssessLayout = null;
        target.mRiskAssessRV = null;
        target.mFlContent = null;
        target.mProgress = null;


        this.target = null;
    }
}
