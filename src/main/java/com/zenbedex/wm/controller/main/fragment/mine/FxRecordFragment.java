/*
 * Shows the user's foreign-exchange history as a paged list with pull-to-refresh and load-more,
 * with no type filter. refreshRecords asks for offset 0 and onLoadMore asks for the current row
 * count, each for PAGE_SIZE rows. Mapping runs on the io scheduler, and results are applied on the
 * main thread. records accumulates every row and is given to the adapter, while pendingRecords
 * keeps only the last page, whose size gates further loading. mFailedOrEmptyLayout covers the list
 * while it is empty, showing a loading, empty or failed state.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.FxHistoryResponse;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;

import java.util.List;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.model3.QueryParams;
import com.zenbedex.wm.api.service.account.AccountStore;
import com.zenbedex.wm.controller.main.pages.LabelSection;
import com.zenbedex.wm.controller.main.pages.SectionSelector;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;

public class FxRecordFragment
    extends BaseLoadingFragment implements SwipeRefreshLayout.OnRefreshListener, LoadMoreAdapter.OnLoadMoreListener
{
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.failed_or_empty)
    FailedOrEmptyLayout mFailedOrEmptyLayout;

    /**
     * Wraps the SectionSelector adapter and holds the loading and has-more flags that the loading
     * logic reads.
     */
    private LoadMoreAdapter subscription;

    private List<ErrorResponse> records;

    /**
     * Only the latest page, replaced by each showRecords call; its size tells whether the server
     * may have more.
     */
    private List<ErrorResponse> pendingRecords;

    private int position;

    static {
        // Registers this class's native methods with fixHelper.
        fixHelper.fixfunc(new int[]{18682, 18683, 18684, 18685, 18686, 18687, 18688, 18689, 18690, 18691, 18692, 18693,
                18694, 18695, 18696, 18697, 18698, 18699, 18700, 18701, 18702, 18703});
    }

    public FxRecordFragment()
    {
    }

    private void initArguments() {
        // With no arguments, position falls back to 0.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        position = args.getInt("position");
    }

    private void setupRecycler() {
        SectionSelector adapter = new SectionSelector(getContext(), records);
        adapter.setOnItemClickListener(new LabelSection(getContext()));
        subscription = new LoadMoreAdapter(adapter);
        subscription.setSpanSizeCallback(FxRecordTask.create(this));
        subscription.setTextClickListener(FxRecordStringConsumer.create(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(subscription);
    }

    private void setupListeners() {
        mFailedOrEmptyLayout.setReloadAction(FxRecordAction.create(this));
    }

    private void setTitle(String title) {
        // The screen's title follows the records shown.
        if (getUserVisibleHint()) {
            setTitleText(title);
        }
    }

    private void refreshRecords() {
        // The loading cover appears only if no rows are shown yet, so a refresh keeps an existing
        // list visible.
        setLoading(true);
        // The request and the flatMap run on the io scheduler, and observeOn delivers results and
        // errors to the consumers on the main thread.
        bindFragmentSubscriptions(ApiClient.getDataClient().getMoneyApi()
                .getFxHistory(AccountStore.getInstance().getUserId(), query(0))
                .subscribeOn(Schedulers.io())
                .flatMap(FxRecordMapper1.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FxRecordConsumer1.create(this), FxRecordConsumer2.create(this)));
    }

    private void onPageChanged(int recordType, int position) {
        this.position = position;
        setTitle(getString(R.string.fx_record_title));
    }

    /**
     * The cover shows loading only when starting with no rows, and is hidden only when stopping
     * with rows; stopping with none leaves it for the caller to set to empty or failed.
     */
    private void setLoading(boolean isLoading) {
        subscription.setLoading(isLoading);
        if (isLoading && records.isEmpty()) {
            mFailedOrEmptyLayout.setVisibility(android.view.View.VISIBLE);
            mFailedOrEmptyLayout.showLoading();
        } else if (!isLoading && !records.isEmpty()) {
            mFailedOrEmptyLayout.hide();
        }
    }

    /**
     * Example: a last page of 20 rows allows another load, while one of 12 stops it.
     */
    private boolean isLoadMoreEnabled() {
        // The last page was full and nothing is loading.
        return !subscription.isLoading() && !records.isEmpty() && pendingRecords.size() >= PAGE_SIZE;
    }

    private b.a.w loadRecords(FxHistoryResponse response) throws Exception {
        return b.a.s.a(toRecords(response));
    }
    /**
     * Works like loadRecords, but first passes the rows to the shared ConstantConsumer instance.
     */
    private b.a.w requestRecords(FxHistoryResponse response) throws Exception {
        List<ErrorResponse> page = toRecords(response);
        ConstantConsumer.getInstance().accept(page);
        return b.a.s.a(page);
    }

    /**
     * Appends a page and copies it into pendingRecords; a full page sets has-more, e.g. 20 rows
     * after 20 gives 40 rows and true.
     */
    private void showRecords(List results) throws Exception {
        pendingRecords = new ArrayList<>(results);
        records.addAll(results);
        subscription.setHasMore(results.size() >= PAGE_SIZE);
        subscription.notifyDataSetChanged();
        // Kept last so that setLoading sees the updated row count.
        setLoading(false);
    }

    /**
     * Stops only the adapter's loading flag and reports the error, keeping the rows and the cover
     * unchanged.
     */
    private void showError(Throwable error) throws Exception {
        subscription.setLoading(false);
        ErrorHandler.showError(error);
    }

    /**
     * Clearing first makes a refresh replace the list instead of appending to it.
     */
    private void onRecordsLoaded(List results) throws Exception {
        records.clear();
        showRecords(results);
        // No rows remain covered after setLoading(false), so the cover is set to the empty state
        // here.
        if (records.isEmpty()) {
            mFailedOrEmptyLayout.showEmpty();
        }
    }

    /**
     * With no rows, the error is logged and the failed state offers reload; with rows,
     * ErrorHandler.showError reports it and the list stays.
     */
    protected void onLoadError(Throwable error) {
        subscription.setLoading(false);
        if (records.isEmpty()) {
            ErrorHandler.logError(error);
            mFailedOrEmptyLayout.showFailed();
        } else {
            ErrorHandler.showError(error);
        }
    }

    /**
     * A null data or list gives no rows; each record becomes one TYPE_FX_RECORD row, in response
     * order.
     */
    private List<ErrorResponse> toRecords(FxHistoryResponse response) {
        List<ErrorResponse> rows = new ArrayList<>();
        if (response.getData() != null && response.getData().getList() != null) {
            for (FxHistoryResponse.FxHistoryPage.FxTransferRecord record : response.getData().getList()) {
                rows.add(new SectionSelector.Row<>(SectionSelector.TYPE_FX_RECORD, record));
            }
        }
        return rows;
    }

    @Override
    public void onRefresh() {
        refreshRecords();
    }

    @Override
    public void onLoadMore() {
        // Skips while loading, with no rows, or after a short page, which stops duplicate or
        // useless requests.
        if (!isLoadMoreEnabled()) {
            return;
        }
        // Only the adapter's flag is set, so the full-screen cover is not shown during a
        // load-more.
        subscription.setLoading(true);
        // The offset is the count of rows already held, e.g. 20 rows ask for start=20.
        bindFragmentSubscriptions(ApiClient.getDataClient().getMoneyApi()
                .getFxHistory(AccountStore.getInstance().getUserId(), query(records.size()))
                .subscribeOn(Schedulers.io())
                .flatMap(FxRecordMapper2.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FxRecordConsumer3.create(this), FxRecordConsumer4.create(this)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record_list;
    }

    /** How many records a page holds. */
    private static final int PAGE_SIZE = 20;

    /**
     * Static package-level entry points into private methods; the mapping ones rethrow, and the
     * list and error ones catch any Exception and log it.
     */
    static b.a.w access$2600(FxRecordFragment fragment, FxHistoryResponse response) throws Exception {
        return fragment.loadRecords(response);
    }

    static b.a.w access$2700(FxRecordFragment fragment, FxHistoryResponse response) throws Exception {
        return fragment.requestRecords(response);
    }

    static void access$2800(FxRecordFragment fragment, List results) {
        try {
            fragment.onRecordsLoaded(results);
        } catch (Exception e) {
            ErrorHandler.logError(e);
        }
    }

    static void access$2900(FxRecordFragment fragment, Throwable error) {
        fragment.onLoadError(error);
    }

    static void access$3000(FxRecordFragment fragment, List results) {
        try {
            fragment.showRecords(results);
        } catch (Exception e) {
            ErrorHandler.logError(e);
        }
    }

    static void access$3100(FxRecordFragment fragment, Throwable error) {
        try {
            fragment.showError(error);
        } catch (Exception e) {
            ErrorHandler.logError(e);
        }
    }

    static void access$3200(FxRecordFragment fragment) {
        fragment.refreshRecords();
    }

    /** The query of a page of records starting at start. */
    private java.util.Map<String, String> query(int start) {
        // Example: query(20) sends start=20 and size=20.
        QueryParams params = new QueryParams().addParam("start", String.valueOf(start)).addParam("size", String.valueOf(PAGE_SIZE));
        return params.build();
    }

    public static FxRecordFragment newInstance(int position) {
        FxRecordFragment fragment = new FxRecordFragment();

        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArguments();
    }

    @Override
    protected void requestData() {
        onPageChanged(position, position);
        refreshRecords();
    }

    @Override
    protected void initViews() {
        // The lists must exist before setupRecycler gives records to the adapter and before any
        // loading method reads them.
        records = new ArrayList<>();
        pendingRecords = new ArrayList<>();
        setupRecycler();
        setupListeners();
    }
}
