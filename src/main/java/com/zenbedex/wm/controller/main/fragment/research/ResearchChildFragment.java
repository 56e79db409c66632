/*
 * Shows one research tab's articles in a RecyclerView whose adapter is a LoadMoreAdapter around a
 * PageListAdapter over items. A refresh resets paging, optionally collects banner groups into a
 * side list, then requests page one on an io thread; on the main thread appendItems replaces items
 * with those banners plus the articles. Reaching the list's end calls loadMore, which requests the
 * next page, and showPage appends it. The small callback classes of this package reach the private
 * methods through the static access$ methods, several of which log exceptions instead of throwing
 * them.
 */
package com.zenbedex.wm.controller.main.fragment.research;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.client.IntCounter;
import com.zenbedex.wm.api.model2.GroupedItems;
import com.zenbedex.wm.api.response.Article;
import com.zenbedex.wm.api.response.BannerResponse;
import com.zenbedex.wm.api.response.PagedRequest;
import com.zenbedex.wm.api.response.PagedResponse;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;

import java.util.List;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.ImageView;
import butterknife.ButterKnife;
import com.squareup.picasso.Picasso;
import com.zenbedex.base.adapter.BaseRecyclerAdapter;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.settings.AppConfig;
import com.zenbedex.wm.controller.Navigator;
import com.zenbedex.wm.controller.activity.PageListAdapter;
import com.zenbedex.wm.controller.fund.adapter.FundTrendAdapter;
import com.zenbedex.wm.questionnaire.rule.model.MediaRule;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import com.zenbedex.base.util.ToastBuilder;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;

/**
 * One research tab: its articles page by page (the banners first where the tab has them), pulled
 * to refresh, more loaded at the end.
 */
public class ResearchChildFragment extends BaseFragment {

    /**
     * Rows of the list, banner groups first and then MediaRule articles. This list object is
     * handed to the PageListAdapter. It is changed only in appendItems and showPage, and showPage
     * then calls loader.notifyDataSetChanged.
     */
    private List<ErrorResponse> items;
    private PageListAdapter adapter;
    /**
     * Footer wrapper set on the RecyclerView; reset, showPage and finishLoading drive its hasMore
     * and loading flags.
     */
    private LoadMoreAdapter loader;

    /**
     * Pages shown since the last refresh; 0 means none yet and blocks loadMore. The next page
     * starts at currentPage * pageCount: after two pages of 20, the request starts at 40.
     */
    private int currentPage;
    private int pageCount;
    /**
     * Set while a load-more request runs, so a second end-of-list callback does nothing. reset,
     * finishLoading and retryLoad clear it.
     */
    private boolean loadingMore;

    private boolean showBanner;
    /**
     * Read from the arguments and used only in the failure log of onLoadPageError.
     */
    @Deprecated
    private String category;
    /**
     * Sent with every page request through getByUrl.
     */
    private String queryUrl;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.layout_failed_or_empty)
    FailedOrEmptyLayout mFailedOrEmptyLayout;

    static {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{12599, 12600, 12601, 12602, 12603, 12604, 12605, 12606, 12607, 12608, 12609, 12610,
                12611, 12612, 12613, 12614, 12615, 12616, 12617, 12618, 12619, 12620, 12621});
    }

    /**
     * The three keys written here must match the ones onCreate reads back.
     */
    public static ResearchChildFragment newInstance(boolean showBanner, String category, String queryUrl) {
        ResearchChildFragment fragment = new ResearchChildFragment();
        Bundle b = new Bundle();
        b.putBoolean("showBanner", showBanner);
        b.putString("category", category);
        b.putString("queryUrl", queryUrl);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, showBanner is false and both strings are null.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        showBanner = args.getBoolean("showBanner");
        category = args.getString("category");
        queryUrl = args.getString("queryUrl");
        items = new ArrayList<>();
        currentPage = 0;
        // Page size: each request asks for 20 articles.
        pageCount = 20;
    }

    /** Row type of an article. */
    private static final int TYPE_ARTICLE = 1;

    /**
     * Entry points for the callback classes. The ones that update the screen catch and log any
     * exception rather than throw it out of the callback.
     */
    static void access$2600(ResearchChildFragment fragment, List list, PagedResponse response) {
        try {
            fragment.appendItems(list, response);
        } catch (Exception e) {
            ErrorHandler.logError(e);
        }
    }

    /**
     * A failing collectBanner falls back to b.a.l.c(), which collectBanner also returns on
     * success, so the banner step ends the same way in both cases.
     */
    static b.a.o access$2700(List data, BannerResponse banner) {
        try {
            return collectBanner(data, banner);
        } catch (Exception e) {
            return b.a.l.c();
        }
    }

    static void access$2800(ResearchChildFragment fragment, PagedResponse response) {
        try {
            fragment.showPage(response);
        } catch (Exception e) {
            ErrorHandler.logError(e);
        }
    }

    static void access$2900(ResearchChildFragment fragment) {
        fragment.retryLoad();
    }

    /**
     * Not wrapped: an exception from loadPage leaves through PageCaller.call into the deferred
     * stream.
     */
    static b.a.o access$3000(ResearchChildFragment fragment, PagedRequest request) throws Exception {
        return fragment.loadPage(request);
    }

    static void access$3100(ResearchChildFragment fragment, Throwable error) {
        try {
            fragment.onLoadMoreError(error);
        } catch (Exception e) {
            ErrorHandler.logError(e);
        }
    }

    static b.a.o access$3200(ResearchChildFragment fragment, PagedRequest request, Throwable error) throws Exception {
        return fragment.onLoadPageError(request, error);
    }

    static void access$3300(ResearchChildFragment fragment, Throwable error) {
        try {
            fragment.onRefreshError(error);
        } catch (Exception e) {
            ErrorHandler.logError(e);
        }
    }

    /**
     * Shared by RefreshListener, ReloadCompleteListener and ReloadRunnable, so a swipe, the reload
     * button and reload() all start the same refresh.
     */
    static void access$3400(ResearchChildFragment fragment) {
        fragment.refresh();
    }

    static void access$3500(ResearchChildFragment fragment) {
        fragment.loadMore();
    }

    /**
     * An article of the list: its title, abstract, date and picture; a tap opens it.
     */
    private static class ArticleRow implements com.zenbedex.base.adapter.delegate.Callback<ErrorResponse> {
        @Override
        public int getItemCount() {
            return R.layout.item_research_article;
        }

        /**
         * Only MediaRule rows of type TYPE_ARTICLE take clicks, so banner groups are left out.
         */
        @Override
        public boolean isEnabledClick(ErrorResponse item, int position) {
            return item instanceof MediaRule && item.getType() == TYPE_ARTICLE;
        }

        @Override
        public void bindItem(com.zenbedex.base.adapter.delegate.ViewHolder holder, ErrorResponse item, int position) {
            MediaRule article = (MediaRule) item;
            holder.setText(R.id.tv_title, article.getTitle());
            // A null description is shown as empty text.
            holder.setText(R.id.tv_content, article.getDescription() == null ? "" : article.getDescription());
            ImageView thumb = holder.getView(R.id.iv_top);
            // TextUtils.isEmpty covers both null and empty URLs; in either case the picture is
            // hidden and Picasso is not called.
            thumb.setVisibility(TextUtils.isEmpty(article.getThumbUrl()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(article.getThumbUrl())) {
                Picasso.with(holder.getContext()).load(article.getThumbUrl()).into(thumb);
            }
            // A tap opens, through Navigator, the configured article URL with the row's media id
            // appended.
            holder.getConvertView().setOnClickListener(v -> Navigator.INSTANCE.naviToH5(holder.getContext(),
                    AppConfig.getInstance().getUrlConfig().getArticleUrl() + article.getMediaId()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_research_child, container, false);
        // Binding must come first, because both init methods use the bound views.
        ButterKnife.bind(this, view);
        initRecyclerView();
        initSwipeRefresh();
        return view;
    }

    private void initRecyclerView() {
        // The adapter gets the field items itself, the list that appendItems and showPage change.
        adapter = new PageListAdapter(getContext(), items);
        adapter.setOnItemClickListener(new FundTrendAdapter(getContext()));
        adapter.setOnItemClickListener(new ArticleRow());
        // The RecyclerView gets this wrapper rather than the list adapter, which puts the
        // load-more footer into the list.
        loader = new LoadMoreAdapter(adapter);
        loader.setSpanSizeCallback(ReloadAction.create(this));
        // A tap on the footer text retries through retryLoad.
        loader.setTextClickListener(MessageListener.create(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(loader);
        // The failed or empty page's button starts a full refresh.
        mFailedOrEmptyLayout.setReloadAction(ReloadCompleteListener.create(this));
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(RefreshListener.create(this));
    }

    /**
     * The swipe layout is null before binding and after unbind, and results can arrive once the
     * view is gone; in that case only this step is skipped.
     */
    private void setRefreshing(boolean refreshing) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    /**
     * Back to no pages shown. hasMore is turned on again in case the previous refresh had reached
     * the end.
     */
    private void reset() {
        currentPage = 0;
        loadingMore = false;
        loader.setHasMore(true);
    }

    /**
     * Ends all three loading states at once; runs after every page result and every failure.
     */
    private void finishLoading() {
        loadingMore = false;
        loader.setLoading(false);
        setRefreshing(false);
    }

    @Override
    public void onPageLoad() {
        super.onPageLoad();
        // Shown before the request so an empty tab does not stay blank while page one loads.
        showLoading();
        refresh();
    }

    /**
     * Does nothing without a view. The refresh is posted so it runs from the RecyclerView's queue
     * after the scroll to the top has been requested.
     */
    public void reload() {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
            mRecyclerView.post(ReloadRunnable.create(this));
        }
    }

    private void loadMore() {
        // Skips while a load-more is running, and also before the first page is shown, since
        // refresh loads page one.
        if (loadingMore || currentPage == 0) {
            return;
        }
        loadingMore = true;
        // With currentPage 2 and pageCount 20 the request is PagedRequest(40, 20). defer builds it
        // on subscription on an io thread, and the answer goes on the main thread to ItemsConsumer
        // or PageErrorConsumer.
        bindFragmentSubscriptions(Observable.defer(PageCaller.create(this, new PagedRequest(currentPage * pageCount, pageCount)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ItemsConsumer.create(this), PageErrorConsumer.create(this)));
    }

    private void retryLoad() {
        // A tap on the footer after a failure tries the page again.
        loadingMore = false;
        // loadMore still returns early when currentPage is 0, so a retry before any page has
        // loaded does nothing.
        loadMore();
    }

    private void refresh() {
        // With currentPage back at 0, loadMore refuses to run until the new first page is shown.
        reset();
        // The banners (where the tab has them) are collected first, then the first page shows.
        List data = new ArrayList();
        // Banner failures are logged by NoOpConsumer and then replaced by an empty completion, so
        // they never stop the page request. Each banner response passes through BannerMapper into
        // data.
        Observable banners = showBanner
                ? ApiClient.getCacheService().getCmsApi().getArticleBanners()
                        .doOnError(NoOpConsumer.getInstance())
                        .flatMap(BannerMapper.create(data))
                        .onErrorResumeNext(Observable.empty())
                : Observable.empty();
        // concat starts the page request only after the banner stream completes, so data is filled
        // by the time BannerConsumer hands it to appendItems. Failures of the page go to
        // RefreshErrorConsumer.
        bindFragmentSubscriptions(Observable.concat(banners, Observable.defer(PageCaller.create(this, new PagedRequest(0, pageCount))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BannerConsumer.create(this, data), RefreshErrorConsumer.create(this)));
    }

    /**
     * Replaces the whole list rather than appending to it.
     */
    private void appendItems(List list, PagedResponse response) throws Exception {
        // The first page: the banners collected, then the articles.
        items.clear();
        items.addAll(list);
        // Setting zero here and incrementing in showPage leave currentPage at 1. For example, 1
        // banner group and 20 articles give 21 rows, and the next request starts at 20.
        currentPage = 0;
        showPage(response);
    }

    private b.a.o loadPage(PagedRequest request) throws Exception {
        // Sends the request's query with queryUrl; a failure of this call is mapped through
        // PageMapper to onLoadPageError.
        return b.a.l.from(ApiClient.getCacheService().getCmsApi().getByUrl(queryUrl, request.getQuery())
                .onErrorResumeNext(PageMapper.create(this, request)));
    }

    private b.a.o onLoadPageError(PagedRequest request, Throwable error) throws Exception {
        LogFacade.getLogger(0).info("research page %s of %s failed: %s", request.getQuery(), category, error.getMessage());
        // Logs at info level, then hands the same error to b.a.l.b.
        return b.a.l.b(error);
    }

    private void showPage(PagedResponse response) throws Exception {
        // A response without data or without a list adds no rows, but it still counts as a page
        // and still sets hasMore.
        if (response.getData() != null && response.getData().getList() != null) {
            items.addAll(convertItems(response.getData().getList()));
        }
        currentPage++;
        loader.setHasMore(response.hasMore());
        loader.notifyDataSetChanged();
        finishLoading();
        // Checked after the append, so a tab with banners but no articles is not shown as empty.
        if (items.isEmpty()) {
            mFailedOrEmptyLayout.showEmpty();
        } else {
            mFailedOrEmptyLayout.hide();
        }
    }

    private void onRefreshError(Throwable e) throws Exception {
        finishLoading();
        showError(e);
    }

    /**
     * Keeps the rows already shown and only shows a toast; retrying goes through the footer text.
     */
    private void onLoadMoreError(Throwable e) throws Exception {
        finishLoading();
        ErrorHandler.logError(e);
        showMessage(getString(R.string.research_load_more_failed));
    }

    private void showError(Throwable e) {
        // With nothing on screen, the failed page replaces the list; with rows shown, the list
        // stays and ErrorHandler reports the error.
        if (items.isEmpty()) {
            ErrorHandler.logError(e);
            mFailedOrEmptyLayout.showFailed();
        } else {
            ErrorHandler.showError(e);
        }
    }

    private void showMessage(String message) {
        // Without a context, for example after the fragment is detached, no toast is shown.
        if (getContext() != null) {
            ToastBuilder.makeText(getContext(), message).show();
        }
    }

    private void showLoading() {
        // With rows already shown, the list stays visible instead of the loading page.
        if (items.isEmpty()) {
            mFailedOrEmptyLayout.showLoading();
        }
    }

    /**
     * The parameter hides the field items. Each Article becomes one MediaRule of TYPE_ARTICLE, and
     * the order is kept.
     */
    private List<ErrorResponse> convertItems(List<Article> items) {
        List<ErrorResponse> rows = new ArrayList<>();
        for (Article article : items) {
            MediaRule row = new MediaRule(TYPE_ARTICLE).setMedia(article.getLinkId(), article.getTitle(),
                    article.getSummary(), article.getThumbnail());
            rows.add(row);
        }
        return rows;
    }

    private static b.a.o collectBanner(List data, BannerResponse banner) throws Exception {
        // A group is added only when StringUtil.isZeroString accepts the url and the data list is
        // neither null nor empty. That makes at most one group per response, with 0 as its first
        // argument.
        if (StringUtil.isZeroString(banner.getUrl()) && banner.getData() != null && banner.getData().size() > 0) {
            data.add(new GroupedItems(0, banner.getData()));
        }
        return b.a.l.c();
    }

}
