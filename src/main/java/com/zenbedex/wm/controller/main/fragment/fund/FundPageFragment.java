/*
 * Builds the fund page list from three independent loads started by refresh: the banners for the
 * head rows, the recommendations, and pages of all funds. Each result is observed on the main
 * thread by a small callback class that calls an access$ method, which stores it in fundList,
 * recommendList or allList. updateList then rebuilds hotList, the list the adapter shows, by
 * joining those three in that order. Whether the loading, failed or empty page shows depends on
 * whether hotList holds any row beyond the head rows. The presenter's onLoadMore callback fetches
 * further pages, and the entries row opens other activities through four Action callbacks.
 */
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
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import com.zenbedex.wm.R;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.fund.ApiCalls;
import com.zenbedex.wm.api.model2.GroupedItems;
import com.zenbedex.wm.controller.feature.favorite.FundFavoriteActivity;
import com.zenbedex.wm.controller.fund.FundListActivity;
import com.zenbedex.wm.controller.fund.InvestMapActivity;
import com.zenbedex.wm.controller.fund.VipGuideActivity;
import com.zenbedex.wm.controller.fund.adapter.FundActionAdapter;
import com.zenbedex.wm.controller.fund.adapter.FundActionHelper;
import com.zenbedex.wm.controller.fund.adapter.FundSearchAdapter;
import com.zenbedex.wm.controller.fund.adapter.FundTrendAdapter;
import com.zenbedex.wm.controller.fund.list.item.FundDetailItem;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import com.zenbedex.base.util.StringUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FundPageFragment extends BaseLoadingFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Set true by showRecommendations and never cleared in this class; while it is false, a load
     * failure with no rows beyond the head rows shows the failed page.
     */
    protected boolean loaded2;
    /**
     * Row adapter built on hotList; the recycler shows it through presenter.
     */
    protected FundChartData adapter;

    /**
     * Wraps adapter and keeps the has-more and loading flags for paging; the recycler is given
     * this, not adapter.
     */
    protected LoadMoreAdapter presenter;

    /**
     * Dialog built in initViews; hideLoading3 dismisses it when it exists.
     */
    private BottomListDialog loader;

    /**
     * Head rows rebuilt by onResponse: the banner group when present, then the entries row and the
     * section title, so two or three rows after any banner result.
     */
    protected List<ErrorResponse> fundList;

    /**
     * Rows shown, refilled by updateList as fundList + recommendList + allList; hotList.size() <=
     * fundList.size() therefore means no row beyond the head rows is shown.
     */
    protected List<ErrorResponse> hotList;

    /**
     * Funds from the paged calls, appended page by page; its size is the first argument of the
     * next page request.
     */
    protected List<ErrorResponse> allList;

    /**
     * Replaced as a whole by each showRecommendations call.
     */
    protected List<ErrorResponse> recommendList;

    static {
        fixHelper.fixfunc(new int[]{12455, 12456, 12457, 12458, 12459, 12460, 12461, 12462, 12463, 12464, 12465, 12466,
                12467, 12468, 12469, 12470, 12471, 12472, 12473, 12474, 12475, 12476, 12477, 12478, 12479, 12480, 12481,
                12482});
    }

    public FundPageFragment() {
    }

    public static FundPageFragment newInstance() {
        return new FundPageFragment();
    }

    /** How many funds a page of the list of all funds holds. */
    private static final int PAGE_SIZE = 20;

    /**
     * Each setter gets an Action that calls back into this fragment: setFilter opens
     * FundListActivity, setSort the invest map, setPaging the favourites and setRange the VIP
     * guide.
     */
    private FundQueryRequest newTracker() {
        // The entries row: the screener, the investment map, the favourite funds and the VIP area.
        return new FundQueryRequest()
                .setFilter(FundShowCallback.create(this))
                .setSort(FundHideCallback.create(this))
                .setPaging(FundLoadCallback.create(this))
                .setRange(FundRetryCallback.create(this));
    }

    private void openFundList() {
        startActivity(FundListActivity.createIntent(getContext()));
    }

    private void openInvestMap() {
        startActivity(InvestMapActivity.createIntent(getContext()));
    }

    private void openFavorites() {
        startActivity(new Intent(getContext(), FundFavoriteActivity.class));
    }

    private void openVipGuide() {
        // The VIP guide receives whether the current profile isActive.
        startActivity(VipGuideActivity.createIntent(getContext(), UserProfile.getInstance().isActive()));
    }

    /**
     * Banner success path from FundPageConsumer; any Exception thrown by the handler is logged
     * here instead of reaching the subscriber.
     */
    static void access$2600(FundPageFragment fragment, BannerResponse response) {
        try {
            fragment.handleResponse(response);
        } catch (Exception e) {
            ErrorHandler.logError(e);
        }
    }

    /**
     * Banner failure path from FundErrorConsumer, with the same catch-and-log guard.
     */
    static void access$2700(FundPageFragment fragment, Throwable error) {
        try {
            fragment.handleError(error);
        } catch (Exception e) {
            ErrorHandler.logError(e);
        }
    }

    /**
     * Recommendation success path from FundResultConsumer, with the same guard.
     */
    static void access$2800(FundPageFragment fragment, List list) {
        try {
            fragment.showRecommendations(list);
        } catch (Exception e) {
            ErrorHandler.logError(e);
        }
    }

    /**
     * Failure path shared by the page and recommendation loads through FundStateConsumer, with the
     * same guard.
     */
    static void access$2900(FundPageFragment fragment, Throwable error) {
        try {
            fragment.handleLoadError(error);
        } catch (Exception e) {
            ErrorHandler.logError(e);
        }
    }

    /**
     * The entry actions and the reload action land here; unlike the four methods above, these have
     * no try/catch.
     */
    static void access$3000(FundPageFragment fragment) {
        fragment.openFundList();
    }

    static void access$3100(FundPageFragment fragment) {
        fragment.openInvestMap();
    }

    static void access$3200(FundPageFragment fragment) {
        fragment.openFavorites();
    }

    static void access$3300(FundPageFragment fragment) {
        fragment.openVipGuide();
    }

    static void access$3400(FundPageFragment fragment) {
        fragment.retryLoading();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fund_page;
    }


    @Override
    protected void initViews() {
        // The lists must exist before setupRecycler, because the adapter is built on hotList;
        // initData's refresh fills them later.
        fundList = new ArrayList<>();
        hotList = new ArrayList<>();
        allList = new ArrayList<>();
        recommendList = new ArrayList<>();
        setupRecycler();
        loader = buildLoader(getContext());
    }


    @Override
    protected void initData() {
        refresh();
    }


    private void setupRecycler() {
        // The adapter is given hotList, which updateList clears and refills in place before
        // notifying.
        adapter = new FundChartData(getContext(), hotList);
        adapter.setOnItemClickListener(new FundTrendAdapter(getContext()));
        adapter.setOnItemClickListener(new FundActionHelper());
        adapter.setOnItemClickListener(new FundActionAdapter(getContext()));
        adapter.setOnItemClickListener(new FundSearchAdapter(getContext()));
        presenter = new LoadMoreAdapter(adapter);
        // onLoadMore requests the next page of all funds.
        presenter.setSpanSizeCallback(this::onLoadMore);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(presenter);
    }

    protected void initListeners() {
        mSwipeRefreshLayout.setOnRefreshListener(FundRefreshListener.create(this));
        // The failed/empty layout is checked for null here and wherever else it is used.
        if (mFailedOrEmptyLayout != null) {
            mFailedOrEmptyLayout.setReloadAction(() -> access$3400(this));
        }
    }

    protected void refreshData() {
        // The full loading view shows only while hotList is empty; otherwise the swipe spinner
        // shows.
        showLoading3();
        super.refreshData();
    }

    private void onLoadMore() {
        loadAllList();
    }

    /**
     * Reached from the failed page's reload action through access$3400.
     */
    private void retryLoading() {
        showLoading3();
        refresh();
    }


    protected void onFragmentShow() {
        // The risk hint is shown once; from then on it is marked as seen.
        if (!"1".equals(PreferenceUtil.getDefaultString("riskHint"))) {
            logRiskHint();
        }
    }

    public void refresh() {
        // Only allList is cleared: fundList and recommendList keep their rows until new results
        // replace them, so a refresh keeps those rows visible. setHasMore(true) turns paging back
        // on before the first page reports its size, and the three loads below may finish in any
        // order.
        allList.clear();
        presenter.setHasMore(true);
        loadFundList();
        loadRecommendations();
        loadHotList();
    }

    protected void loadFundList() {
        // The head rows: the banners (when any), the entries and the section title.
        bindFragmentSubscriptions(ApiClient.getCacheService().getCmsApi().getProductCenterBanners()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FundPageConsumer.create(this), FundErrorConsumer.create(this)));
    }

    protected void loadHotList() {
        // The first page of all funds, under the recommendations.
        bindFragmentSubscriptions(ApiCalls.fetchFundsByPage(0, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .map(FundListItem::listFromFundInfos)
                .map(IdentityMapper.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Clearing again on arrival drops any page appended since the refresh began,
                    // so this page becomes the start of allList.
                    allList.clear();
                    // A null result counts as an empty page, so a first page of 0 funds sets
                    // has-more to false.
                    updateList(list != null ? (List<ErrorResponse>) list : new ArrayList<ErrorResponse>(), false);
                }, FundStateConsumer.create(this)));
    }

    protected void loadAllList() {
        // The next page of all funds.
        bindFragmentSubscriptions(ApiCalls.fetchFundsByPage(allList.size(), PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .map(FundListItem::listFromFundInfos)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> updateList(list != null ? list : new ArrayList<ErrorResponse>(), false),
                        FundStateConsumer.create(this)));
    }

    /**
     * Stores the risk hint flag.
     */
    private static void logRiskHint()  {
        // onFragmentShow reads this value back to skip the write on later visits.
        PreferenceUtil.putDefaultString("riskHint", "1");
    }

    private void showError() {
        // Stops the swipe spinner even when the failed page is not shown.
        mSwipeRefreshLayout.setRefreshing(false);
        // no fund rows shown (the head rows may be): the failed page, tap to reload
        if (mFailedOrEmptyLayout != null && hotList.size() <= fundList.size()) {
            mFailedOrEmptyLayout.showFailed();
        }
    }

    private void loadRecommendations() {
        Map<String, String> query = new HashMap<>();
        String riskLevel = UserProfile.getInstance().getRiskLevel();
        // Without a risk level the query map stays empty.
        if (riskLevel != null) {
            query.put("risklevel", riskLevel);
        }
        // The map step sits before observeOn, so parseRecommendations runs on the io thread.
        bindFragmentSubscriptions(ApiClient.getCacheService().getCmsApi().getProductCenterRecommendations(query)
                .subscribeOn(Schedulers.io())
                .map(FundPageFragment::parseRecommendations)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FundResultConsumer.create(this), FundStateConsumer.create(this)));
    }

    private void showLoading3() {
        // An empty hotList means nothing is on screen yet, so the full loading view is used
        // instead of the swipe spinner.
        if (hotList.isEmpty()) {
            showLoading();
        } else {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    private BottomListDialog buildLoader(Context context) {
        return new BottomListDialog(context, R.layout.base_dialog_loading)
                .setCancelable(false)
                .setOnDismiss(NoOpCallback.get());
    }

    private void showRecommendations(List list) throws Exception {
        // Set before updateList so any later load failure shows a message instead of the failed
        // page.
        loaded2 = true;
        recommendList.clear();
        if (list != null) {
            recommendList.addAll(list);
        }
        // An empty list with the flag true leaves allList and has-more unchanged and only rebuilds
        // hotList.
        updateList(new ArrayList<ErrorResponse>(), true);
    }


    /**
     * Logs how many recommendations arrived and converts the response to list items.
     */
    private static List parseRecommendations(RecommendationResponse recommendationResponse) throws Exception {
        // The count falls back to 0 when the data or its recommendation list is null, e.g. a
        // response with data but no list logs recommendationCount=0.
        int count = recommendationResponse.getData() != null && recommendationResponse.getData().getRecommendations() != null
                ? recommendationResponse.getData().getRecommendations().size() : 0;

        LogFacade.getLogger(0).d("Fund Recommendation response success. code=" + recommendationResponse.getCode()
                + " recommendationCount=" + count);

        return FundListItem.listFromFundRanks(recommendationResponse);
    }

    private void hideLoading3() {
        // Stops the swipe spinner, dismisses the dialog if one exists and hides the base loading
        // view.
        mSwipeRefreshLayout.setRefreshing(false);
        if (loader != null) {
            loader.dismiss();
        }
        hideLoading();
    }

    private void handleResponse(BannerResponse response) throws Exception {
        onResponse(response);
    }

    protected void updateList(List<ErrorResponse> list, boolean error) {
        // error: only the head rows or the recommendations changed; else list is a page of all
        // funds, added after those shown.
        if (!error) {
            allList.addAll(list);
            // A full page of 20 keeps paging on; a short page such as 13 turns it off.
            presenter.setHasMore(list.size() >= PAGE_SIZE);
        }
        // The loading flag is cleared on every update, so a finished page lets the presenter
        // request another.
        presenter.setLoading(false);
        // Rebuilding from all three lists keeps the order head rows, then recommendations, then
        // funds, whichever load finished last.
        hotList.clear();
        hotList.addAll(fundList);
        hotList.addAll(recommendList);
        hotList.addAll(allList);
        presenter.notifyDataSetChanged();
        // the head rows alone leave the state page (loading or failed) as it is
        if (!error || hotList.size() > fundList.size()) {
            hideLoading3();
        }
        // hotList is empty only when no head rows have been built yet and both other lists are
        // empty, e.g. a first page of 0 funds arriving before the banner result.
        if (hotList.isEmpty() && mFailedOrEmptyLayout != null) {
            mFailedOrEmptyLayout.showEmpty();
        }
    }

    private void handleError(Throwable error) throws Exception {
        // The banners are extra: without them the page shows the rest.
        ErrorHandler.logError(error);
        // With null, onResponse skips the banner group but still adds the entries row and the
        // title.
        onResponse(null);
    }

    private void handleLoadError(Throwable error) throws Exception {
        // Cleared on failure as well, as updateList does on success, so the presenter can ask for
        // the page again.
        presenter.setLoading(false);
        // For example, when the first page fails before any recommendation has arrived and only
        // the entries row and title are shown, the failed page appears.
        if (!loaded2 && hotList.size() <= fundList.size()) {
            ErrorHandler.logError(error);
            showError();
        } else {
            // Rows beyond the head rows are already visible, or recommendations have arrived, so
            // the failure is shown as a message and the loading views are closed.
            ErrorHandler.showError(error);
            hideLoading3();
        }
    }

    protected void onResponse(BannerResponse response) {
        fundList.clear();
        // The banner group is added only when isZeroString accepts the code and the data list is
        // non-null and not empty.
        if (response != null && StringUtil.isZeroString(response.getCode()) && response.getData() != null
                && !response.getData().isEmpty()) {
            fundList.add(new GroupedItems(0, response.getData()));
        }
        // The entries row and the title are added whatever the banner result.
        fundList.add(newTracker());
        FundDetailItem title = new FundDetailItem(0);
        title.setValue(getString(R.string.product_center_recommend));
        fundList.add(title);
        // Passing the flag true leaves allList alone, so only the head rows change.
        updateList(new ArrayList<ErrorResponse>(), true);
    }

    @Override
    protected Collection<Integer> getSelectedIds() {
        // Returns the type of each shown row in display order, duplicates included.
        List<Integer> types = new ArrayList<>();
        for (ErrorResponse item : hotList) {
            types.add(item.getType());
        }
        return types;
    }


    @Override
    public void onPageVisible() {
        // A page shown again with nothing in it (its loading failed) loads again.
        boolean wasLoaded = isPageLoaded();
        super.onPageVisible();
        onFragmentShow();
        if (wasLoaded && hotList.size() <= fundList.size() && recyclerView != null) {
            // Posting the refresh runs it on a later main-thread pass through the recycler,
            // instead of inside onPageVisible.
            recyclerView.post(RefreshRunnable.create(this));
        }
    }
}
