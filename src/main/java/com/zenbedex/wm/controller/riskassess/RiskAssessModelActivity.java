package com.zenbedex.wm.controller.riskassess;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.riskassess.component.RiskAssessController;
import com.zenbedex.wm.controller.riskassess.widget.RectGradeView;
import com.zenbedex.wm.api.model2.Position;
import com.zenbedex.wm.widget.circle.CircleProgressView;

import java.util.List;

/**
 * Screen showing the assessment model: investor type, grade, percentage, five asset rows and a
 * line chart.
 */
public class RiskAssessModelActivity extends BaseActivity {

    /**
     * These keys are plain static fields given their values in initStatics, not compile-time
     * constants. Other classes read the current value and do not get a copy inlined into their
     * code. The class initializer runs before any outside read.
     */
    public static String KEY_RISK_LEVEL;
    public static String KEY_REFINE_LEVEL;
    public static String KEY_OBJ_RISK_LEVEL;
    public static String KEY_SUBJ_RISK_LEVEL;
    public static String KEY_SHARE_CONTENT;
    public static String KEY_RISK_SCORE;
    /**
     * assetLayoutIds and assetTextIds each hold five ids in the same order, asset1 to asset5. If
     * you add or reorder rows, change both arrays together.
     */
    private static int[] assetLayoutIds;
    private static int[] assetTextIds;
    /**
     * This field is static and shared by every instance. It keeps the last value passed to
     * setAssessResult until that method is called again, even after the activity is destroyed.
     */
    private static Position assessResult;

    @BindView(R.id.tv_assess_investor)
    TextView mInvestor;
    @BindView(R.id.tv_assess_investor_desc)
    TextView mInvestorDesc;

    @BindView(R.id.circle_pro_grade)
    CircleProgressView mCircleGrade;
    @BindView(R.id.circle_pro_percentage)
    CircleProgressView mCirclePercent;
    @BindView(R.id.rectgrade_view)
    RectGradeView mGradeView;
    @BindView(R.id.tv_percent_desc)
    TextView mPercentDesc;

    @BindView(R.id.tv_model_classify)
    TextView mClassify;
    @BindView(R.id.tv_model_yield)
    TextView mYield;
    @BindView(R.id.tv_model_fluctuation)
    TextView mFluctuation;
    @BindView(R.id.tv_model_drawback)
    TextView mDrawback;
    @BindView(R.id.tv_buy_portfolio)
    TextView mBuyPortfolio;
    @BindView(R.id.tv_assess_portfolio)
    TextView mPortfolioTitle;

    @BindView(R.id.line_chart)
    LineChart lineChart;



    private RiskAssessController riskComponent;

    private LinearLayout[] assetLayouts;
    private TextView[] assetTextViews;
    private String shareText;

    static {
        fixHelper.fixfunc(new int[]{1931, 1932, 1933, 1934, 1935, 1936, 1937, 1938, 1939, 1940, 1941, 1942, 1943, 1944,
                1945, 1946});
        initStatics();
    }

    public RiskAssessModelActivity() {
    }

    private native void restoreState(Bundle savedInstanceState);

    private native void showDetail(Void v);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    static void initStatics() {
        assetLayoutIds = new int[]{R.id.ll_asset1, R.id.ll_asset2, R.id.ll_asset3, R.id.ll_asset4, R.id.ll_asset5};
        assetTextIds = new int[]{R.id.tv_asset1, R.id.tv_asset2, R.id.tv_asset3, R.id.tv_asset4, R.id.tv_asset5};
        KEY_RISK_LEVEL = "riskLevel";
        KEY_REFINE_LEVEL = "refineLevel";
        KEY_OBJ_RISK_LEVEL = "objRiskLevel";
        KEY_SUBJ_RISK_LEVEL = "subjRiskLevel";
        KEY_SHARE_CONTENT = "shareContent";
        KEY_RISK_SCORE = "riskScore";
    }

    /**
     * Stores the result in the static field. It is not copied, and null is accepted and stored as
     * given.
     */
    public static void setAssessResult(Position result) {
        assessResult = result;
    }

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    public native double getRiskScore(String key, String defValue);
    private native List<Double> getScores();

    private native void showSummary(Void v);
    private native void showResult(Void v);

    private native void onConfirm();

    private native void onNextClicked();

    private native void onResendClicked();

    @Override
    protected native void onDestroy();

    private native void unregisterReceivers();

    @Override
    protected native int getContentLayoutId();

    @Override
    protected native void initContent();
}
