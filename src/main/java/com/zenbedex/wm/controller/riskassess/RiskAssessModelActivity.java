/*
 * Shows a finished assessment: the risk level, its percentage and grade, and the model portfolio
 * of that level with its asset classes, figures and backtest chart. The level values arrive as
 * Bundle strings, from the saved state or else the opening Intent, and are kept in state so
 * onSaveInstanceState can write them back. The portfolio comes from the static assessResult, which
 * RiskAssessActivity sets before this screen opens. Buttons lead to buying from the home tab, to
 * the answers, to sharing, and to a new assessment.
 */
package com.zenbedex.wm.controller.riskassess;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.api.model2.Order;
import com.zenbedex.wm.api.model2.PriceRecord;
import com.zenbedex.wm.api.response.BacktestResponse;
import com.zenbedex.wm.controller.Navigator;
import com.zenbedex.wm.controller.activity.JumpParams;
import com.zenbedex.wm.controller.main.MainActivity;
import com.zenbedex.wm.controller.riskassess.component.RiskLevelHelper;
import com.zenbedex.wm.wrapper.chart.render.LineChartDataBuilder;

import java.util.ArrayList;
import java.util.List;

public class RiskAssessModelActivity extends BaseActivity {

    /**
     * Extra keys, set in initStatics; RiskAssessActivity and RiskAssessModelActivityV2 write and
     * read values under them.
     */
    public static String KEY_RISK_LEVEL;
    public static String KEY_REFINE_LEVEL;
    public static String KEY_OBJ_RISK_LEVEL;
    public static String KEY_SUBJ_RISK_LEVEL;
    public static String KEY_SHARE_CONTENT;
    public static String KEY_RISK_SCORE;
    /**
     * Ids of the five asset rows and their texts, aligned by index: row i shows asset class i.
     */
    private static int[] assetLayoutIds;
    private static int[] assetTextIds;
    /**
     * Static, so it outlives this screen and is shared; while it is null the portfolio figures
     * show -- and every asset row hides.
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
    /**
     * Copy of the values this screen shows, written back on save.
     */
    private Bundle state;

    static {
        fixHelper.fixfunc(new int[]{1931, 1932, 1933, 1934, 1935, 1936, 1937, 1938, 1939, 1940, 1941, 1942, 1943, 1944,
                1945, 1946});
        initStatics();
    }

    public RiskAssessModelActivity() {
    }

    // The result comes from the saved state, else from the intent that opened the screen.
    private void restoreState(Bundle savedInstanceState) {
        Bundle source = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        // A copy is kept; with neither source an empty Bundle makes every value fall back to its
        // default.
        state = source != null ? new Bundle(source) : new Bundle();
        String level = state.getString(KEY_RISK_LEVEL, "3");
        // The refined level falls back to the level, and the level to 3.
        String refine = state.getString(KEY_REFINE_LEVEL, level);
        shareText = state.getString(KEY_SHARE_CONTENT, "");
        mInvestor.setText(RiskLevelHelper.getLevelTextId(level));
        // The description is set only for a valid level; otherwise it is empty.
        mInvestorDesc.setText(RiskLevelHelper.isValidLevel(level) ? getString(RiskLevelHelper.getLevelDescId(level)) : "");
        mCircleGrade.setMax(100);
        mCircleGrade.setProgress(RiskLevelHelper.getLevelScore(refine));
        mCircleGrade.setText(getString(RiskLevelHelper.getLevelTextId(refine)));
        double percent = getRiskScore(KEY_RISK_SCORE, "0");
        mCirclePercent.setMax(100);
        mCirclePercent.setProgress((float) percent);
        // Example: a stored 62.5 sets the circle to 62.5 and the text to 63%, since %.0f rounds
        // half up.
        mCirclePercent.setText(String.format(java.util.Locale.US, "%.0f%%", percent));
        // Five grades; level index i gives grade i + 1 with i selected, so index 2 shows grade 3.
        mGradeView.setGradeCount(5).setGrade(RiskLevelHelper.getLevelIndex(level) + 1).setSelectedIndex(RiskLevelHelper.getLevelIndex(level)).setScore(percent);
        mPercentDesc.setText(getString(R.string.risk_assess_percent_desc, String.format(java.util.Locale.US, "%.0f%%", percent)));
        // showModel needs assetLayouts from initContent, so restoreState must run after the
        // content is set up.
        showModel();
    }

    // The buy button: the portfolio is bought from the home screen's model.
    private void showDetail(Void v) {
        onConfirm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreState(savedInstanceState);
    }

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
     * Called by RiskAssessActivity once the backtest arrives; the value stays until the next call.
     */
    public static void setAssessResult(Position result) {
        assessResult = result;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without state nothing extra is saved, and the next restore falls back to the intent.
        if (state != null) {
            outState.putAll(state);
        }
    }

    public double getRiskScore(String key, String defValue) {
        // Reads state rather than the intent, so a restored screen uses the saved score; a missing
        // key uses defValue.
        String value = state == null ? null : state.getString(key);
        return NumberUtil.parseDoubleOrDefault(value == null ? defValue : value, 0);
    }
    // The asset classes' weights of the model portfolio (fractions), in percent.
    private List<Double> getScores() {
        List<Double> scores = new ArrayList<>();
        if (assessResult != null && assessResult.getHolding() != null) {
            for (PriceRecord record : assessResult.getHolding().getCachedItems()) {
                // Example: a price of 0.35 becomes 35.0, shown as 35%.
                scores.add(record.getPrice() * 100);
            }
        }
        return scores;
    }

    // The share button.
    private void showSummary(Void v) {
        onResendClicked();
    }
    // The title of the portfolio opens the answers given.
    private void showResult(Void v) {
        startActivity(new Intent(this, RiskAssessResultActivity.class));
    }

    private void onConfirm() {
        // This screen is closed, so back does not return to the result.
        startActivity(MainActivity.getStartIntentWithTab(this, JumpParams.MainTab.HOME));
        finish();
    }

    // Assess again.
    private void onNextClicked() {
        // Starts the questionnaire again and closes this screen.
        Navigator.INSTANCE.naviToRiskAccess(this);
        finish();
    }

    private void onResendClicked() {
        // The report id is the stored risk level, or empty without state.
        riskComponent.setReportId(state == null ? "" : state.getString(KEY_RISK_LEVEL, ""));
        riskComponent.setUserId(UserProfile.getInstance().getAccount());
        riskComponent.setSession(this);
    }

    @Override
    protected void onDestroy() {
        unregisterReceivers();
        super.onDestroy();
    }

    private void unregisterReceivers() {
        lineChart.clear();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_risk_assess_model;
    }

    @Override
    protected void initContent() {
        riskComponent = new RiskAssessController(this);
        riskComponent.setSourceTag("riskAssessModel");
        // Both arrays take their size from the static id arrays; findViewById can return null, and
        // showModel skips such rows.
        assetLayouts = new LinearLayout[assetLayoutIds.length];
        assetTextViews = new TextView[assetTextIds.length];
        for (int i = 0; i < assetLayoutIds.length; i++) {
            assetLayouts[i] = findViewById(assetLayoutIds[i]);
            assetTextViews[i] = findViewById(assetTextIds[i]);
        }
        RxView.clicks(mBuyPortfolio).subscribe(ModelActivityConsumer.create(this));
        RxView.clicks(mPortfolioTitle).subscribe(ModelActivitySaveConsumer.create(this));
        if (moreImage != null) {
            moreImage.setImageResource(R.drawable.ic_navi_share_selector);
            moreImage.setVisibility(View.VISIBLE);
            RxView.clicks(moreImage).subscribe(ModelActivityRefreshConsumer.create(this));
        }
        if (hintText != null) {
            hintText.setText(R.string.text_assess_again);
            hintText.setVisibility(View.VISIBLE);
            hintText.setOnClickListener(view -> onNextClicked());
        }
    }

    // The model portfolio of the level: its name and figures, its asset classes and its backtest.
    private void showModel() {
        Order holding = assessResult == null ? null : assessResult.getHolding();
        List<PriceRecord> classes = holding == null ? new ArrayList<PriceRecord>() : holding.getCachedItems();
        List<Double> scores = getScores();
        mClassify.setText(holding == null ? "" : holding.getSymbol());
        // Rows for absent classes hide: with 3 classes, rows 0 to 2 show and rows 3 and 4 hide;
        // classes beyond five are not shown.
        for (int i = 0; i < assetLayouts.length; i++) {
            if (assetLayouts[i] == null) continue;
            assetLayouts[i].setVisibility(i < classes.size() ? View.VISIBLE : View.GONE);
            if (i < classes.size() && assetTextViews[i] != null) {
                // scores comes from the same getCachedItems list, so index i matches class i.
                assetTextViews[i].setText(classes.get(i).getName() + " " + String.format(java.util.Locale.US, "%.0f%%", scores.get(i)));
            }
        }
        BacktestResponse backtest = assessResult == null ? null : assessResult.getAccount();
        BacktestResponse.BacktestData data = backtest == null ? null : backtest.getData();
        // Each figure shows -- when there is no backtest data.
        mYield.setText(data == null ? "--" : data.getReturn10Year());
        mFluctuation.setText(data == null ? "--" : data.getVolatility10Year());
        mDrawback.setText(data == null ? "--" : data.getMaxDrawback1Year());
        // The chart is drawn only when monthly returns exist; otherwise it keeps what it had.
        if (data != null && data.getMonthlyReturns() != null && !data.getMonthlyReturns().isEmpty()) {
            new LineChartDataBuilder(lineChart).setItems(data.getMonthlyReturns());
        }
    }

    static void access$showDetail(RiskAssessModelActivity activity, Void v) {
        activity.showDetail(v);
    }

    static void access$showSummary(RiskAssessModelActivity activity, Void v) {
        activity.showSummary(v);
    }

    static void access$showResult(RiskAssessModelActivity activity, Void v) {
        activity.showResult(v);
    }
}
