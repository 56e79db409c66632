/*
 * Binds the seven views of RiskAssessModelActivityV2 from the inflated layout into the target's
 * fields, and unbind sets each back to null. The binding keeps the target only between the two
 * calls.
 */
package com.zenbedex.wm.controller.riskassess;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class RiskAssessModelActivityV2_ViewBinding<T extends RiskAssessModelActivityV2> implements Unbinder {

    protected T target;

    static {
        fixHelper.fixfunc(new int[]{14493, 1});
    }

    public RiskAssessModelActivityV2_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if an id is missing or the view has another type, so the
        // layout must hold all seven views.
        target.mCircleGrade = Utils.findRequiredViewAsType(source, R.id.circle_pro_grade, "field 'mCircleGrade'", com.zenbedex.wm.widget.circle.CircleProgressView.class);
        target.mCirclePercent = Utils.findRequiredViewAsType(source, R.id.circle_pro_percentage, "field 'mCirclePercent'", com.zenbedex.wm.widget.circle.CircleProgressView.class);
        target.mGradeView = Utils.findRequiredViewAsType(source, R.id.rectgrade_view, "field 'mGradeView'", com.zenbedex.wm.controller.riskassess.widget.RectGradeView.class);
        target.mPercentDesc = Utils.findRequiredViewAsType(source, R.id.tv_percent_desc, "field 'mPercentDesc'", android.widget.TextView.class);
        target.mTvComplete = Utils.findRequiredViewAsType(source, R.id.tv_riskv2_complete, "field 'mTvComplete'", android.widget.TextView.class);
        target.mAssessType = Utils.findRequiredViewAsType(source, R.id.iv_assess_type, "field 'mAssessType'", android.widget.ImageView.class);
        target.mInvestorDesc = Utils.findRequiredViewAsType(source, R.id.tv_assess_investor_desc, "field 'mInvestorDesc'", android.widget.TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mCircleGrade = null;
        target.mCirclePercent = null;
        target.mGradeView = null;
        target.mPercentDesc = null;
        target.mTvComplete = null;
        target.mInvestorDesc = null;


        // mAssessType is cleared last but before target is dropped, so all seven fields are null
        // afterwards.
        target.mAssessType = null;
        this.target = null;
    }
}
