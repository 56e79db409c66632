/*
 * Lists the orders of one fund in pages of PAGE_SIZE, loading more as the end of the list comes
 * into view. Each request asks for a window of the account's orders starting at fetched. countPage
 * then advances fetched by the number of orders returned and sets more. toRecords keeps only the
 * orders whose product id matches ItemTradeRecordActivity.tradeInfo. A first batch replaces the
 * rows through showRecords, later pages append through updateRecords, and the LoadMoreAdapter
 * wraps the row adapter and holds the loading and has-more flags.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.base.recycler.loadmore.LoadMoreAdapter;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.OrderListResponse;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment;

import java.util.List;
import android.support.v7.widget.LinearLayoutManager;
import com.zenbedex.base.util.ToastBuilder;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.model3.Holding;
import com.zenbedex.wm.api.model3.Order;
import com.zenbedex.wm.api.model3.OrderQueryParams;
import com.zenbedex.wm.controller.main.activity.mine.ItemTradeRecordActivity;
import com.zenbedex.wm.controller.main.pages.OrderSection;
import com.zenbedex.wm.controller.main.pages.SectionSelector;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;

public class ItemTradeRecordFragment extends BaseLoadingFragment {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Created in onCreate and handed to the row adapter in initRecyclerView; afterwards it is only
     * cleared or appended to, never replaced, so the adapter keeps seeing the same list.
     */
    private List<ErrorResponse> records;
    private List<ErrorResponse> filteredRecords;
    private LoadMoreAdapter loader;

    // Registers the methods whose bodies are supplied natively
    static {
        fixHelper.fixfunc(new int[]{9606, 9607, 9608, 9609, 9610, 9611, 9612, 9613, 9614, 9615, 9616, 9617, 9618, 9619,
                9620, 9621, 9622});
    }

    static b.a.w access$2600(ItemTradeRecordFragment fragment, OrderListResponse args) {
        try {
            return fragment.loadRecords(args);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * With no fund, or a fund whose product id is null, every order is kept. For example, a page
     * of 20 orders with 3 for the fund yields 3 rows.
     */
    private List<ErrorResponse> toRecords(OrderListResponse response) {
        // The orders of the fund the screen is about.
        Holding fund = ItemTradeRecordActivity.tradeInfo;
        List<ErrorResponse> rows = new ArrayList<>();
        if (response.getData() != null && response.getData().getRecordList() != null) {
            for (Order order : response.getData().getRecordList()) {
                if (fund == null || fund.getProductId() == null || fund.getProductId().equals(order.getProductId())) {
                    rows.add(new SectionSelector.Row<>(SectionSelector.TYPE_ORDER, order));
                }
            }
        }
        return rows;
    }

    /** How many orders a page of the query holds. */
    private static final int PAGE_SIZE = 20;

    // How far the query has gone, in orders (the fund's are only some of them).
    private int fetched;
    /**
     * Stays true until a page returns fewer than PAGE_SIZE orders. onLoadStarted and showRecords
     * read it, and updateRecords passes it to the loader.
     */
    private boolean more = true;

    static void access$3500(ItemTradeRecordFragment fragment) {
        fragment.loadFirstPage();
    }

    /**
     * start counts orders already fetched and is not a page number: the first page asks from 0,
     * the second from 20.
     */
    private java.util.Map<String, String> query(int start) {
        OrderQueryParams params = new OrderQueryParams();
        params.setStart(start);
        params.setSize(PAGE_SIZE);
        return params.build();
    }

    /**
     * Counts the page before filtering, so the offset stays right even when most orders belong to
     * other funds. For example, a page of 20 gives fetched 20 and more true; a following page of 7
     * gives 27 and false. A response without data counts as 0 and ends paging.
     */
    private void countPage(OrderListResponse response) {
        int size = response.getData() != null && response.getData().getRecordList() != null
                ? response.getData().getRecordList().size() : 0;
        fetched += size;
        more = size >= PAGE_SIZE;
    }

    static void access$2700(ItemTradeRecordFragment fragment) {
        fragment.onLoadStarted();
    }

    static void access$2800(ItemTradeRecordFragment fragment, String message) {
        fragment.showMessage(message);
    }

    static void access$2900(ItemTradeRecordFragment fragment, Throwable throwable) {
        try {
            fragment.handleError(throwable);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void access$3000(ItemTradeRecordFragment fragment, List args) {
        try {
            fragment.showRecords(args);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Null or empty messages, and calls made without a context, show nothing.
     */
    private void showMessage(String message) {
        if (getContext() != null && message != null && !message.isEmpty()) {
            ToastBuilder.makeText(getContext(), message).show();
        }
    }

    /**
     * more has already been set by countPage while the page was mapped, so the loader learns
     * whether another page exists before its loading flag is cleared.
     */
    private void updateRecords(List records) throws Exception {
        // A page more.
        this.records.addAll(records);
        filteredRecords = this.records;
        loader.setHasMore(more);
        loader.setLoading(false);
        loader.notifyDataSetChanged();
    }

    /**
     * Used for later pages: fetched keeps growing here, whereas loadRecords starts it again from
     * 0.
     */
    private b.a.w fetchRecords(OrderListResponse resp) throws Exception {
        countPage(resp);
        return b.a.s.a(toRecords(resp));
    }

    static b.a.w access$3100(ItemTradeRecordFragment fragment, OrderListResponse resp) {
        try {
            return fragment.fetchRecords(resp);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void access$3200(ItemTradeRecordFragment fragment) {
        fragment.initListeners();
    }

    static void access$3300(ItemTradeRecordFragment fragment, Throwable error) {
        try {
            fragment.showError(error);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void access$3400(ItemTradeRecordFragment fragment, List records) {
        try {
            fragment.updateRecords(records);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Clearing the loading flag lets the next trigger in onLoadStarted request the same offset
     * again.
     */
    private void showError(Throwable error) throws Exception {
        loader.setLoading(false);
        ErrorHandler.showError(error);
    }

    /**
     * Handles a first batch by replacing the rows. Pages holding none of the fund's orders are
     * fetched one after another until a row appears or the orders run out; then the list or the
     * empty view is shown.
     */
    private void showRecords(List args) throws Exception {
        records.clear();
        updateRecords(args);
        if (records.isEmpty() && more) {
            // None of the fund's orders yet: the next page comes here again, still behind the loading view.
            loadNextPage();
        } else if (records.isEmpty()) {
            if (mFailedOrEmptyLayout != null) {
                mFailedOrEmptyLayout.showEmpty();
            }
        } else {
            hideLoading();
        }
    }

    private b.a.w loadRecords(OrderListResponse args) throws Exception {
        // Resetting fetched before counting makes a reload compute its offsets from the start
        // again.
        fetched = 0;
        countPage(args);
        return b.a.s.a(toRecords(args));
    }

    /**
     * Used when the first page fails; the failed view offers the reload action set in
     * initListeners.
     */
    private void handleError(Throwable throwable) throws Exception {
        ErrorHandler.logError(throwable);
        if (mFailedOrEmptyLayout != null) {
            mFailedOrEmptyLayout.showFailed();
        }
    }

    public static ItemTradeRecordFragment newInstance() {
        ItemTradeRecordFragment fragment = new ItemTradeRecordFragment();
        return fragment;
    }

    private void initRecyclerView() {
        // records must already exist, from onCreate, because the row adapter keeps this instance.
        // The loader also takes its span and text-click callbacks from ItemTradeRecordRunnable and
        // ItemTradeRecordMessageConsumer.
        SectionSelector adapter = new SectionSelector(getContext(), records);
        adapter.setOnItemClickListener(new OrderSection(getContext()));
        loader = new LoadMoreAdapter(adapter);
        loader.setSpanSizeCallback(ItemTradeRecordRunnable.create(this));
        loader.setTextClickListener(ItemTradeRecordMessageConsumer.create(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(loader);
    }

    private void loadFirstPage() {
        // Always starts at offset 0 behind the loading view. The result goes through
        // ItemTradeRecordFunction to the first-batch consumers.
        showLoading();
        bindFragmentSubscriptions(ApiClient.getAccountClient().getTradeOrderApi().getOrders(query(0))
                .subscribeOn(Schedulers.io())
                .flatMap(ItemTradeRecordFunction.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ItemTradeRecordDataConsumer.create(this), ItemTradeRecordErrorConsumer.create(this)));
    }

    private void onLoadStarted() {
        // The end of the list is in sight: the next page, if any.
        if (more && !loader.isLoading()) {
            // The isLoading check keeps repeated triggers from sending the same offset twice.
            loadNextPage();
        }
    }

    private void loadNextPage() {
        // The flag is set before the request so onLoadStarted ignores further triggers. The
        // consumers are chosen when the request starts: with no rows yet, the result is handled as
        // a first batch by the first-page consumers; otherwise it goes to the consumers that
        // append.
        loader.setLoading(true);
        bindFragmentSubscriptions(ApiClient.getAccountClient().getTradeOrderApi().getOrders(query(fetched))
                .subscribeOn(Schedulers.io())
                .flatMap(ItemTradeRecordMapper.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(records.isEmpty() ? ItemTradeRecordDataConsumer.create(this) : ItemTradeRecordListConsumer.create(this),
                        records.isEmpty() ? ItemTradeRecordErrorConsumer.create(this) : ItemTradeRecordResultConsumer.create(this)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both lists exist before initViews needs records for the adapter.
        records = new ArrayList<>();
        filteredRecords = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_item_trade_record;
    }

    @Override
    protected void initViews() {
        initRecyclerView();
    }

    @Override
    protected void initListeners() {
        if (mFailedOrEmptyLayout != null) {
            // The reload goes through ItemTradeRecordAction rather than calling initData directly.
            mFailedOrEmptyLayout.setReloadAction(ItemTradeRecordAction.create(this));
        }
    }

    @Override
    protected void initData() {
        loadFirstPage();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
