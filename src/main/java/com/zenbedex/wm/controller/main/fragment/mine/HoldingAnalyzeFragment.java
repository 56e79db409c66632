package com.zenbedex.wm.controller.main.fragment.mine;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.AssetClassWeight;
import com.zenbedex.wm.api.model3.ModelComparisonResponse;
import com.zenbedex.wm.api.model3.ModelPerformanceResponse;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment;
import com.zenbedex.wm.controller.main.pages.SectionSelector;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;

import java.util.Collection;
import java.util.List;

public class HoldingAnalyzeFragment
    extends BaseLoadingFragment
{
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.failed_or_empty)
    FailedOrEmptyLayout mFailedOrEmptyLayout;

    private SectionSelector adapter;

    private List<ErrorResponse> holdings;

    private List<ErrorResponse> filteredHoldings;

    private List<ErrorResponse> analysisItems;

    private ModelComparisonResponse selectedHolding;

    private ModelPerformanceResponse selectedFund;

    private int pageIndex;

    private int pageSize;

    static {
        // Registers this class's native methods with fixHelper.
        fixHelper.fixfunc(new int[]{448, 449, 450, 451, 452, 453, 454, 455, 456, 457, 458, 459, 460, 461, 462, 463});
    }

    /**
     * Android recreates fragments through this public no-argument constructor.
     */
    public HoldingAnalyzeFragment()
    {
    }

    private native void setupListeners();

    private native void setupFilters();

    private native void setupRecycler();

    private native void loadData();

    private native Boolean handleComparison(ModelComparisonResponse response) throws Exception;
    private native Boolean handlePerformance(ModelPerformanceResponse response) throws Exception;

    private native void onComparisonResult(Boolean result) throws Exception;
    private native void onPerformanceResult(Boolean result) throws Exception;

    private native void showError(Throwable error) throws Exception;
    private native void onLoadError(Throwable error) throws Exception;

    private native AssetClassWeight findWeight(List<AssetClassWeight> weights, String assetClass);

    @Override
    protected native int getLayoutId();

    @Override
    protected native Collection<Integer> getViewIds();
    /**
     * No arguments Bundle is set here, so getArguments() returns null for instances built this
     * way.
     */
    public static HoldingAnalyzeFragment newInstance()
    {
        return new HoldingAnalyzeFragment();
    }

    @Override
    protected native void initViews();

    @Override
    protected native void requestData();
}
