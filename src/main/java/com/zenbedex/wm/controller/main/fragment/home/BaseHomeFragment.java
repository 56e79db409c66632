package com.zenbedex.wm.controller.main.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.activity.SelectionFragment;
import com.zenbedex.wm.controller.main.fragment.listener.Refreshable;
import com.zenbedex.wm.controller.main.adapter.home.RiskListFragment;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;

import java.util.List;
import android.support.v7.widget.LinearLayoutManager;
import butterknife.ButterKnife;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.NetworkUtils;
import java.util.ArrayList;
import java.util.Collection;
import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.model2.Annotation2;
import com.zenbedex.wm.api.model2.Header;
import com.zenbedex.wm.api.model2.Label;
import com.zenbedex.wm.api.model2.Order;
import com.zenbedex.wm.api.model2.Point2D;
import com.zenbedex.wm.api.model2.Sorter;
import com.zenbedex.wm.api.model2.TabSet;
import com.zenbedex.wm.api.response.MarketReturn;
import com.zenbedex.wm.api.response.ModelListResponse;
import com.zenbedex.wm.api.response.ModelPortfolio;
import com.zenbedex.wm.api.response.RecommendationResponse;
import com.zenbedex.wm.api.response.RecommendedFund;
import com.zenbedex.wm.api.service2.CmsApi;
import com.zenbedex.wm.api.service2.ModelApi;
import com.zenbedex.wm.b.bean.StringListBean;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Base for the home tabs. Subclasses supply getLayoutId() and initRows(). The bound view fields are package-private
 * so the binding class in this package can assign them directly.
 */
public abstract class BaseHomeFragment extends SelectionFragment {
    protected Refreshable presenter;
    protected RiskListFragment adapter;

    protected List<ErrorResponse> items;
    protected int state;
    protected int sectionIndex;
    protected int itemCount;
    protected int headerHeight;
    protected int pageSize;

    private boolean isLoading;

    protected View rootView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    protected int position;
    @BindView(R.id.mFailedOrEmptyLayout)
    FailedOrEmptyLayout mFailedOrEmptyLayout;

    // Registers the patched implementations of this class's native methods.
    static {
        fixHelper.fixfunc(new int[]{9094, 9095, 9096, 9097, 9098, 9099, 9100, 9101, 9102, 9103, 9104, 9105, 9106, 9107,
                9108});
    }

    /**
     * Keep this public no-argument constructor, because Android re-creates fragments through it
     * when restoring state.
     */
    public BaseHomeFragment() {
    }

    /**
     * onReloadClicked() is private, so this always runs BaseHomeFragment.onReloadClicked(), never a same-named method declared
     * in a subclass.
     */
    static void access$2600(BaseHomeFragment fragment) {
        fragment.onReloadClicked();
    }

    protected abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The main screen rebuilds the tabs when the user's state changes.
        if (context instanceof Refreshable) {
            setPresenter((Refreshable) context);
        }
    }

    public void setPresenter(Refreshable presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initList();
        initRows();
    }

    protected abstract void initRows();

    protected void initList() {
        if (items == null) {
            items = new ArrayList<>();
        }
        adapter = new RiskListFragment(getContext(), items);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list sits in the page's scroll view, which does the scrolling.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);
        mFailedOrEmptyLayout.setReloadAction(HomeActionCallback.create(this));
    }

    @Override
    public void onPageLoad() {
        super.onPageLoad();
        loadPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page that found nothing tries again when it comes back.
        if (isPageLoaded() && !isLoading && items != null && items.isEmpty()) {
            loadPage();
        }
    }

    public void loadPage() {
        isLoading = true;
        state = 1;
        showLoading();
    }

    protected void showListState(boolean hasData, boolean hasInet) {
        if (hasData) {
            mFailedOrEmptyLayout.hide();
            mRecyclerView.setVisibility(View.VISIBLE);
        } else if (!hasInet) {
            mRecyclerView.setVisibility(View.GONE);
            mFailedOrEmptyLayout.showFailed();
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mFailedOrEmptyLayout.showEmpty();
        }
    }

    protected void showLoading() {
        // Loading: the list keeps what it shows; an empty page shows the loading state.
        if (items == null || items.isEmpty()) {
            mFailedOrEmptyLayout.showLoading();
        }
    }

    protected void showRows() {
        isLoading = false;
        state = 0;
        itemCount = items.size();
        adapter.notifyDataSetChanged();
        showListState(!items.isEmpty(), NetworkUtils.isNetworkConnected(getContext()));
    }

    @Override
    protected void onLoadError(Throwable error) {
        LogFacade.getLogger(0).logError(error, "%s load failed", getClass().getSimpleName());
        isLoading = false;
        if (isAdded() && items != null) {
            showListState(!items.isEmpty(), NetworkUtils.isNetworkConnected(getContext()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
    }

    private void onReloadClicked() {
        loadPage();
    }

    protected static ModelApi modelApi() {
        return ApiClient.getFavoriteService().getModelApi();
    }

    protected static CmsApi cmsApi() {
        return ApiClient.getCacheService().getCmsApi();
    }

    /**
     * Runs the request off the main thread and hands its result, or its error, to the page on the
     * main thread; the subscription ends with the page.
     */
    protected <T> void load(Single<T> request, Consumer<? super T> onResult, Consumer<? super Throwable> onError) {
        bindFragmentSubscriptions(request.subscribeOn(Schedulers.io())
                .doOnError(NoOpConsumer.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResult, onError));
    }

    /**
     * The model portfolios, one page of the style pager each, under their header.
     */
    protected List<ErrorResponse> modelSection(ModelListResponse response) {
        List<Order> orders = new ArrayList<>();
        if (response.getData() != null) {
            for (ModelPortfolio portfolio : response.getData()) {
                orders.add(new Order(portfolio));
            }
        }
        List<ErrorResponse> section = new ArrayList<>();
        if (!orders.isEmpty()) {
            section.add(new Header(RiskListFragment.TYPE_HEADER, getString(R.string.home_section_models)));
            section.add(new TabSet(RiskListFragment.TYPE_STYLE).setFragmentManager(getChildFragmentManager()).setPages(orders));
        }
        return section;
    }

    /**
     * One market index as a list row: its name and its return this year as the point's y.
     */
    protected static Annotation2 marketRow(MarketReturn market, int index) {
        Annotation2 row = new Annotation2(RiskListFragment.TYPE_MARKET, index);
        row.setText(market.getName());
        Point2D point = new Point2D();
        point.setX(index);
        point.setY(market.getReturnYtd());
        row.setPoint(point);
        return row;
    }

    /**
     * The market rows under their header, and a row that opens the market scan.
     */
    protected List<ErrorResponse> marketSection(List<? extends ErrorResponse> markets, Action more) {
        List<ErrorResponse> section = new ArrayList<>();
        if (!markets.isEmpty()) {
            section.add(new ErrorResponse(RiskListFragment.TYPE_BLANK));
            section.add(new Header(RiskListFragment.TYPE_HEADER, getString(R.string.home_section_market)));
            section.addAll(markets);
            Sorter sorter = new Sorter().setComparator(more).setLimit(markets.size());
            sorter.setType(RiskListFragment.TYPE_MORE);
            section.add(sorter);
        }
        return section;
    }

    /**
     * Today's recommendation for the risk level: why it was chosen, and the products it names.
     */
    protected List<ErrorResponse> newsSection(RecommendationResponse response) {
        List<ErrorResponse> section = new ArrayList<>();
        RecommendationResponse.RecommendationData data = response.getData();
        if (data == null) {
            return section;
        }
        section.add(new ErrorResponse(RiskListFragment.TYPE_BLANK));
        section.add(new Header(RiskListFragment.TYPE_HEADER, getString(R.string.home_section_news)));
        if (data.getChoiceReason() != null) {
            Label reason = new Label(data.getChoiceReason());
            reason.setType(RiskListFragment.TYPE_HINT);
            section.add(reason);
        }
        if (data.getTheme() != null && data.getTheme().getProducts() != null && !data.getTheme().getProducts().isEmpty()) {
            StringListBean products = new StringListBean(RiskListFragment.TYPE_TAGS);
            for (RecommendedFund fund : data.getTheme().getProducts()) {
                products.addValue(fund.getChineseName() != null ? fund.getChineseName() : fund.getName());
            }
            section.add(products);
        }
        return section;
    }

    /**
     * The user's risk level, the middle one before an assessment.
     */
    protected static String riskLevel() {
        String level = com.zenbedex.wm.account.profile.UserProfile.getInstance().getRiskLevel();
        return android.text.TextUtils.isEmpty(level) ? "3" : level;
    }

    /**
     * The kinds of rows the page shows.
     */
    protected Collection<Integer> rowTypes() {
        java.util.Set<Integer> types = new java.util.LinkedHashSet<>();
        if (items != null) {
            for (ErrorResponse item : items) {
                types.add(item.getType());
            }
        }
        return types;
    }

}
