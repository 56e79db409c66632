package com.zenbedex.wm.controller.main.fragment.fund;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.response.BannerResponse;
import com.zenbedex.wm.fund.response.FundQueryRequest;
import com.zenbedex.wm.fund.response.RecommendationResponse;
import com.zenbedex.wm.controller.fund.adapter.FundChartData;
import com.zenbedex.wm.controller.fund.list.item.FundListItem;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.util.Collection;
import java.util.List;

public class FundPageFragment extends BaseLoadingFragment {

    @BindView
    RecyclerView recyclerView;
    @BindView
    SwipeRefreshLayout mSwipeRefreshLayout;

    protected boolean loaded2;
    protected FundChartData adapter;

    protected LoadMoreAdapter presenter;

    private BottomListDialog loader;

    protected List<ErrorResponse> fundList;

    protected List<ErrorResponse> hotList;

    protected List<ErrorResponse> allList;

    protected List<ErrorResponse> recommendList;

    static {
        // Runs once when the class loads, before any instance is built or any method of this class
        // is called.
        fixHelper.fixfunc(new int[]{12455, 12456, 12457, 12458, 12459, 12460, 12461, 12462, 12463, 12464, 12465, 12466,
                12467, 12468, 12469, 12470, 12471, 12472, 12473, 12474, 12475, 12476, 12477, 12478, 12479, 12480, 12481,
                12482});
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay
     * public and take no parameters.
     */
    public FundPageFragment() {
    }

    /**
     * Sets no arguments bundle, so this is the same as calling the constructor directly.
     */
    public static FundPageFragment newInstance() {
        return new FundPageFragment();
    }

    native private FundQueryRequest newTracker();


    @Override
    protected native int getLayoutId();


    @Override
    protected native void initViews();


    @Override
    protected native void initData();


    private native void setupRecycler();

    private native void initListeners2();

    private native void refreshData();

    private native void onLoadMore();

    private native void retryLoading();


    protected native void onFragmentShow();

    public native void refresh();

    protected native void loadFundList();

    protected native void loadHotList();

    protected native void loadAllList();

    /**
     * Stores the risk hint flag.
     */
    private static void logRiskHint()  {
        // Always writes the fixed string "1" under the key "riskHint", so repeated calls leave the
        // same value. It is static, so it reads no fragment state.
        PreferenceUtil.putDefaultString("riskHint", "1");
    }

    private native void showError();

    private native void loadRecommendations();

    private native void showLoading3();

    private native BottomListDialog buildLoader(Context context);

    private native void showRecommendations(List list) throws Exception;


    /**
     * Logs how many recommendations arrived and converts the response to list items.
     */
    private static List parseRecommendations(RecommendationResponse recommendationResponse) throws Exception {
        // Falls back to 0 when data or its recommendation list is null, so the log line cannot
        // throw on a sparse response. For example, 3 recommendations log recommendationCount=3.
        int count = recommendationResponse.getData() != null && recommendationResponse.getData().getRecommendations() != null
                ? recommendationResponse.getData().getRecommendations().size() : 0;

        LogFacade.getLogger(0).d("Fund Recommendation response success. code=" + recommendationResponse.getCode()
                + " recommendationCount=" + count);

        // This receives the whole response, not the list checked above, so those null checks do
        // not protect this conversion.
        return FundListItem.listFromFundRanks(recommendationResponse);
    }

    private native void hideLoading3();

    private native void handleResponse(BannerResponse response) throws Exception;

    protected native void updateList(List<ErrorResponse> list, boolean error);

    private native void handleError(Throwable error) throws Exception;

    private native void handleLoadError(Throwable error) throws Exception;

    protected native void onResponse(BannerResponse response);

    @Override
    protected native Collection<Integer> getSelectedIds();


    @Override
    public native void onPageVisible();
}
