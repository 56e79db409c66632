/*
 * Lists one kind of trade order, or all orders, in pages of PAGE_SIZE behind a LoadMoreAdapter.
 * refreshData fetches the first page, and onRecordsLoaded replaces the rows with it.
 * refreshRecords asks for the page that starts at the number of rows held, and onRecordsReceived
 * appends it. The loader's loading flag allows one page request at a time, and its has-more flag
 * turns off after a short page.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.OrderListResponse;

import java.util.List;
import android.support.v7.widget.LinearLayoutManager;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.model3.Order;
import com.zenbedex.wm.api.model3.OrderQueryParams;
import com.zenbedex.wm.controller.main.pages.OrderSection;
import com.zenbedex.wm.controller.main.pages.SectionSelector;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;

/**
 * Fragment that displays a list of trade records.
 */
public class TradeRecordFragment extends BaseLoadingFragment {

    private int position;

    /**
     * Order type sent with each query; null or empty means all types.
     */
    private String recordType;

    /**
     * Wraps the section adapter and holds the loading and has-more flags.
     */
    private LoadMoreAdapter recordLoader;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    
    /**
     * Rows on screen, handed to the section adapter. The first page replaces them and later pages
     * are appended.
     */
    private List<ErrorResponse> records;

    private List<ErrorResponse> filteredRecords;

    static {
        fixHelper.fixfunc(new int[]{5431, 5432, 5433, 5434, 5435, 5436, 5437, 5438, 5439, 5440, 5441, 5442, 5443, 5444,
                5445, 5446, 5447, 5448, 5449, 5450, 5451});
    }

    public TradeRecordFragment() {
    }

    /**
     * The arguments survive recreation of the fragment, and onCreate reads them back.
     */
    public static TradeRecordFragment newInstance(int position, String recordType) {
        TradeRecordFragment fragment = new TradeRecordFragment();
        Bundle arguments = new Bundle();
        arguments.putString("recordType", recordType);
        arguments.putInt("position", position);
        fragment.setArguments(arguments);
        return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, position is 0 and recordType is null, so all orders are listed.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        position = args.getInt("position");
        setRecordType(args.getString("recordType"));
        // The lists are made here, before setupRecyclerView needs records.
        records = new ArrayList<>();
        filteredRecords = new ArrayList<>();
    }

    /** How many orders a page holds. */
    private static final int PAGE_SIZE = 20;

    /** The query of a page of orders of the record type, starting at start. */
    private java.util.Map<String, String> query(int start) {
        OrderQueryParams params = new OrderQueryParams();
        if (recordType != null && !recordType.isEmpty()) {
            params.setOrderType(recordType);
        }
        // Example: query(20) carries start 20 and size 20.
        params.setStart(start);
        params.setSize(PAGE_SIZE);
        return params.build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade_record;
    }

    @Override
    protected void initViews() {
        setupRecyclerView();
        bindViews();
    }

    @Override
    protected void refreshData() {
        // The first page of the orders.
        showLoading5();
        // The request runs on the io scheduler. Results pass through TradeRecordMapper to
        // TradeRecordDataConsumer, and errors go to TradeRecordErrorConsumer.
        bindFragmentSubscriptions(ApiClient.getAccountClient().getTradeOrderApi().getOrders(query(0))
                .subscribeOn(Schedulers.io())
                .flatMap(TradeRecordMapper.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TradeRecordDataConsumer.create(this), TradeRecordErrorConsumer.create(this)));
    }

    /**
     * With no rows, the error is logged and the failed layout shown. With rows already on screen,
     * the error is shown to the user and the rows stay.
     */
    private void onFetchError(Throwable e) throws Exception {
        recordLoader.setLoading(false);
        if (!hasRecords()) {
            ErrorHandler.logError(e);
            if (mFailedOrEmptyLayout != null) {
                mFailedOrEmptyLayout.showFailed();
            }
        } else {
            ErrorHandler.showError(e);
        }
    }

    private boolean hasRecords() {
        return !records.isEmpty();
    }

    /**
     * Sets TradeRecordRunnableB as the reload action of the failed layout, if the layout exists.
     */
    private void bindViews() {
        if (mFailedOrEmptyLayout != null) {
            mFailedOrEmptyLayout.setReloadAction(TradeRecordRunnableB.create(this));
        }
    }

    /**
     * The loading state covers the page only while it is empty, so a refresh over existing rows
     * keeps them visible.
     */
    private void showLoading5() {
        if (!hasRecords()) {
            showLoading();
        }
    }

    /**
     * Shows the empty state when there are no rows and hides the layout otherwise; a missing
     * layout is ignored.
     */
    private void setEmptyState(boolean visible) {
        if (mFailedOrEmptyLayout == null) {
            return;
        }
        if (visible) {
            mFailedOrEmptyLayout.showEmpty();
        } else {
            mFailedOrEmptyLayout.hide();
        }
    }

    /**
     * Each order becomes one order row, in response order. No data gives an empty list.
     */
    private List<ErrorResponse> fetchTradeRecords(OrderListResponse results) {
        List<ErrorResponse> rows = new ArrayList<>();
        if (results.getData() != null && results.getData().getRecordList() != null) {
            for (Order order : results.getData().getRecordList()) {
                rows.add(new SectionSelector.Row<>(SectionSelector.TYPE_ORDER, order));
            }
        }
        return rows;
    }

    /**
     * Skipped while a page is loading or before the first page has given rows, so page requests
     * never overlap.
     */
    private void refreshRecords() {
        // The next page, after those shown.
        if (recordLoader.isLoading() || !hasRecords()) {
            return;
        }
        recordLoader.setLoading(true);
        // The next start is the number of rows held. Example: 40 rows give start 40.
        bindFragmentSubscriptions(ApiClient.getAccountClient().getTradeOrderApi().getOrders(query(records.size()))
                .subscribeOn(Schedulers.io())
                .flatMap(TradeRecordTransformer.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TradeRecordConsumer.create(this), TradeRecordUpdateConsumer.create(this)));
    }

    private void setRecordType(String recordType) {
        // "Buy", "Sell", or all orders for null or "".
        this.recordType = recordType;
    }

    /**
     * Builds the same rows as buildTradeRecordRequest, but each has its own bridge.
     */
    private b.a.w createTradeRecordRequest(OrderListResponse results) throws Exception {
        return b.a.s.a(fetchTradeRecords(results));
    }
    
    /**
     * Wraps the rows built from one response of orders.
     */
    private b.a.w buildTradeRecordRequest(OrderListResponse results) throws Exception {
        return b.a.s.a(fetchTradeRecords(results));
    }

    private void onRecordsReceived(List data) throws Exception {
        // A page more.
        records.addAll(data);
        filteredRecords = records;
        // A full page means more may follow. Example: a page of 20 orders keeps paging on, while a
        // page of 7 ends it.
        recordLoader.setHasMore(data.size() >= PAGE_SIZE);
        recordLoader.setLoading(false);
        recordLoader.notifyDataSetChanged();
    }

    /**
     * Failure of a later page: the loader is freed for another try, the error is shown, and the
     * rows stay.
     */
    private void onLoadError2(Throwable e) throws Exception {
        recordLoader.setLoading(false);
        ErrorHandler.showError(e);
    }
    
    private void setupRecyclerView() {
        SectionSelector adapter = new SectionSelector(getContext(), records);
        adapter.setOnItemClickListener(new OrderSection(getContext()));
        // The load-more adapter wraps the section adapter and is the one set on the list, so
        // redraws go through it.
        recordLoader = new LoadMoreAdapter(adapter);
        recordLoader.setSpanSizeCallback(TradeRecordRunnable.create(this));
        recordLoader.setTextClickListener(TradeRecordStringConsumer.create(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(recordLoader);
    }
    
    @Override
    public void releasePage() {
        // Clears the loading flag, so refreshRecords is not blocked later.
        super.releasePage();
        if (recordLoader != null) {
            recordLoader.setLoading(false);
        }
    }
    
    @Override
    public void refreshPage() {
        // Loaded again from the first page.
        records.clear();
        if (recordLoader != null) {
            recordLoader.notifyDataSetChanged();
        }
        // The rows are cleared first, so hasRecords is false during the reload: paging is refused
        // and showLoading5 shows the loading state.
        super.refreshPage();
    }

    /**
     * First page: replaces the rows, sets the has-more flag, then hides the loading state and
     * shows the empty state if nothing came.
     */
    private void onRecordsLoaded(List data) throws Exception {
        records.clear();
        onRecordsReceived(data);
        hideLoading();
        setEmptyState(records.isEmpty());
    }

    /**
     * Bridge to the private first-page row builder. Checked exceptions are rethrown unchanged, as
     * in the bridges below.
     */
    static b.a.w access$2600(TradeRecordFragment fragment, OrderListResponse results) {
        try {
            return fragment.buildTradeRecordRequest(results);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$2700(TradeRecordFragment fragment) {
        fragment.refreshRecords();
    }

    static void access$2800(TradeRecordFragment fragment, String type) {
        fragment.setRecordType(type);
    }

    static void access$2900(TradeRecordFragment fragment, Throwable e) {
        try {
            fragment.onLoadError2(e);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$3000(TradeRecordFragment fragment, List list) {
        try {
            fragment.onRecordsReceived(list);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static b.a.w access$3100(TradeRecordFragment fragment, OrderListResponse results) {
        try {
            return fragment.createTradeRecordRequest(results);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$3200(TradeRecordFragment fragment) {
        fragment.refreshData();
    }

    static void access$3300(TradeRecordFragment fragment, Throwable e) {
        try {
            fragment.onFetchError(e);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$3400(TradeRecordFragment fragment, List list) {
        try {
            fragment.onRecordsLoaded(list);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    /**
     * Rethrows the throwable as it is through an unchecked cast and never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
