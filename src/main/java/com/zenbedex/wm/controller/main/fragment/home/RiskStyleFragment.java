/*
 * Shows one risk style: a header with the title, ten-year return and volatility, up to five
 * asset-class circles from the Order passed in, and a line chart of monthly returns fetched by
 * styleId. onCreateView binds the views, fills the circles and wires clicks through small consumer
 * classes that call back into the static access$ methods. refreshData fetches the backtest on the
 * io scheduler, maps it to chart data and draws it on the main thread; dataReady then stops
 * onResume and chart taps from fetching again. An OK result from the model configuration opened
 * here is passed to the Refreshable host.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.model2.Order;
import com.zenbedex.wm.api.response.BacktestResponse;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.controller.main.fragment.listener.Refreshable;
import com.zenbedex.wm.widget.autofit.AutofitTextView;
import com.zenbedex.wm.widget.circle.CircleProgressView;
import com.zenbedex.wm.wrapper.chart.render.LineChartData;
import butterknife.ButterKnife;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.model2.PriceRecord;
import com.zenbedex.wm.controller.main.activity.main.ModelConfigActivity;
import com.zenbedex.wm.wrapper.chart.render.LineChartDataBuilder;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import android.app.Activity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Locale;

public class RiskStyleFragment extends BaseFragment
{
    @BindView(R.id.ll_goto_asset) TextView     tvGotoAsset;
    @BindView(R.id.tv_portfolio_title) AutofitTextView tvPortfolioTitle;
    @BindView(R.id.tv_profit) TextView tvProfit;
    @BindView(R.id.tv_volatility) TextView tvVolatility;
    @BindView(R.id.line_chart) LineChart lineChart;
    @BindView(R.id.iv_help) ImageView ivHelp;

    static
    {
        // Registers this class's native methods with the fix helper
        fixHelper.fixfunc(new int[]{13463, 13464, 13465, 13466, 13467, 13468, 13469, 13470, 13471, 13472, 13473,
                13474, 13475, 13476, 13477, 13478, 13479, 13480, 13481, 13482, 13483});
    }

    /**
     * onCreateView indexes all three id arrays by this array's length, so the arrays must stay the
     * same length and list the slots in the same order.
     */
    private static final int[]      assetClassLayoutIds = {
            R.id.ll_asset_class_1,
            R.id.ll_asset_class_2,
            R.id.ll_asset_class_3,
            R.id.ll_asset_class_4,
            R.id.ll_asset_class_5
    };

    private static final int[]      assetClassChartIds = {
            R.id.cpv_asset_class_1,
            R.id.cpv_asset_class_2,
            R.id.cpv_asset_class_3,
            R.id.cpv_asset_class_4,
            R.id.cpv_asset_class_5
    };

    private static final int[]      assetClassLabelIds = {
            R.id.tv_asset_class_1,
            R.id.tv_asset_class_2,
            R.id.tv_asset_class_3,
            R.id.tv_asset_class_4,
            R.id.tv_asset_class_5
    };

    /**
     * Slot views are found by id in onCreateView rather than by ButterKnife, so unbind does not
     * clear them; layoutAssetClasses uses each one without a null check.
     */
    LinearLayout[]       assetClassLayouts;
    CircleProgressView[] assetClassProgressViews;
    TextView[] assetClassLabels;

    /**
     * Called by RiskStyleLayoutListener once the title is laid out; the flag it receives is
     * whether the title took more than one line.
     */
    public interface StyleChangeListener
    {
        void onStyleChanged(boolean isRisk);
    }

    /**
     * Backtest key; when it is null, refreshData returns without fetching.
     */
    private String              styleId;
    private String              longestTitle;
    /**
     * Set by buildRiskModel before the switch to the main thread; updateHeader reads its ten-year
     * figures.
     */
    private BacktestResponse    styleData;
    /**
     * Order from the arguments; when it is null, all asset slots are hidden, the title falls back
     * to longestTitle and the go-to-asset click does nothing.
     */
    private Order    modelData;
    private LineChartData      chartData;

    protected StyleChangeListener callback;
    protected Refreshable          refreshable;
    
    /**
     * True only once showChart has a result; until then onResume and chart taps fetch again, and
     * after that neither does.
     */
    private boolean     dataReady;

    public RiskStyleFragment()
    {
        // Do nothing
    }

    /**
     * The keys written here must match those read in onCreate; styleTitle is stored under
     * longestTitle.
     */
    public static RiskStyleFragment newInstance(String styleId, String styleTitle, Order order)
    {
        RiskStyleFragment fragment = new RiskStyleFragment();

        Bundle args = new Bundle();
        args.putString("styleId", styleId);
        args.putParcelable("modelData", order);
        args.putString("longestTitle", styleTitle);
        fragment.setArguments(args);
        return fragment;
    }

    public int getLayoutId() {
        return R.layout.fragment_risk_style;
    }

    /** Request code of the model configuration opened from this page. */
    private static final int REQUEST_MODEL_CONFIG = 2;

    /**
     * These access$ methods are the entry points for the helper classes: 2600 handles go-to-asset
     * clicks, 2700 help-icon clicks, 2800 chart clicks and 2900 chart attaches, each receiving the
     * event as Void.
     */
    static void access$2600(RiskStyleFragment fragment, Void x) {
        fragment.showAssetFragment(x);
    }

    static void access$2700(RiskStyleFragment fragment, Void x) {
        fragment.onRefreshRequested(x);
    }

    static void access$2800(RiskStyleFragment fragment, Void x) {
        fragment.onLoadStarted(x);
    }

    static void access$2900(RiskStyleFragment fragment, Void x) {
        fragment.onLoadFinished(x);
    }

    /**
     * Map step: an exception from buildRiskModel is passed to b.a.s.a and returned as the mapped
     * value, so the stream does not end in error here.
     */
    static b.a.s access$3000(RiskStyleFragment fragment, BacktestResponse response) {
        try {
            return fragment.buildRiskModel(response);
        } catch (Exception e) {
            return b.a.s.a(e);
        }
    }

    /**
     * Success step: any exception from showChart is only logged; if it is thrown before dataReady
     * is set, the fetch can still be retried.
     */
    static void access$3100(RiskStyleFragment fragment, b.a.s allocation) {
        try {
            fragment.showChart(allocation);
        } catch (Exception e) {
            ErrorHandler.logError(e);
        }
    }

    /**
     * A host context that implements Refreshable becomes the presenter; otherwise refreshable
     * stays null unless setPresenter is called, and onActivityResult skips onConfirm.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Refreshable) {
            setPresenter((Refreshable) context);
        }
    }

    /**
     * With no arguments all three fields stay null: nothing is fetched and the title comes out
     * empty.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            styleId = args.getString("styleId");
            modelData = args.getParcelable("modelData");
            longestTitle = args.getString("longestTitle");
        }
    }

    /**
     * Order matters: ButterKnife binding and the slot arrays must both be in place before
     * initViews, which reads them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        assetClassLayouts = new LinearLayout[assetClassLayoutIds.length];
        assetClassProgressViews = new CircleProgressView[assetClassChartIds.length];
        assetClassLabels = new TextView[assetClassLabelIds.length];
        for (int i = 0; i < assetClassLayoutIds.length; i++) {
            assetClassLayouts[i] = rootView.findViewById(assetClassLayoutIds[i]);
            assetClassProgressViews[i] = rootView.findViewById(assetClassChartIds[i]);
            assetClassLabels[i] = rootView.findViewById(assetClassLabelIds[i]);
        }
        initViews();
        setupListeners();
        addLayoutListener(rootView);
        return rootView;
    }

    public void setPresenter(Refreshable refreshable) {
        this.refreshable = refreshable;
    }

    public void setListener(StyleChangeListener callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An investment made from the model makes the user a holder: the tabs follow.
        if (requestCode == REQUEST_MODEL_CONFIG && resultCode == Activity.RESULT_OK && refreshable != null) {
            refreshable.onConfirm();
        }
    }

    /**
     * Fetches again only while no result has arrived; a recreated view is redrawn from chartData
     * by the attach handler instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!dataReady) {
            refreshData();
        }
    }

    private void initViews() {
        lineChart.setNoDataText(getString(R.string.home_style_no_chart));
        lineChart.setTouchEnabled(false);
        updateHeader();
        layoutAssetClasses();
    }
    
    private void addLayoutListener(View rootView) {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new RiskStyleLayoutListener(this));
    }
    
    /**
     * A click on go-to-asset opens the model configuration, the help icon shows the help dialog, a
     * chart click retries a failed fetch, and a chart attach redraws loaded data.
     */
    private void setupListeners() {
        RxView.clicks(tvGotoAsset).subscribe(RiskStyleShowConsumer.create(this));
        RxView.clicks(ivHelp).subscribe(RiskStyleErrorConsumer.create(this));
        RxView.clicks(lineChart).subscribe(RiskStyleLoadConsumer.create(this));
        RxView.attaches(lineChart).subscribe(RiskStyleDoneConsumer.create(this));
    }

    /**
     * This request code is the one onActivityResult checks before telling the host.
     */
    private void showAssetFragment(Void x) {
        if (modelData != null) {
            startActivityForResult(ModelConfigActivity.createIntent(getContext(), modelData), REQUEST_MODEL_CONFIG);
        }
    }

    private void onRefreshRequested(Void x) {
        // What the figures of the style mean.
        new BottomListDialog(getContext(), R.layout.unified_dialog_single_button)
                .setText(R.id.tv_hint, R.string.home_style_help)
                .setText(R.id.tv_btn, R.string.verification_i_know)
                .setOnClick(R.id.tv_btn, null)
                .show();
    }

    private void onLoadStarted(Void x) {
        // A tap on a chart that could not be loaded tries again.
        if (!dataReady) {
            refreshData();
        }
    }

    private void onLoadFinished(Void x) {
        // The chart is back on screen: it draws what was loaded.
        if (chartData != null) {
            new LineChartDataBuilder(lineChart).setData(chartData);
        }
    }

    /**
     * buildRiskModel runs in the map step before observeOn, and showChart runs after it on the
     * main thread; an error goes to SharedNoopConsumer and leaves dataReady false.
     */
    private void refreshData() {
        if (styleId == null) {
            return;
        }
        bindFragmentSubscriptions(ApiClient.getFavoriteService().getModelApi().getBacktest(styleId)
                .subscribeOn(Schedulers.io())
                .map(RiskStyleMapFunction.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RiskStyleRefreshConsumer.create(this), SharedNoopConsumer.getInstance()));
    }

    /**
     * Never yields null chart data: missing response data, or null from fromItems, gives an empty
     * LineChartData, whose size of 0 makes showChart skip drawing.
     */
    private b.a.s buildRiskModel(BacktestResponse response) throws Exception {
        styleData = response;
        LineChartData data = response.getData() != null
                ? LineChartDataBuilder.fromItems(response.getData().getMonthlyReturns()) : null;
        return b.a.s.a(data != null ? data : new LineChartData());
    }

    /**
     * dataReady is set before the view check, so a result that arrives while lineChart is null
     * still counts and is drawn by onLoadFinished when a chart is next attached.
     */
    private void showChart(b.a.s allocation) throws Exception {
        chartData = (LineChartData) allocation.blockingGet();
        dataReady = true;
        if (lineChart == null) {
            return;
        }
        updateHeader();
        // An empty result refreshes only the header.
        if (chartData.size() > 0) {
            new LineChartDataBuilder(lineChart).setData(chartData);
        }
    }

    private void layoutAssetClasses() {
        // One circle per asset class of the model, with its weight; the slots left over are gone.
        List<PriceRecord> classes = modelData != null ? modelData.getCachedItems() : null;
        // Classes beyond the fifth get no slot; a null list hides all five.
        for (int i = 0; i < assetClassLayouts.length; i++) {
            if (classes != null && i < classes.size()) {
                PriceRecord assetClass = classes.get(i);
                // getPrice is scaled by 100 against a max of 100: 0.354 gives 35.4, which is
                // labelled "35%" once %.0f rounds it.
                float percent = (float) (assetClass.getPrice() * 100);
                assetClassLayouts[i].setVisibility(View.VISIBLE);
                assetClassProgressViews[i].setMax(100);
                assetClassProgressViews[i].setProgress(percent);
                assetClassProgressViews[i].setText(String.format(Locale.US, "%.0f%%", percent));
                assetClassLabels[i].setText(assetClass.getName());
            } else {
                assetClassLayouts[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * The title prefers the Order's symbol; each figure shows "--" until the backtest data holds
     * it.
     */
    private void updateHeader() {
        tvPortfolioTitle.setText(modelData != null ? modelData.getSymbol() : longestTitle);
        BacktestResponse.BacktestData figures = styleData != null ? styleData.getData() : null;
        tvProfit.setText(figures != null && figures.getReturn10Year() != null ? figures.getReturn10Year() : "--");
        tvVolatility.setText(figures != null && figures.getVolatility10Year() != null ? figures.getVolatility10Year() : "--");
    }

}
