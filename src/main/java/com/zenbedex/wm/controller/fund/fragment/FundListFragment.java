/*
 * Shows one page of a FundList as a paged fund list, with tabs when the page has several choices.
 * onCreate picks the page and its choices from the arguments, the base class builds the list and
 * tabs, and onPageLoad starts the first load. loadFunds asks for offset 0 and replaces the rows;
 * the load-more row calls loadFundList, which appends the next page. Replies come back through the
 * package's function-object classes and the static access$ bridges, and the latest request is kept
 * in disposable.
 */
package com.zenbedex.wm.controller.fund.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.fund.ApiCalls;
import com.zenbedex.wm.controller.fund.FundListActivity;
import com.zenbedex.wm.controller.fund.adapter.FundChartData;
import com.zenbedex.wm.controller.fund.adapter.FundSearchAdapter;
import com.zenbedex.wm.fund.response.FundPageResponse;
import com.zenbedex.wm.controller.fund.model.list.FundList;
import com.zenbedex.wm.controller.fund.model.list.FundSummaryDetail;
import com.zenbedex.wm.controller.fund.common.model.parser.FundListParser;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import b.a.b.b_2;

/**
 * description: 基金列表
 */
public class FundListFragment
        extends BaseLoadingFragment {

    private FundList selectorAdapter;

    /**
     * The choice shown; it starts as selectors[0] and changes through onSelectorChanged.
     */
    FundSummaryDetail selector;

    /**
     * The page's children, or the page alone when it has none; tab positions index into this
     * array.
     */
    FundSummaryDetail[] selectors;

    private int selectorIndex;

    @BindView(R.id.rv_common_list)
    RecyclerView recyclerView;

    @BindView(R.id.tablayout)
    TabLayout mTlSelector;

    @BindView(R.id.container)
    View mSelectorContainer;

    private LoadMoreAdapter dataLoader;
    /**
     * Every row loaded for the current choice; filteredFunds is a copy of it and is the list the
     * row adapter was built on.
     */
    private List<ErrorResponse> funds;
    private List<ErrorResponse> filteredFunds;
    /**
     * The latest request; each new load and onDetach call dispose on it first.
     */
    private b_2 disposable;
    /**
     * True from the start of a first-page load until its reply or error arrives; loadFundList does
     * nothing meanwhile.
     */
    private boolean firstPageLoading;

    /**
     * Rows asked for per request; a reply with fewer rows ends the list.
     */
    private static final int PAGE_SIZE = 20;

    static {
        fixHelper.fixfunc(new int[]{524, 525, 526, 527, 528, 529, 530, 531, 532, 533, 534, 535, 536, 537, 538, 539, 540,
                541, 542, 543, 544, 545, 546, 547, 548, 549});
    }

    public static FundListFragment newInstance(FundList fundSelector, int selectorIndex) {
        FundListFragment fragment = new FundListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("fundSelector", fundSelector);
        bundle.putInt("selectorIndex", selectorIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    /**
     * The page shows for the first time: its funds load.
     */
    public void onPageLoad() {
        super.onPageLoad();
        setSelectorTitle(getSelectorTitle());
        loadFunds();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectorAdapter = getArguments().getParcelable("fundSelector");
        selectorIndex = getArguments().getInt("selectorIndex");
        initSelector();
    }

    @Override
    public void onDetach() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDetach();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fund_list;
    }

    @Override
    protected void initViews() {
        // The base onCreateView calls this before initListeners, so the tabs initFilter adds, and
        // the one it selects, are in place before FundListTabListener is registered, and the first
        // selection starts no load.
        initListView();
        initFilter();
    }

    /**
     * The empty page names the selection shown.
     */
    private void setSelectorTitle(String text) {
        if (mFailedOrEmptyLayout != null) {
            mFailedOrEmptyLayout.setText(R.id.empty_text, getString(R.string.fund_list_empty, text));
        }
    }

    /**
     * The page's choices: its selector's children (sub classes, sub regions), or the selector
     * itself when it has none; the first is chosen.
     */
    private void initSelector() {
        // selectorIndex must be inside the item list, or get throws IndexOutOfBoundsException.
        FundSummaryDetail page = selectorAdapter.getItems().get(selectorIndex);
        List<FundSummaryDetail> children = page.getChildren();
        // A page with children A and B gives selectors {A, B} and starts on A; a page with no
        // children gives {page}, so selector == page.
        selectors = children != null && !children.isEmpty() ? children.toArray(new FundSummaryDetail[0]) : new FundSummaryDetail[]{page};
        selector = selectors[0];
    }

    private void initListView() {
        funds = new ArrayList<>();
        filteredFunds = new ArrayList<>();
        FundChartData adapter = new FundChartData(getContext(), filteredFunds);
        adapter.setOnItemClickListener(new FundSearchAdapter(getContext()));
        dataLoader = new LoadMoreAdapter(adapter);
        dataLoader.setSpanSizeCallback(FundListRetryCallback.create(this));
        dataLoader.setTextClickListener(FundListTextCallback.create(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(dataLoader);
    }

    /**
     * A tab for each choice, shown only when there is more than one.
     */
    protected void initFilter() {
        mSelectorContainer.setVisibility(hasSelector() ? View.VISIBLE : View.GONE);
        mTlSelector.removeAllTabs();
        if (hasSelector()) {
            for (FundSummaryDetail choice : selectors) {
                // The second argument selects the tab whose choice is the current selector, so a
                // rebuilt view keeps the choice made.
                mTlSelector.addTab(mTlSelector.newTab().setText(choice.getName()), choice == selector);
            }
        }
    }

    @Override
    protected void initListeners() {
        mTlSelector.addOnTabSelectedListener(new FundListTabListener(this));
    }

    /**
     * The first page of funds of the choice made.
     */
    protected void loadFunds() {
        if (disposable != null) {
            disposable.dispose();
        }
        showLoading();
        firstPageLoading = true;
        // Offset 0 with the current filters; the reply goes through FundListIdentityMapper, then
        // FundListNextConsumer on success or FundListErrorConsumer on failure.
        disposable = ApiCalls.fetchFundsByPage(0, PAGE_SIZE, currentFilters()).b(FundListIdentityMapper.getInstance())
                .a(FundListNextConsumer.create(this), FundListErrorConsumer.create(this));
    }

    /**
     * The next page of funds, after the rows shown.
     */
    private void loadFundList() {
        // No later page is asked for until the first page has come back, since its offset counts
        // the rows already loaded.
        if (firstPageLoading) {
            return;
        }
        if (disposable != null) {
            disposable.dispose();
        }
        dataLoader.setLoading(true);
        // The offset is the number of rows held: after one full page of 20 the next request starts
        // at 20. Replies go through FundListResponseMapper, then FundListSuccessConsumer or
        // FundListCompleteConsumer.
        disposable = ApiCalls.fetchFundsByPage(funds.size(), PAGE_SIZE, currentFilters()).b(FundListResponseMapper.getInstance())
                .a(FundListSuccessConsumer.create(this), FundListCompleteConsumer.create(this));
    }

    /**
     * The page's selector, the choice made under it, and the host's fund company, when picked.
     */
    private FundSummaryDetail[] currentFilters() {
        List<FundSummaryDetail> filters = new ArrayList<>();
        FundSummaryDetail page = selectorAdapter.getItems().get(selectorIndex);
        filters.add(page);
        // Identity test: a page with no children is its own selector and is not added twice. Page
        // P with choice B and company C gives {P, B, C}.
        if (selector != page) {
            filters.add(selector);
        }
        if (getActivity() instanceof FundListActivity && ((FundListActivity) getActivity()).getCompanyFilter() != null) {
            filters.add(((FundListActivity) getActivity()).getCompanyFilter());
        }
        return filters.toArray(new FundSummaryDetail[0]);
    }

    public void onSelectorChanged(FundSummaryDetail newSelector) {
        // The choice and the empty-page title change first, so currentFilters in loadFunds already
        // uses the new choice.
        applySelector(newSelector);
        loadFunds();
    }

    private void applySelector(FundSummaryDetail newSelector) {
        selector = newSelector;
        setSelectorTitle(getSelectorTitle());
    }

    private String getSelectorTitle() {
        return selector.getName();
    }

    private boolean hasFunds() {
        return !funds.isEmpty();
    }

    private boolean hasSelector() {
        return selectors != null && selectors.length > 1;
    }

    @Override
    protected Collection<Integer> getSelectedIds() {
        return super.getSelectedIds();
    }

    /**
     * Adds a page of rows after those shown.
     */
    protected void showFunds(List<ErrorResponse> funds) {
        this.funds.addAll(funds);
        // filteredFunds is the list the row adapter was built on, so it is refilled in place
        // rather than replaced; two pages of 20 leave 40 rows in both lists.
        filteredFunds.clear();
        filteredFunds.addAll(this.funds);
        dataLoader.notifyDataSetChanged();
    }

    /**
     * The first page of the choice made replaces the rows.
     */
    protected void showSelectors(List<ErrorResponse> result) {
        // Clearing first makes a new first page replace the old rows instead of following them.
        funds.clear();
        showFunds(result);
    }

    /**
     * A failed first page shows the failed page (tap to reload); a failed later page a message.
     */
    public void onError(Throwable e) {
        dataLoader.setLoading(false);
        if (!hasFunds()) {
            ErrorHandler.logError(e);
            if (mFailedOrEmptyLayout != null) {
                mFailedOrEmptyLayout.showFailed();
            }
        } else {
            ErrorHandler.showError(e);
        }
    }

    private void onSelectorError(Throwable e) throws Exception {
        // Clearing the rows first makes hasFunds false, so onError takes the failed-page branch.
        firstPageLoading = false;
        funds.clear();
        filteredFunds.clear();
        dataLoader.notifyDataSetChanged();
        onError(e);
    }

    private static List parseSelectorResponse(FundPageResponse result) throws Exception {
        // The fund count only feeds the log line and is 0 when data or its fund list is null; the
        // parsed list may be null, which the callers treat as a failure.
        int fundCount = result.getData() != null && result.getData().getFunds() != null ? result.getData().getFunds().size() : 0;
        LogFacade.getLogger(0).d("Fund List response success. code=" + result.getCode() + " fundCount=" + fundCount);
        return FundListParser.parse(result);
    }

    private void onSelectorLoaded(List list) throws Exception {
        firstPageLoading = false;
        // A null parse result takes the error path, with an IllegalStateException as the error.
        if (list == null) {
            onSelectorError(new IllegalStateException("Fund List response failed"));
            return;
        }
        hideLoading();
        dataLoader.setLoading(false);
        showSelectors(list);
        // A full page means more may follow: 20 rows sets hasMore, 19 clears it.
        dataLoader.setHasMore(list.size() >= PAGE_SIZE);
        if (!hasFunds() && mFailedOrEmptyLayout != null) {
            mFailedOrEmptyLayout.showEmpty();
        }
    }

    private void onFundListError(Throwable e) throws Exception {
        onError(e);
    }

    private static List parseFundListResponse(FundPageResponse result) throws Exception {
        int fundCount = result.getData() != null && result.getData().getFunds() != null ? result.getData().getFunds().size() : 0;
        LogFacade.getLogger(0).d("Fund List response success. code=" + result.getCode() + " fundCount=" + fundCount);
        return FundListParser.parse(result);
    }

    private void onFundListLoaded(List responses) throws Exception {
        if (responses == null) {
            onFundListError(new IllegalStateException("Fund List response failed"));
            return;
        }
        dataLoader.setLoading(false);
        showFunds(responses);
        dataLoader.setHasMore(responses.size() >= PAGE_SIZE);
    }

    /**
     * Static bridges for this package's function-object classes: 2600 and 2700 for the two
     * mappers, 2800 to 3100 for the four consumers, 3200 for the two load-more callbacks.
     */
    static List access$2600(FundPageResponse result) throws Exception {
        return parseSelectorResponse(result);
    }

    static List access$2700(FundPageResponse result) throws Exception {
        return parseFundListResponse(result);
    }

    static void access$2800(FundListFragment fragment, List list) throws Exception {
        fragment.onSelectorLoaded(list);
    }

    static void access$2900(FundListFragment fragment, Throwable e) throws Exception {
        fragment.onSelectorError(e);
    }

    static void access$3000(FundListFragment fragment, List list) throws Exception {
        fragment.onFundListLoaded(list);
    }

    static void access$3100(FundListFragment fragment, Throwable e) throws Exception {
        fragment.onFundListError(e);
    }

    static void access$3200(FundListFragment fragment) {
        fragment.loadFundList();
    }
}
