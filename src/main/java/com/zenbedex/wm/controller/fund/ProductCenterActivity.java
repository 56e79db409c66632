/*
 * The product center screen: one list with head rows on top and fund rows below. loadScreen first
 * builds the head rows, which are the banners (once any are known), the entries row and the
 * section title. It then requests the banners and the recommended funds separately. The two
 * replies may come in either order: banners only rebuild the head rows, funds only replace the
 * fund rows, and both redraw through showRows. The loaded flag decides whether a failed fund load
 * replaces the screen with the error state or only shows a message. VipActivity reuses this flow
 * and overrides loadBanners, loadFunds and buildHeadRows.
 */
package com.zenbedex.wm.controller.fund;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.api.model2.GroupedItems;
import com.zenbedex.wm.controller.feature.favorite.FundFavoriteActivity;
import com.zenbedex.wm.controller.fund.adapter.FundActionAdapter;
import com.zenbedex.wm.controller.fund.adapter.FundActionHelper;
import com.zenbedex.wm.controller.fund.adapter.FundSearchAdapter;
import com.zenbedex.wm.controller.fund.adapter.FundTrendAdapter;
import com.zenbedex.wm.controller.fund.list.item.FundDetailItem;
import com.zenbedex.wm.controller.fund.model.list.FundSummaryDetail;
import com.zenbedex.wm.service.ApiClient;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.adapter.FundChartData;
import com.zenbedex.wm.controller.fund.list.item.FundListItem;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.fund.response.FundQueryRequest;
import com.zenbedex.wm.fund.response.RecommendationResponse;
import com.zenbedex.wm.api.response.BannerResponse;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductCenterActivity extends BaseLoadingActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Becomes true after the first good fund reply; after that, errors no longer replace rows
     * already on screen.
     */
    protected boolean loaded;

    protected LoadMoreAdapter loadMoreAdapter;
    protected FundChartData productAdapter;
    /**
     * What the list shows: showRows refills it in place as the head rows followed by the fund
     * rows.
     */
    protected List<ErrorResponse> allProducts;
    /**
     * A copy of the latest recommendation rows.
     */
    protected List<ErrorResponse> recommendedProducts;
    /**
     * Head rows only, rebuilt from scratch by each buildHeadRows.
     */
    protected List<ErrorResponse> selectedProducts;
    /**
     * Fund rows only; showFunds either replaces them or appends to them.
     */
    protected List<ErrorResponse> otherProducts;

    /**
     * The banners' row, null while there are none.
     */
    protected GroupedItems banners;

    /**
     * Request code for picking a fund company.
     */
    private static final int REQUEST_COMPANY = 1102;

    static {
        fixHelper.fixfunc(new int[]{16519, 16520, 16521, 16522, 16523, 16524, 16525, 16526, 16527, 16528, 16529, 16530,
                16531, 16532, 16533, 16534, 16535, 16536, 16537, 16538, 16539, 16540, 16541, 16542, 16543});
    }

    public ProductCenterActivity() {
    }

    /**
     * The list: the head rows (banners, the entries, the section title) over the fund rows, each
     * kind drawn by its delegate; paging is off (VipActivity turns it on).
     */
    private void initList() {
        allProducts = new ArrayList<>();
        recommendedProducts = new ArrayList<>();
        selectedProducts = new ArrayList<>();
        otherProducts = new ArrayList<>();
        // productAdapter is built over allProducts, which showRows refills in place rather than
        // reassigning.
        productAdapter = new FundChartData(this, allProducts);
        productAdapter.setOnItemClickListener(new FundTrendAdapter(this));
        productAdapter.setOnItemClickListener(new FundActionHelper());
        productAdapter.setOnItemClickListener(new FundActionAdapter(this));
        productAdapter.setOnItemClickListener(new FundSearchAdapter(this));
        // The RecyclerView gets the load-more wrapper, not productAdapter, so refreshes go through
        // loadMoreAdapter.
        loadMoreAdapter = new LoadMoreAdapter(productAdapter);
        loadMoreAdapter.setLoadMoreEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(loadMoreAdapter);
    }

    /**
     * The funds recommended for the user's risk level.
     */
    private void loadRecommendations() {
        Map<String, String> query = new HashMap<>();
        String riskLevel = UserProfile.getInstance().getRiskLevel();
        // Without a risk level the query is sent empty.
        if (riskLevel != null) {
            query.put("risklevel", riskLevel);
        }
        subscribeAll(ApiClient.getCacheService().getCmsApi().getProductCenterRecommendations(query)
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a())
                .b(ProductCenterActivity::parseRecommendations)
                .a(ProductCenterConsumer.create(this), ProductCenterDoneConsumer.create(this)));
    }

    /**
     * The entries row: the screener, the investment map, the favourite funds and the VIP area.
     */
    private FundQueryRequest entriesRow() {
        // Each of the four actions is built from this activity by its own create method.
        return new FundQueryRequest()
                .setFilter(ProductCenterRefreshRunnable.create(this))
                .setSort(ProductCenterReloadRunnable.create(this))
                .setPaging(ProductCenterRetryRunnable.create(this))
                .setRange(ProductCenterRunnable.create(this));
    }

    /**
     * Shows the head rows and the fund rows.
     */
    private void showRows() {
        // The order is fixed: every head row comes before any fund row.
        allProducts.clear();
        allProducts.addAll(selectedProducts);
        allProducts.addAll(otherProducts);
        loadMoreAdapter.notifyDataSetChanged();
    }

    private void openFundList() {
        startActivity(FundListActivity.createIntent(this));
    }

    private void openInvestMap() {
        startActivity(InvestMapActivity.createIntent(this));
    }

    private void openFavoriteFunds() {
        startActivity(new Intent(this, FundFavoriteActivity.class));
    }

    /**
     * The toolbar's "fund company": the funds of the company picked.
     */
    private void openFundCompanies(Void v) {
        startPageForResult(FundCompanyListActivity.createIntent(this), REQUEST_COMPANY).subscribe(result -> {
            // Nothing happens on cancel or when no data comes back; only RESULT_OK with data opens
            // the company's fund list.
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                FundSummaryDetail company = result.getData().getParcelableExtra(FundCompanyListActivity.EXTRA_COMPANY);
                startActivity(FundListActivity.createIntent(this, company));
            }
        });
    }

    /**
     * The recommendations arrived (null: the reply was not good).
     */
    private void onRecommendationsLoaded(List products) throws Exception {
        // A null list, as parseRecommendations may return, goes down the failure path instead of
        // showing an empty list.
        if (products == null) {
            onRecommendationsFailed(new IllegalStateException("Fund Recommendation response failed"));
            return;
        }
        loaded = true;
        recommendedProducts.clear();
        recommendedProducts.addAll(products);
        // false makes showFunds replace the fund rows rather than append to them.
        showFunds(recommendedProducts, false);
    }

    private static List parseRecommendations(RecommendationResponse response) throws Exception {
        // The count is 0 when the data or its list is missing, so the log line never dereferences
        // null.
        final int recommendationCount = response.getData() != null && response.getData().getList() != null ? response.getData().getList().size() : 0;
        LogFacade.getLogger(0).verbose("Fund Recommendation response success. code=" + response.getCode() + " recommendationCount=" + recommendationCount);
        return FundListItem.listFromFundRanks(response);
    }

    private void onBannersLoaded(BannerResponse response) throws Exception {
        showBanners(response);
    }

    /**
     * The banners are extra: without them the screen shows the rest.
     */
    private void onBannersFailed(Throwable error) throws Exception {
        ErrorHandler.logError(error);
    }

    private void onRecommendationsFailed(Throwable error) throws Exception {
        // Before the first success there is nothing to keep, so the whole screen shows the error
        // state. After it, only a message is shown and the rows stay.
        if (!loaded) {
            onLoadFailed(error);
        } else {
            ErrorHandler.showError(error);
        }
    }

    /**
     * The product center's banners.
     */
    protected void loadBanners() {
        // Replies go to the handlers built by ProductCenterSuccessConsumer.create and
        // ProductCenterErrorConsumer.create; access$2800 and access$2900 reach the private banner
        // methods.
        subscribeAll(ApiClient.getCacheService().getCmsApi().getProductCenterBanners()
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a())
                .a(ProductCenterSuccessConsumer.create(this), ProductCenterErrorConsumer.create(this)));
    }

    /**
     * Loads the screen: the head rows, the banners and the funds.
     */
    public void loadScreen() {
        // Head rows are drawn before any request, so the entries appear at once with whatever
        // banners were last known.
        buildHeadRows();
        showRows();
        loadBanners();
        loadFunds();
    }

    /**
     * The funds of the screen: here the recommendations.
     */
    protected void loadFunds() {
        loadRecommendations();
    }

    /**
     * The head rows: the banners (when any), the entries and the section title.
     */
    protected void buildHeadRows() {
        selectedProducts.clear();
        // Banners lead the head rows only while a non-empty set is known.
        if (banners != null) {
            selectedProducts.add(banners);
        }
        selectedProducts.add(entriesRow());
        // The section title row is a FundDetailItem whose value is the localized recommendation
        // heading.
        FundDetailItem title = new FundDetailItem(0);
        title.setValue(getString(R.string.product_center_recommend));
        selectedProducts.add(title);
    }

    /**
     * The VIP area's guide.
     */
    protected void openVipGuide() {
        // The profile's isActive flag is passed as the guide's VIP flag.
        startActivity(VipGuideActivity.createIntent(this, UserProfile.getInstance().isActive()));
    }

    /**
     * The banners as the first head row.
     */
    protected void showBanners(BannerResponse response) {
        // Only a reply whose code isZeroString accepts, with non-empty data, keeps a banner row.
        // Any other reply sets banners to null and drops the row.
        banners = StringUtil.isZeroString(response.getCode()) && response.getData() != null && !response.getData().isEmpty()
                ? new GroupedItems(0, response.getData()) : null;
        // Only the head rows are rebuilt; fund rows are kept as they are.
        buildHeadRows();
        showRows();
    }

    /**
     * The fund rows: replacing those shown, or (enrollmentPeriod) added after them.
     */
    protected void showFunds(List<ErrorResponse> searchResults, boolean enrollmentPeriod) {
        // Example: with 20 fund rows shown, passing 20 more with true shows 40, while passing them
        // with false shows just the new 20.
        if (!enrollmentPeriod) {
            otherProducts.clear();
        }
        otherProducts.addAll(searchResults);
        showRows();
        // The empty state depends on fund rows alone, even though head rows are still in the list.
        if (otherProducts.isEmpty()) {
            showEmptyView();
        } else {
            showContentView();
        }
    }

    @Override
    protected Collection<Integer> onConfirm() {
        return super.onConfirm();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_product_center;
    }

    @Override
    protected void initContent() {
        titleText.setText(R.string.product_center_title);
        // The toolbar's hint text acts as the fund-company button; its clicks go to
        // ProductCenterLoader, and access$3000 leads to openFundCompanies.
        hintText.setText(R.string.fund_company_title);
        hintText.setVisibility(View.VISIBLE);
        RxView.clicks(hintText).subscribe(ProductCenterLoader.create(this));
        initList();
    }

    @Override
    protected void loadData() {
        showLoadingView();
        // Same steps as onResendClicked: loading state first, then the full screen reload.
        loadScreen();
    }

    @Override
    protected void onResendClicked() {
        showLoadingView();
        loadScreen();
    }

    /**
     * Static entry points through which the callbacks built in this class reach its private
     * handlers and page openers.
     */
    static void access$2600(ProductCenterActivity activity, List products) throws Exception {
        activity.onRecommendationsLoaded(products);
    }

    static void access$2700(ProductCenterActivity activity, Throwable error) throws Exception {
        activity.onRecommendationsFailed(error);
    }

    static void access$2800(ProductCenterActivity activity, BannerResponse response) throws Exception {
        activity.onBannersLoaded(response);
    }

    static void access$2900(ProductCenterActivity activity, Throwable error) throws Exception {
        activity.onBannersFailed(error);
    }

    static void access$3000(ProductCenterActivity activity, Void v) {
        activity.openFundCompanies(v);
    }

    static void access$3100(ProductCenterActivity activity) {
        activity.openFundList();
    }

    static void access$3200(ProductCenterActivity activity) {
        activity.openInvestMap();
    }

    static void access$3300(ProductCenterActivity activity) {
        activity.openFavoriteFunds();
    }
}
