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

/**
 * Second version of the model screen. It binds the grade and percentage views but has no asset
 * rows and no chart.
 */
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
    protected native void onCreate(Bundle savedInstanceState);

    private native void showDetail(Void v);

    private native void showSummary(Void v);

    private native void onConfirm();

    public native double getRiskScore(String key, String defValue);

    @Override
    protected native int getContentLayoutId();

    @Override
    protected native void initContent();
}
