/*
 * Fills the thirteen bound fields of RiskAssessModelActivity from the layout and keeps the target
 * until unbind. The field names passed in only serve the error message when a view is missing.
 */
package com.zenbedex.wm.controller.riskassess;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

/**
 * Binds the views of RiskAssessModelActivity; unbind clears them all,
 * then drops the target so a repeat unbind throws.
 */
public class RiskAssessModelActivity_ViewBinding<T extends RiskAssessModelActivity> implements Unbinder {

    protected T target;

    static {
        fixHelper.fixfunc(new int[]{17713, 1});
    }

    /**
     * Every view is required: a missing id or a wrong type throws, and binding stops there.
     */
    public RiskAssessModelActivity_ViewBinding(T target, View source) {
        this.target = target;
        // mInvestor and mInvestorDesc show the level name and its description.
        target.mInvestor = Utils.findRequiredViewAsType(source, R.id.tv_assess_investor, "field 'mInvestor'", android.widget.TextView.class);
        target.mInvestorDesc = Utils.findRequiredViewAsType(source, R.id.tv_assess_investor_desc, "field 'mInvestorDesc'", android.widget.TextView.class);
        // The two circles and the grade view show the refined level, the percentage and the grade.
        target.mCircleGrade = Utils.findRequiredViewAsType(source, R.id.circle_pro_grade, "field 'mCircleGrade'", com.zenbedex.wm.widget.circle.CircleProgressView.class);
        target.mCirclePercent = Utils.findRequiredViewAsType(source, R.id.circle_pro_percentage, "field 'mCirclePercent'", com.zenbedex.wm.widget.circle.CircleProgressView.class);
        target.mGradeView = Utils.findRequiredViewAsType(source, R.id.rectgrade_view, "field 'mGradeView'", com.zenbedex.wm.controller.riskassess.widget.RectGradeView.class);
        target.mPercentDesc = Utils.findRequiredViewAsType(source, R.id.tv_percent_desc, "field 'mPercentDesc'", android.widget.TextView.class);
        // The four model texts show the portfolio name and its yield, fluctuation and drawback
        // figures.
        target.mClassify = Utils.findRequiredViewAsType(source, R.id.tv_model_classify, "field 'mClassify'", android.widget.TextView.class);
        target.mYield = Utils.findRequiredViewAsType(source, R.id.tv_model_yield, "field 'mYield'", android.widget.TextView.class);
        target.mFluctuation = Utils.findRequiredViewAsType(source, R.id.tv_model_fluctuation, "field 'mFluctuation'", android.widget.TextView.class);
        target.mDrawback = Utils.findRequiredViewAsType(source, R.id.tv_model_drawback, "field 'mDrawback'", android.widget.TextView.class);
        // Both texts are click targets wired in initContent.
        target.mBuyPortfolio = Utils.findRequiredViewAsType(source, R.id.tv_buy_portfolio, "field 'mBuyPortfolio'", android.widget.TextView.class);
        target.mPortfolioTitle = Utils.findRequiredViewAsType(source, R.id.tv_assess_portfolio, "field 'mPortfolioTitle'", android.widget.TextView.class);
        // The chart is filled by showModel and cleared in onDestroy.
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", com.zenbedex.chart.charts.linechart.LineChart.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The order of clearing does not matter: every field is null before target is dropped.
        target.lineChart = null;
        target.mCircleGrade = null;
        target.mCirclePercent = null;
        target.mGradeView = null;
        target.mPercentDesc = null;


        target.mInvestor = null;
        target.mInvestorDesc = null;
        target.mClassify = null;
        target.mYield = null;
        target.mFluctuation = null;
        target.mDrawback = null;
        target.mBuyPortfolio = null;
        target.mPortfolioTitle = null;
        this.target = null;
    }
}
