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

/**
 * Fragment for one risk style. Create it through newInstance so its arguments survive recreation.
 */
public class RiskStyleFragment extends BaseFragment
{
    @BindView(R.id.ll_goto_asset) TextView     tvGotoAsset;
    @BindView(R.id.tv_portfolio_title) AutofitTextView tvPortfolioTitle;
    @BindView(R.id.tv_profit) TextView tvProfit;
    @BindView(R.id.tv_volatility) TextView tvVolatility;
    @BindView(R.id.line_chart) LineChart lineChart;
    @BindView(R.id.iv_help) ImageView ivHelp;

    /**
     * Runs once when the class is initialised, before any native method here can be called on an
     * instance.
     */
    static
    {
        // Registers this class's native methods with the fix helper
        fixHelper.fixfunc(new int[]{13463, 13464, 13465, 13466, 13467, 13468, 13469, 13470, 13471, 13472, 13473,
                13474, 13475, 13476, 13477, 13478, 13479, 13480, 13481, 13482, 13483});
    }

    /**
     * These three arrays are parallel: index i names the layout, progress view and label of one
     * slot. Keep them the same length and order.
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

    LinearLayout[]       assetClassLayouts;
    CircleProgressView[] assetClassProgressViews;
    TextView[] assetClassLabels;

    public interface StyleChangeListener
    {
        void onStyleChanged(boolean isRisk);
    }

    private String              styleId;
    private String              longestTitle;
    private BacktestResponse    styleData;
    private Order    modelData;
    private LineChartData      chartData;

    protected StyleChangeListener callback;
    protected Refreshable          refreshable;
    
    private boolean     dataReady;

    /**
     * Android recreates fragments through this public no-argument constructor, so data must travel
     * in the arguments Bundle, not in constructor parameters.
     */
    public RiskStyleFragment()
    {
        // Do nothing
    }

    /**
     * Keys written here must match the keys read back. The title goes under "longestTitle"; null
     * values are stored as null.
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

    @Override
    public native int getLayoutId();

    @Override
    public native void onAttach(Context context);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public native void setPresenter(Refreshable refreshable);

    public native void setListener(StyleChangeListener callback);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onResume();

    private native void initViews();
    
    private native void addLayoutListener(View rootView);
    
    private native void setupListeners();

    private native void showAssetFragment(Void x);

    private native void onRefreshRequested(Void x);

    private native void onLoadStarted(Void x);

    private native void onLoadFinished(Void x);

    private native void refreshData();

    /**
     * Declared to throw, so every caller must catch or pass on a failure while building the model.
     */
    private native b.a.s buildRiskModel(BacktestResponse response) throws Exception;

    private native void showChart(b.a.s allocation) throws Exception;

    private native void layoutAssetClasses();

    private native void updateHeader();

}
