/*
 * Shows the user's transfer history as a paged list with pull-to-refresh and load-more.
 * refreshRecords asks for the page at offset 0, and onLoadMore asks for the page at the current
 * row count, each of PAGE_SIZE rows. Responses are turned into typed rows on the io scheduler and
 * applied on the main thread. records holds every row shown and is given to the adapter, while
 * pendingRecords holds only the latest page, whose size decides whether another page is fetched.
 * mFailedOrEmptyLayout covers the list while it has no rows, showing a loading, empty or failed
 * state.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.TransferHistoryResponse;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment;
import com.zenbedex.wm.controller.main.activity.mine.MyCashActivity;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;

import java.util.List;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.model3.QueryParams;
import com.zenbedex.wm.api.service.account.AccountStore;
import com.zenbedex.wm.controller.main.pages.TaskSection;
import com.zenbedex.wm.controller.main.pages.SectionSelector;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;

public class CashRecordFragment
    extends BaseLoadingFragment implements SwipeRefreshLayout.OnRefreshListener, LoadMoreAdapter.OnLoadMoreListener
{
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.failed_or_empty)
    FailedOrEmptyLayout mFailedOrEmptyLayout;

    /**
     * Wraps the SectionSelector adapter and carries the loading and has-more flags read by
     * setLoading and isLoadMoreEnabled.
     */
    private LoadMoreAdapter subscription;

    private List<ErrorResponse> records;

    /**
     * Rows of the most recent page only; showRecords replaces it rather than appending to it.
     */
    private List<ErrorResponse> pendingRecords;

    /**
     * Optional type filter taken from the arguments; when null or empty, no type parameter is
     * sent.
     */
    private String direction;

    private int position;

    static {
        // Registers this class's native methods with fixHelper.
        fixHelper.fixfunc(new int[]{1885, 1886, 1887, 1888, 1889, 1890, 1891, 1892, 1893, 1894, 1895, 1896, 1897, 1898,
                1899, 1900, 1901, 1902, 1903, 1904, 1905, 1906});
    }

    public CashRecordFragment()
    {
    }

    /**
     * Stores both values in the arguments under "position" and "record_direction", the keys
     * initArguments reads back.
     */
    public static CashRecordFragment newInstance(int position, String direction) {
        CashRecordFragment fragment = new CashRecordFragment();

        Bundle args = new Bundle();
        args.putString("record_direction", direction);
        args.putInt("position", position);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record_list;
    }

    /** How many records a page holds. */
    private static final int PAGE_SIZE = 20;

    /**
     * Static package-level entry points into private methods; the two mapping ones rethrow, and
     * the list and error ones catch any Exception and log it through ErrorHandler.
     */
    static b.a.w access$2600(CashRecordFragment fragment, TransferHistoryResponse response) throws Exception {
        return fragment.loadRecords(response);
    }

    static b.a.w access$2700(CashRecordFragment fragment, TransferHistoryResponse response) throws Exception {
        return fragment.requestRecords(response);
    }

    static void access$2800(CashRecordFragment fragment, List results) {
        try {
            fragment.onRecordsLoaded(results);
        } catch (Exception e) {
            ErrorHandler.logError(e);
        }
    }

    /**
     * onLoadError declares no checked exception, so it needs no try.
     */
    static void access$2900(CashRecordFragment fragment, Throwable error) {
        fragment.onLoadError(error);
    }

    static void access$3000(CashRecordFragment fragment, List results) {
        try {
            fragment.showRecords(results);
        } catch (Exception e) {
            ErrorHandler.logError(e);
        }
    }

    static void access$3100(CashRecordFragment fragment, Throwable error) {
        try {
            fragment.showError(error);
        } catch (Exception e) {
            ErrorHandler.logError(e);
        }
    }

    static void access$3200(CashRecordFragment fragment) {
        fragment.refreshRecords();
    }

    /** The query of a page of records starting at start. */
    private java.util.Map<String, String> query(int start) {
        // Example: query(40) with direction null gives start=40 and size=20; a non-empty direction
        // adds a type entry as well.
        QueryParams params = new QueryParams().addParam("start", String.valueOf(start)).addParam("size", String.valueOf(PAGE_SIZE));
        if (direction != null && !direction.isEmpty()) {
            params.addParam("type", direction);
        }
        return params.build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArguments();
    }

    @Override
    protected void initViews() {
        // Both lists must exist before setupRecycler hands records to the adapter, and before
        // setLoading or isLoadMoreEnabled read them.
        records = new ArrayList<>();
        pendingRecords = new ArrayList<>();
        setupRecycler();
        setupListeners();
    }


    @Override
    protected void requestData() {
        // The title is set before the first page is requested; both arguments are the stored
        // position.
        onPageChanged(position, position);
        refreshRecords();
    }

    private void initArguments() {
        // With no arguments, position becomes 0 and direction null, so query sends no type filter.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        position = args.getInt("position");
        direction = args.getString("record_direction");
    }

    private void setupRecycler() {
        SectionSelector adapter = new SectionSelector(getContext(), records);
        adapter.setOnItemClickListener(new TaskSection(getContext()));
        subscription = new LoadMoreAdapter(adapter);
        subscription.setSpanSizeCallback(CashRecordCallback.create(this));
        subscription.setTextClickListener(CashRecordStringConsumer.create(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(subscription);
    }

    private void setupListeners() {
        mFailedOrEmptyLayout.setReloadAction(CashRecordRunnable.create(this));
    }

    private void setTitle(String title) {
        // The screen's title follows the records shown.
        if (getUserVisibleHint()) {
            setTitleText(title);
        }
    }

    private void refreshRecords() {
        // The full-screen loading state appears only when no rows are shown, so a refresh over an
        // existing list keeps the list visible.
        setLoading(true);
        // The request and the flatMap run on the io scheduler, and observeOn moves results and
        // errors to the main thread before the consumers touch views.
        bindFragmentSubscriptions(ApiClient.getDataClient().getMoneyApi()
                .getTransferHistory(AccountStore.getInstance().getUserId(), query(0))
                .subscribeOn(Schedulers.io())
                .flatMap(CashRecordMapper.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CashRecordConsumer1.create(this), CashRecordConsumer2.create(this)));
    }

    private void onPageChanged(int recordType, int position) {
        this.position = position;
        setTitle(getString(R.string.cash_record_title));
    }

    /**
     * Shows the loading cover only when starting with no rows, and hides it only when stopping
     * with rows; stopping with no rows leaves the cover for the caller to set to empty or failed.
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
     * Example: after a full page of 20 rows another load is allowed, and after a page of 7 it
     * stops.
     */
    private boolean isLoadMoreEnabled() {
        // The last page was full and nothing is loading.
        return !subscription.isLoading() && !records.isEmpty() && pendingRecords.size() >= PAGE_SIZE;
    }

    private b.a.w loadRecords(TransferHistoryResponse response) throws Exception {
        return b.a.s.a(toRecords(response));
    }
    /**
     * Works like loadRecords, but first passes the row list to the shared ConstantConsumer
     * instance.
     */
    private b.a.w requestRecords(TransferHistoryResponse response) throws Exception {
        List<ErrorResponse> page = toRecords(response);
        ConstantConsumer.getInstance().accept(page);
        return b.a.s.a(page);
    }

    private static void cacheRecords(List results) throws Exception {
        if (results != null && !results.isEmpty()) {
            MyCashActivity.cashRecords = results;
        }
    }

    /**
     * Appends a page: records grows, pendingRecords becomes a copy of this page alone, and
     * has-more is set when the page is full, e.g. 20 rows after 40 gives 60 and true, while 7 rows
     * gives false.
     */
    private void showRecords(List results) throws Exception {
        pendingRecords = new ArrayList<>(results);
        records.addAll(results);
        subscription.setHasMore(results.size() >= PAGE_SIZE);
        subscription.notifyDataSetChanged();
        // Runs last so that setLoading sees the new row count when it decides whether to hide the
        // cover.
        setLoading(false);
    }

    /**
     * Ends only the adapter's loading state and reports the error; the rows and the cover stay as
     * they are.
     */
    private void showError(Throwable error) throws Exception {
        subscription.setLoading(false);
        ErrorHandler.showError(error);
    }

    /**
     * Clearing first makes a refresh show only the first page instead of appending it.
     */
    private void onRecordsLoaded(List results) throws Exception {
        records.clear();
        showRecords(results);
        // setLoading(false) leaves the cover up when there are no rows, so the cover is switched
        // to the empty state here.
        if (records.isEmpty()) {
            mFailedOrEmptyLayout.showEmpty();
        }
    }

    /**
     * With no rows, the error is logged and the cover shows the failed state with its reload
     * action; when rows are shown, the error goes to ErrorHandler.showError and the list stays.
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
     * Null data or a null list gives an empty list, which onRecordsLoaded shows as empty; each
     * record becomes one TYPE_CASH_RECORD row, in response order.
     */
    private List<ErrorResponse> toRecords(TransferHistoryResponse response) {
        List<ErrorResponse> rows = new ArrayList<>();
        if (response.getData() != null && response.getData().getList() != null) {
            for (TransferHistoryResponse.TransferHistoryPage.TransferRecord record : response.getData().getList()) {
                rows.add(new SectionSelector.Row<>(SectionSelector.TYPE_CASH_RECORD, record));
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
        // Skips while a load is running, while there are no rows, or after a short last page, so
        // no duplicate or needless request is made.
        if (!isLoadMoreEnabled()) {
            return;
        }
        // Only the adapter's flag is set, so a load-more never brings up the full-screen cover.
        subscription.setLoading(true);
        // The offset is the number of rows already held, e.g. 40 rows ask for start=40.
        bindFragmentSubscriptions(ApiClient.getDataClient().getMoneyApi()
                .getTransferHistory(AccountStore.getInstance().getUserId(), query(records.size()))
                .subscribeOn(Schedulers.io())
                .flatMap(CashRecordMapper2.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CashRecordConsumer22.create(this), CashRecordConsumer.create(this)));
    }
}
