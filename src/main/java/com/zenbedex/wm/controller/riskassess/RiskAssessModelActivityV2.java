/*
 * A shorter result screen: shows the risk level's image, description, grade and percentage, all
 * from string extras under RiskAssessModelActivity's keys. It keeps no saved state of its own and
 * has no portfolio; its complete button returns to the home tab.
 */
package com.zenbedex.wm.controller.riskassess;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.riskassess.widget.RectGradeView;
import com.zenbedex.wm.widget.circle.CircleProgressView;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.wm.controller.activity.JumpParams;
import com.zenbedex.wm.controller.main.MainActivity;
import com.zenbedex.wm.controller.riskassess.component.RiskLevelHelper;

public class RiskAssessModelActivityV2 extends BaseActivity {

    @BindView(R.id.circle_pro_grade)
    CircleProgressView mCircleGrade;
    @BindView(R.id.circle_pro_percentage)
    CircleProgressView mCirclePercent;
    @BindView(R.id.rectgrade_view)
    RectGradeView mGradeView;
    @BindView(R.id.tv_percent_desc)
    TextView mPercentDesc;

    @BindView(R.id.tv_riskv2_complete)
    TextView mTvComplete;
    @BindView(R.id.iv_assess_type)
    ImageView mAssessType;

    @BindView(R.id.tv_assess_investor_desc)
    TextView mInvestorDesc;


    static {
        fixHelper.fixfunc(new int[]{8729, 8730, 8731, 8732, 8733, 8734, 8735});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showSummary runs after super.onCreate, once the bound views exist.
        showSummary(null);
    }

    // The complete button: back to the main screen.
    private void showDetail(Void v) {
        onConfirm();
    }

    // Shows the result the intent carries.
    private void showSummary(Void v) {
        String level = getIntent().getStringExtra(RiskAssessModelActivity.KEY_RISK_LEVEL);
        // A missing level shows as 3; a missing refined level falls back to the level, for the
        // grade circle only.
        if (level == null) level = "3";
        String refine = getIntent().getStringExtra(RiskAssessModelActivity.KEY_REFINE_LEVEL);
        double percent = getRiskScore(RiskAssessModelActivity.KEY_RISK_SCORE, "0");
        // An invalid level sets resource 0, which leaves the image empty.
        mAssessType.setImageResource(RiskLevelHelper.isValidLevel(level) ? RiskLevelHelper.getLevelImageId(level) : 0);
        mInvestorDesc.setText(RiskLevelHelper.isValidLevel(level) ? getString(RiskLevelHelper.getLevelDescId(level)) : "");
        mCircleGrade.setMax(100);
        mCircleGrade.setProgress(RiskLevelHelper.getLevelScore(refine == null ? level : refine));
        // The circle's text uses the level, while its progress uses the refined level.
        mCircleGrade.setText(getString(RiskLevelHelper.getLevelTextId(level)));
        mCirclePercent.setMax(100);
        mCirclePercent.setProgress((float) percent);
        // Example: a score of 7.4 shows 7%; a missing score reads as 0 and shows 0%.
        mCirclePercent.setText(String.format(java.util.Locale.US, "%.0f%%", percent));
        mGradeView.setGradeCount(5).setGrade(RiskLevelHelper.getLevelIndex(level) + 1).setSelectedIndex(RiskLevelHelper.getLevelIndex(level)).setScore(percent);
        mPercentDesc.setText(getString(R.string.risk_assess_percent_desc, String.format(java.util.Locale.US, "%.0f%%", percent)));
    }

    private void onConfirm() {
        startActivity(MainActivity.getStartIntentWithTab(this, JumpParams.MainTab.HOME));
        finish();
    }

    public double getRiskScore(String key, String defValue) {
        // Reads the intent on every call; nothing is kept.
        String value = getIntent().getStringExtra(key);
        return NumberUtil.parseDoubleOrDefault(value == null ? defValue : value, 0);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_risk_assess_model_v2;
    }

    @Override
    protected void initContent() {
        // The complete button and the level image are the two click targets.
        RxView.clicks(mTvComplete).subscribe(ModelActivityV2Consumer.create(this));
        RxView.clicks(mAssessType).subscribe(ModelActivityV2RefreshConsumer.create(this));
    }

    static void access$showDetail(RiskAssessModelActivityV2 activity, Void v) {
        activity.showDetail(v);
    }

    static void access$showSummary(RiskAssessModelActivityV2 activity, Void v) {
        activity.showSummary(v);
    }
}
