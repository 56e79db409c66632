/*
 * loadData starts four network requests on the io scheduler, sets pendingCount to 4 and clears the
 * failure bits in pageIndex. The status and error handlers each end in onDataReady, which counts
 * down and acts only when the last load of the round reports in. The portfolio and performance
 * responses are kept in holdingRequest and accountRequest, and the order count in selectedIndex.
 * populateCashRecords rebuilds the whole row list from these three fields. The show-amounts choice
 * lives in a secure preference that onResume copies to the toggle, and the static access$ bridges
 * let callback classes reach the private handlers, rethrowing checked exceptions unchanged.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment;
import com.zenbedex.wm.controller.main.pages.SectionSelector;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.OrderResponse;
import com.zenbedex.wm.api.model3.PerformanceResponse;
import com.zenbedex.wm.api.model3.PortfolioResponse;
import com.zenbedex.wm.api.model3.TotalValuation;
import com.zenbedex.wm.trade.order.dto.ChartData;
import com.zenbedex.wm.trade.order.dto.OrderStatus;
import com.zenbedex.wm.trade.order.dto.PositionList;
import com.zenbedex.wm.b.bean.RecordBean;
import com.zenbedex.wm.widget.customtoolbar.CustomToolbar;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

import java.util.Collection;
import java.util.List;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.chart.data.Entry;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.model2.Note;
import com.zenbedex.wm.api.model3.OrderQueryParams;
import com.zenbedex.wm.api.model3.PortfolioQueryParams;
import com.zenbedex.wm.api.model3.QueryParams;
import com.zenbedex.wm.api.model3.ValuationSummary;
import com.zenbedex.wm.api.service.account.AccountStore;
import com.zenbedex.wm.controller.main.activity.main.SmartRebalanceActivity;
import com.zenbedex.wm.controller.main.activity.mine.CashRecordActivity;
import com.zenbedex.wm.controller.main.activity.mine.HoldingAnalyzeActivity;
import com.zenbedex.wm.controller.main.activity.mine.HoldingProductActivity;
import com.zenbedex.wm.controller.main.activity.mine.MyCashActivity;
import com.zenbedex.wm.controller.main.activity.mine.TradeRecordActivity;
import com.zenbedex.wm.controller.main.pages.ChartSection2;
import com.zenbedex.wm.controller.main.pages.GridSection;
import com.zenbedex.wm.controller.main.pages.HeaderSection;
import com.zenbedex.wm.controller.main.pages.JumpSection;
import com.zenbedex.wm.controller.main.pages.ListSection;
import com.zenbedex.wm.controller.main.pages.NoteSection;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.wrapper.chart.line2.LineChartConfig;
import com.zenbedex.wm.widget.customtoolbar.ToolbarTextItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Top-level fragment for the "mine" page: the account's sections, built once its four loads are
 * in (portfolio, valuations, performance, order count). The bridges are package-private so
 * that callbacks in this package can reach its private members.
 */
public class MinePageFragment extends BaseLoadingFragment {

    /**
     * Adapter over records. setupRecyclerView registers one section handler on it for each row
     * type.
     */
    private SectionSelector mineAdapter;

    /**
     * The rows on screen, refilled in place by onListLoaded, so an empty list means nothing has
     * been shown yet.
     */
    private List<ErrorResponse> records;

    @BindView(R.id.failedOrEmptyLayout)
    FailedOrEmptyLayout mFailedOrEmptyLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.iv_notification)
    ImageView ivNotification;

    @BindView(R.id.rl_notification)
    RelativeLayout rlNotification;

    private CustomToolbar toolbar;

    private ToggleButton balanceToggle;
    
    private ImageView arrowIcon;
    
    /**
     * Becomes true once the first full round of four loads has finished. onPageVisible reloads
     * only after that.
     */
    private boolean loaded3;

    /**
     * First visible list position. It is saved when the page is hidden and restored by
     * setPageIndex2 after the next list load.
     */
    private int listPosition;

    /**
     * Order count from the last order-count response, shown on the trade records row. It is 0 when
     * the count is missing or unparsable.
     */
    private int selectedIndex;
    
    /**
     * Last portfolio response kept. It stays set across reloads and may hold a response whose data
     * is null.
     */
    private PortfolioResponse holdingRequest;
    
    /**
     * Last performance response kept. The summary, chart, analysis row and date note all read it.
     */
    private PerformanceResponse accountRequest;
    
    /**
     * Loads still outstanding in the current round. loadData sets it to 4 and onDataReady
     * decrements it.
     */
    private int pendingCount;
    
    /**
     * Bit set of failures in the current round: 1 from onHoldingError or a false onHoldingStatus,
     * 2 from onCashError, 4 from onAnalyzeError or a false onAccountStatus, and 8 from
     * onTradeError. setRefreshing resets it to 0.
     */
    private int pageIndex;
    
    /**
     * Number of jump rows in the current list, set by onListLoaded.
     */
    private int pageSize;
    
    /**
     * True from loadData until the last load of the round reports in. onPageVisible and
     * onRefreshDone check it so they do not start a second round on top of a running one.
     */
    private boolean refreshing;

    static {
        fixHelper.fixfunc(new int[]{2809, 2810, 2811, 2812, 2813, 2814, 2815, 2816, 2817, 2818, 2819, 2820, 2821, 2822,
                2823, 2824, 2825, 2826, 2827, 2828, 2829, 2830, 2831, 2832, 2833, 2834, 2835, 2836, 2837, 2838, 2839,
                2840, 2841, 2842, 2843, 2844, 2845, 2846, 2847, 2848, 2849, 2850, 2851, 2852, 2853, 2854, 2855, 2856,
                2857, 2858, 2859, 2860, 2861, 2862, 2863, 2864, 2865, 2866, 2867, 2868});
    }

    public MinePageFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_page;
    }

    /** Preference under which the choice to show or hide amounts is kept. */
    private static final String KEY_SHOW_BALANCE = "mine_show_balance";

    @Override
    protected void initViews() {
        setupRecyclerView();
        setupNotification();
    }

    /**
     * Same as refreshAll, so it does nothing while logged out.
     */
    @Override
    protected void refreshData() {
        loadData();
    }

    protected ChartData createAccountItem(PerformanceResponse performanceResponse) {
        // The return on the money put in at each date, as a fraction (the chart's axis shows percents);
        // dates before any money was put in have none.
        List<String> labels = new ArrayList<>();
        List<Entry> values = new ArrayList<>();
        // A response with no data still gives a chart row, only an empty one.
        if (performanceResponse.getData() != null && performanceResponse.getData().getData() != null) {
            for (PerformanceResponse.PerformanceData.PerformancePoint point : performanceResponse.getData().getData()) {
                // A cost base that is null or unparsable parses to 0, so that point is dropped by
                // the check below.
                float cost = parse(point.getCostBase());
                // Points whose cost base is not positive are skipped, which also keeps the
                // division below away from zero.
                if (cost > 0) {
                    labels.add(point.getDate());
                    // Example: cost base "1000" and market value "1100" give 1100 / 1000 - 1 =
                    // 0.1. The x index is values.size(), so the kept points are numbered 0, 1, 2
                    // with no gaps where points were skipped.
                    values.add(new Entry(parse(point.getMarketValue()) / cost - 1, values.size()));
                }
            }
        }
        ChartData item = new ChartData();
        item.setType(SectionSelector.TYPE_CHART);
        item.setChart(LineChartConfig.create().a(labels).b(values));
        return item;
    }

    /**
     * Lenient parse: null, or any text Float.parseFloat rejects, becomes 0f, so "abc" and null
     * both give 0. Callers treat 0 as missing.
     */
    private static float parse(String number) {
        try {
            return number == null ? 0f : Float.parseFloat(number);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** The portfolio's id: the signed-in user's. */
    private static String portfolioId() {
        return AccountStore.getInstance().getUserId();
    }

    /**
     * The row is returned in every case. With no data or no asset class list, no positions are set
     * on it.
     */
    protected PositionList createHoldingItem(PortfolioResponse portfolio) {
        PositionList item = new PositionList(0);
        item.setType(SectionSelector.TYPE_HOLDING);
        if (portfolio.getData() != null && portfolio.getData().getAssetClassList() != null) {
            item.setPositions(portfolio.getData().getAssetClassList());
        }
        return item;
    }

    protected OrderStatus createCashItem(TotalValuation cash) {
        OrderStatus item = new OrderStatus(0);
        item.setType(SectionSelector.TYPE_CASH);
        if (cash != null && cash.getTotalValuationList() != null) {
            item.setAccounts(cash.getTotalValuationList());
        }
        // The grid starts open when amounts are shown, or when the toggle has not been found yet.
        item.setOpen(balanceToggle == null || balanceToggle.isChecked());
        return item;
    }

    protected ErrorResponse createTradeRecord(PerformanceResponse record) {
        // The date the figures are of.
        Note note = new Note(SectionSelector.TYPE_NOTE, 0);
        List<PerformanceResponse.PerformanceData.PerformancePoint> points =
                record.getData() != null ? record.getData().getData() : null;
        // The note shows the date of the last point in the list. A null or empty list gives the
        // no-data text instead.
        note.setContent(points != null && !points.isEmpty()
                ? getString(R.string.mine_data_date, points.get(points.size() - 1).getDate()) : getString(R.string.mine_no_holding_return_data));
        return note;
    }

    protected RecordBean createSummaryViewModel() {
        RecordBean summary = new RecordBean(getString(R.string.mine_total_assets))
                .withEnabled(balanceToggle == null || balanceToggle.isChecked());
        summary.setType(SectionSelector.TYPE_SUMMARY);
        List<PerformanceResponse.PerformanceData.PerformancePoint> points = accountRequest != null && accountRequest.getData() != null
                ? accountRequest.getData().getData() : null;
        if (points != null && !points.isEmpty()) {
            PerformanceResponse.PerformanceData.PerformancePoint last = points.get(points.size() - 1);
            String currency = accountRequest.getData().getCurrency() != null ? accountRequest.getData().getCurrency() : "";
            // Example: last market value "1100.50" with currency "USD" gives "1100.50 USD". A null
            // currency leaves a trailing space after the value.
            summary.setIndex(last.getMarketValue() + " " + currency);
        } else {
            // With no performance response yet, or no points in it, the summary shows "--".
            summary.setIndex("--");
        }
        return summary;
    }

    /**
     * Cash row, always enabled. Tapping it opens MyCashActivity.
     */
    protected RecordBean createBalanceViewModel() {
        RecordBean row = new RecordBean(getString(R.string.mine_cash))
                .withEnabled(true)
                .withAmount(() -> startActivity(MyCashActivity.createIntent(getContext())));
        row.setType(SectionSelector.TYPE_JUMP);
        return row;
    }

    protected RecordBean createCashViewModel(TotalValuation obj) {
        // The holdings, with how many currencies they are in.
        int count = obj != null && obj.getTotalValuationList() != null ? obj.getTotalValuationList().size() : 0;
        RecordBean row = new RecordBean(getString(R.string.mine_holdings))
                .withEnabled(true)
                .withAmount(() -> startActivity(HoldingProductActivity.createIntent(getContext())));
        row.setType(SectionSelector.TYPE_JUMP);
        // Example: three valuations fill the mine_currency_count text with 3. With none, the index
        // is left empty.
        row.setIndex(count > 0 ? getString(R.string.mine_currency_count, count) : "");
        return row;
    }
    
    protected RecordBean createHoldingViewModel(PerformanceResponse holding) {
        // Worked out when the row is built, so a tap passes the state of the performance response
        // at build time, not at tap time.
        boolean hasHolding = holding != null && holding.getData() != null && holding.getData().getData() != null
                && !holding.getData().getData().isEmpty();
        RecordBean row = new RecordBean(getString(R.string.mine_holding_analyze))
                .withEnabled(true)
                .withAmount(() -> startActivity(HoldingAnalyzeActivity.createIntent(getContext(), hasHolding)));
        row.setType(SectionSelector.TYPE_JUMP);
        return row;
    }

    public String getTitle() {
        return getString(R.string.main_tab_mine);
    }

    @Override
    protected Collection<Integer> getSelectedIds() {
        // One entry per row, in list order and with repeats, so the several jump rows give the
        // same type several times.
        List<Integer> types = new ArrayList<>();
        for (ErrorResponse record : records) {
            types.add(record.getType());
        }
        return types;
    }

    public void setFilterEnabled(boolean enabled) {
        // Amounts are shown or hidden, on the page and from now on.
        PreferenceUtil.putSecureBoolean(KEY_SHOW_BALANCE, enabled);
        // updateBalance does nothing before the first list is shown. After that, the rebuilt rows
        // read the toggle state.
        updateBalance();
    }

    /**
     * Every error is logged, but the page switches to the failure layout only when no rows are
     * shown, so an error during a refresh keeps the old list.
     */
    public void onViewError(Throwable e) {
        ErrorHandler.logError(e);
        if (records.isEmpty()) {
            showFailure();
        }
    }
    
    @Override
    public void onPageInvisible() {
        super.onPageInvisible();
        // Saved so setPageIndex2 can scroll back after the next reload. It is 0 without a recycler
        // view or a LinearLayoutManager, and the -1 an empty list gives is ignored by
        // setPageIndex2.
        listPosition = mRecyclerView != null && mRecyclerView.getLayoutManager() instanceof LinearLayoutManager
                ? ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition() : 0;
    }
    
    @Override
    public void onPageVisible() {
        super.onPageVisible();
        // Coming back: the figures may have changed meanwhile.
        if (loaded3 && !refreshing) {
            // No reload before the first round has finished, or while one is running.
            refreshAll();
        }
        logViewEvent();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Restores the saved choice, which defaults to shown, and makes the toggle visible.
        setSwitchState(PreferenceUtil.getSecureBoolean(KEY_SHOW_BALANCE, true), true);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These three views are looked up here rather than bound. setupToolbar and bindListeners
        // use them right after, so they must already be found.
        toolbar = view.findViewById(R.id.custom_toolbar);
        balanceToggle = view.findViewById(R.id.tb_balance);
        arrowIcon = view.findViewById(R.id.iv_refresh);
        setupToolbar();
        bindListeners();
    }
    
    private void onToggleChanged(CompoundButton buttonView, boolean isChecked) {
        setFilterEnabled(isChecked);
    }
    
    /**
     * Wires four listeners: the toggle change, and clicks on the notification area, the refresh
     * icon and the failed-or-empty layout.
     */
    private void bindListeners() {
        balanceToggle.setOnCheckedChangeListener(MinePageCheckedListener.create(this));
        RxView.clicks(rlNotification).subscribe(MinePageEventConsumer2.create(this));
        RxView.clicks(arrowIcon).subscribe(MinePageStateConsumer.create(this));
        RxView.clicks(mFailedOrEmptyLayout).subscribe(MinePageStateConsumer2.create(this));
    }
    
    private void openNotifications() {
        // The notices are about the user's orders.
        startActivity(TradeRecordActivity.createIntentForMine(getContext(), false));
    }
    
    /**
     * Does nothing until onViewCreated has found the toggle. setChecked is called only when the
     * state differs, so an unchanged preference triggers no rebuild.
     */
    private void setSwitchState(boolean acceptable, boolean visible) {
        if (balanceToggle == null) {
            return;
        }
        balanceToggle.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (balanceToggle.isChecked() != acceptable) {
            balanceToggle.setChecked(acceptable);
        }
    }
    
    /**
     * records is created here and given to the adapter. This must run before any load result
     * reaches onListLoaded, onViewError or updateBalance.
     */
    private void setupRecyclerView() {
        records = new ArrayList<>();
        mineAdapter = new SectionSelector(getContext(), records);
        mineAdapter.setOnItemClickListener(new HeaderSection(getContext()));
        mineAdapter.setOnItemClickListener(new ChartSection2(getContext()));
        mineAdapter.setOnItemClickListener(new ListSection(getContext()));
        mineAdapter.setOnItemClickListener(new GridSection(getContext()));
        mineAdapter.setOnItemClickListener(new JumpSection(getContext()));
        mineAdapter.setOnItemClickListener(new NoteSection(getContext()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mineAdapter);
    }
    
    /**
     * Does nothing when logged out, leaving pendingCount and refreshing as they were. The counter
     * is set before any request starts, so even an early result counts down from 4.
     */
    private void loadData() {
        if (!UserProfile.getInstance().isLoggedIn()) {
            return;
        }
        pendingCount = 4;
        setRefreshing(true);
        loadHoldings();
        reloadCash();
        loadCashRecords();
        refreshTradeRecords();
    }
    
    private void updateBalance() {
        if (mineAdapter != null && !records.isEmpty()) {
            populateData();
        }
    }

    /**
     * Hides the list and shows the failed state of the shared failed-or-empty layout.
     */
    private void showFailure() {
        mRecyclerView.setVisibility(View.GONE);
        mFailedOrEmptyLayout.setVisibility(View.VISIBLE);
        mFailedOrEmptyLayout.showFailed();
    }
    
    private void refreshAll() {
        loadData();
    }
    
    /**
     * records is null only before setupRecyclerView has run, and the count is then logged as 0.
     */
    private void logViewEvent() {
        LogFacade.getLogger(0).info("mine page shown, records=%s", records != null ? records.size() : 0);
    }

    private void onActionCompleted(Void value) {
        openNotifications();
    }

    /**
     * Logs the error, sets bit 2 and counts the load as done, so a failed request does not leave
     * the round waiting.
     */
    private void onCashError(Throwable e) throws Exception {
        ErrorHandler.logError(e);
        pageIndex |= 2;
        onDataReady();
    }

    /**
     * Same as onCashError, but with bit 4.
     */
    private void onAnalyzeError(Throwable e) throws Exception {
        ErrorHandler.logError(e);
        pageIndex |= 4;
        onDataReady();
    }
    
    /**
     * Every call clears the failure bits. The loading state is shown only over an empty list, so a
     * reload keeps the old rows visible.
     */
    private void setRefreshing(boolean active) {
        refreshing = active;
        pageIndex = 0;
        if (active && records.isEmpty()) {
            mFailedOrEmptyLayout.setVisibility(View.VISIBLE);
            mFailedOrEmptyLayout.showLoading();
        }
    }
    
    private void handleAccountInfo(OrderResponse accountInfo) throws Exception {
        // How many orders the user has: shown on the trade records row.
        String count = accountInfo.getData() != null ? accountInfo.getData().getCount() : null;
        // Example: "12" gives 12, and "12.9" also gives 12 because the cast cuts the float toward
        // zero. Null, missing data or unparsable text give 0.
        selectedIndex = count != null ? (int) parse(count) : 0;
        // Unlike the status handlers, this one does not call onDataReady directly. It passes true
        // to a MinePageUpdateConsumer2 made for this fragment.
        MinePageUpdateConsumer2.create(this).accept(true);
    }

    private void onDataReady() {
        // A late result of a page no longer added (its views are gone) is dropped.
        if (!isAdded()) {
            return;
        }
        // Results that arrive while the fragment is not added return above and are not counted.
        pendingCount--;
        // Example: with four loads, the first three calls stop here at 3, 2 and 1, and the fourth
        // reaches 0 and goes on.
        if (pendingCount > 0) {
            return;
        }
        // The round is over, so a later page visit or a tap on the refresh icon may reload.
        // loaded3 stays true from now on.
        refreshing = false;
        loaded3 = true;
        // pageIndex holds a bit for each part that failed.
        if (pageIndex != 0 && holdingRequest == null && accountRequest == null) {
            // Some load failed and neither a portfolio nor a performance response was ever kept,
            // so there is nothing to show. MinePageRefreshRunnable is run from the list's message
            // queue, and only if the fragment is still added by then.
            mRecyclerView.post(() -> {
                if (isAdded()) {
                    MinePageRefreshRunnable.create(this).run();
                }
            });
        } else {
            // Otherwise the rows are built from whatever has been kept, even when some loads
            // failed.
            mFailedOrEmptyLayout.hide();
            mRecyclerView.setVisibility(View.VISIBLE);
            populateData();
        }
    }
    
    private void onVoidResult(Void value) {
        // A tap on the failed page loads again.
        refreshAll();
    }

    /**
     * Logs the error, sets bit 1, then counts the load as done.
     */
    private void onHoldingError(Throwable e) throws Exception {
        ErrorHandler.logError(e);
        pageIndex |= 1;
        onDataReady();
    }
    
    /**
     * The error goes to MinePageNoOpConsumer rather than to the error log. Then bit 8 is set and
     * the load is counted as done.
     */
    private void onTradeError(Throwable e) throws Exception {
        MinePageNoOpConsumer.getInstance().accept(e);
        pageIndex |= 8;
        onDataReady();
    }
    
    /**
     * Requests the same portfolio as loadHoldings, but this result goes through MinePageFunction
     * to MinePageDataConsumer2, and errors go to MinePageEventConsumer. The request runs on the io
     * scheduler and the consumers on the main thread, and bindFragmentSubscriptions takes the
     * subscription.
     */
    private void reloadCash() {
        bindFragmentSubscriptions(ApiClient.getAccountClient().getPortfolioApi()
                .getPortfolio(portfolioId(), new PortfolioQueryParams().build())
                .subscribeOn(Schedulers.io())
                .flatMap(MinePageFunction.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MinePageDataConsumer2.create(this), MinePageEventConsumer.create(this)));
    }

    private b.a.w buildCashRequest(PerformanceResponse account) throws Exception {
        // The note of the date the figures are of comes from the same performance.
        return b.a.s.a(account.getData() != null);
    }

    /**
     * Portfolio request. The response passes through MinePageMapper to MinePageDataConsumer, and
     * errors go to MinePageErrorConsumer.
     */
    private void loadHoldings() {
        bindFragmentSubscriptions(ApiClient.getAccountClient().getPortfolioApi()
                .getPortfolio(portfolioId(), new PortfolioQueryParams().build())
                .subscribeOn(Schedulers.io())
                .flatMap(MinePageMapper.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MinePageDataConsumer.create(this), MinePageErrorConsumer.create(this)));
    }

    /**
     * Stores the response before testing it, so holdingRequest is replaced even by a response
     * without data. The result reports whether data was present.
     */
    private b.a.w buildHoldingRequest(PortfolioResponse portfolio) throws Exception {
        holdingRequest = portfolio;
        return b.a.s.a(portfolio.getData() != null);
    }
   
    /**
     * Same as buildHoldingRequest, for the performance response, which goes into accountRequest.
     */
    private b.a.w buildAccountRequest(PerformanceResponse account) throws Exception {
        accountRequest = account;
        return b.a.s.a(account.getData() != null);
    }

    /**
     * Writes the message to the info log, then passes the error to ErrorHandler.logError.
     */
    private static void logTradeRecordError(Throwable e) throws Exception {
        LogFacade.getLogger(0)
            .info("Trade Record Count response failed. " + e.getMessage(), new Object[0]);
        
        ErrorHandler.logError(e);
    }
    
    private b.a.w buildHoldingDetailRequest(PortfolioResponse portfolio) throws Exception {
        // Only the portfolio's valuations per currency count here.
        if (portfolio.getData() == null || portfolio.getData().getTotalValuation() == null) {
            return b.a.s.a(false);
        }
        // Fills holdingRequest only when no portfolio is kept yet, so an earlier response is not
        // replaced. A response without a total valuation has already returned false above and is
        // not kept.
        if (holdingRequest == null) {
            holdingRequest = portfolio;
        }
        return b.a.s.a(true);
    }

    /**
     * Order-count request with the default query. The result goes to MinePageResultConsumer and
     * errors go to MinePageAcceptor.
     */
    private void refreshTradeRecords() {
        bindFragmentSubscriptions(ApiClient.getAccountClient().getTradeOrderApi()
                .getOrderCount(new OrderQueryParams().build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MinePageResultConsumer.create(this), MinePageAcceptor.create(this)));
    }

    /**
     * On true, runs MinePageModelRunnable with the kept portfolio's total valuation. On false
     * nothing is shown from it, but the round still counts down.
     */
    private void onCashStatus(Boolean result) throws Exception {
        if (result && holdingRequest != null && holdingRequest.getData() != null) {
            MinePageModelRunnable.create(this, holdingRequest.getData().getTotalValuation()).run();
        }
        onDataReady();
    }

    /**
     * False means the portfolio came without data, and bit 1 is set just as for an error.
     */
    private void onHoldingStatus(Boolean result) throws Exception {
        if (!result) {
            pageIndex |= 1;
        }
        onDataReady();
    }

    /**
     * The value is not used; the call exists only to count the load as done.
     */
    private void onTradeRecordStatus(Boolean result) throws Exception {
        onDataReady();
    }

    /**
     * False means the performance came without data, and bit 4 is set.
     */
    private void onAccountStatus(Boolean result) throws Exception {
        if (!result) {
            pageIndex |= 4;
        }
        onDataReady();
    }

    private void populateCashRecords() {
        // The list is built off the current figures, then shown on the next frame.
        List<ErrorResponse> list = new ArrayList<>();
        // Row order: summary; chart if performance is kept; positions and cash grid if a portfolio
        // is kept; then the holdings, cash, trade records, cash records, holding analysis and
        // rebalance rows; and last the date note if performance is kept. Example: with both
        // responses kept and portfolio data present, 11 rows; with neither kept, 7.
        list.add(createSummaryViewModel());
        if (accountRequest != null) {
            list.add(createAccountItem(accountRequest));
        }
        if (holdingRequest != null) {
            list.add(createHoldingItem(holdingRequest));
            if (holdingRequest.getData() != null) {
                list.add(createCashItem(holdingRequest.getData().getTotalValuation()));
            }
        }
        // The holdings row is added even with no portfolio kept. It then shows an empty currency
        // count.
        list.add(createCashViewModel(holdingRequest != null && holdingRequest.getData() != null
                ? holdingRequest.getData().getTotalValuation() : null));
        list.add(createBalanceViewModel());
        RecordBean trades = new RecordBean(getString(R.string.mine_trade_records))
                .withEnabled(true)
                .withAmount(() -> startActivity(TradeRecordActivity.createIntent(getContext())));
        trades.setType(SectionSelector.TYPE_JUMP);
        // Example: selectedIndex 12 fills the mine_trade_records_count text with "12".
        trades.setIndex(getString(R.string.mine_trade_records_count, String.valueOf(selectedIndex)));
        list.add(trades);
        RecordBean cashRecords = new RecordBean(getString(R.string.mine_cash_records))
                .withEnabled(true)
                .withAmount(() -> startActivity(CashRecordActivity.createIntent(getContext())));
        cashRecords.setType(SectionSelector.TYPE_JUMP);
        list.add(cashRecords);
        list.add(createHoldingViewModel(accountRequest));
        RecordBean rebalance = new RecordBean(getString(R.string.smart_rebalance_title))
                .withEnabled(true)
                .withAmount(() -> startActivity(SmartRebalanceActivity.createIntent(getContext(), null)));
        rebalance.setType(SectionSelector.TYPE_JUMP);
        list.add(rebalance);
        if (accountRequest != null) {
            list.add(createTradeRecord(accountRequest));
        }
        // The new list is handed over whole to MinePageListRunnable, and records itself is not
        // touched here.
        MinePageListRunnable.create(this, list).run();
    }

    /**
     * Performance request. MinePageMapper2 maps the response, and only when that gives
     * Boolean.TRUE is MinePageTransformer applied to the kept accountRequest; any other result
     * becomes false. accountRequest is read at that point, on the io thread. Results go to
     * MinePageUpdateConsumer and errors to MinePageRefreshConsumer.
     */
    private void loadCashRecords() {
        bindFragmentSubscriptions(ApiClient.getAccountClient().getPortfolioApi()
                .getPerformance(portfolioId(), new QueryParams().build())
                .subscribeOn(Schedulers.io())
                .flatMap(MinePageMapper2.create(this))
                .flatMap(ok -> (io.reactivex.SingleSource<Object>) (Boolean.TRUE.equals(ok)
                        ? MinePageTransformer.create(this).apply(accountRequest) : b.a.s.a(false)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MinePageUpdateConsumer.create(this), MinePageRefreshConsumer.create(this)));
    }

    private void showCashRecords(TotalValuation results) {
        // The currencies' valuations are in: the cash row shows them.
        if (results != null && results.getTotalValuationList() != null) {
            for (ValuationSummary valuation : results.getTotalValuationList()) {
                // The valuations are only logged, at verbose level. A null total valuation or list
                // skips straight to the rebuild.
                LogFacade.getLogger(0).verbose("valuation %s %s", valuation.getCurrency(), valuation.getMarketValue());
            }
        }
        populateCashRecords();
    }

    private void onRefreshDone(Void obj) {
        // The refresh icon loads everything again.
        if (!refreshing) {
            refreshAll();
        }
    }
    
    public static MinePageFragment newInstance() {
        return new MinePageFragment();
    }

    /**
     * Out-of-range positions, negatives included, give false instead of throwing.
     */
    private boolean isRecordTypeIndex(int pos) {
        return pos >= 0 && pos < records.size() && records.get(pos).getType() == SectionSelector.TYPE_JUMP;
    }
    
    private void setupNotification() {
        // Checked once, when the views are set up. This method does not react to a later sign-in.
        rlNotification.setVisibility(UserProfile.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
    }
    
    private void setupToolbar() {
        // A layout without the toolbar leaves it unset.
        if (toolbar != null) {
            // The title item spans the toolbar's full width.
            toolbar.getItemView(new ToolbarTextItem(getContext()).setText(getTitle()).setWidth(ViewGroup.LayoutParams.MATCH_PARENT));
            toolbar.setBottomLineVisible(false);
        }
    }

    private void setPageIndex2(int index) {
        // Back to where the user was in the list.
        listPosition = index;
        // Only positions from 1 to size - 1 scroll: 0 is already the top, and a saved position
        // past the new list's end is ignored. Example: saved 5 with 11 rows scrolls to row 5.
        if (index > 0 && index < records.size()) {
            mRecyclerView.scrollToPosition(index);
        }
    }

    private void onListLoaded(List data) {
        records.clear();
        records.addAll(data);
        mineAdapter.notifyDataSetChanged();
        // the jump rows are what the user can pick on the page
        int jumps = 0;
        for (int i = 0; i < records.size(); i++) {
            if (isRecordTypeIndex(i)) {
                jumps++;
            }
        }
        // Example: a list from populateCashRecords always holds 6 jump rows, so pageSize becomes
        // 6.
        pageSize = jumps;
        // Runs after the adapter has been notified, so the scroll lands on the new rows.
        setPageIndex2(listPosition);
    }
    
    private void populateData() {
        populateCashRecords();
    }

    /**
     * Bridge for callback classes to the private buildHoldingDetailRequest. Any checked exception
     * goes out through rethrow$ unchanged, and the bridges below follow the same pattern.
     */
    static b.a.w access$2600(MinePageFragment fragment, PortfolioResponse portfolio) {
        try {
            return fragment.buildHoldingDetailRequest(portfolio);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static b.a.w access$2700(MinePageFragment fragment, PerformanceResponse account) {
        try {
            return fragment.buildCashRequest(account);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    /**
     * Lets a callback switch the page to its failed state.
     */
    static void access$2800(MinePageFragment fragment) {
        fragment.showFailure();
    }

    static void access$2900(MinePageFragment fragment, CompoundButton button, boolean checked) {
        fragment.onToggleChanged(button, checked);
    }

    static void access$3000(MinePageFragment fragment, TotalValuation valuation) {
        fragment.showCashRecords(valuation);
    }

    static void access$3100(MinePageFragment fragment, OrderResponse accountInfo) {
        try {
            fragment.handleAccountInfo(accountInfo);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$3200(MinePageFragment fragment, Boolean result) {
        try {
            fragment.onAccountStatus(result);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$3300(MinePageFragment fragment, Throwable e) {
        try {
            fragment.onTradeError(e);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$3400(MinePageFragment fragment, Void value) {
        fragment.onRefreshDone(value);
    }

    static void access$3500(MinePageFragment fragment, List list) {
        fragment.onListLoaded(list);
    }

    static b.a.w access$3600(MinePageFragment fragment, PortfolioResponse portfolio) {
        try {
            return fragment.buildHoldingRequest(portfolio);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static b.a.w access$3700(MinePageFragment fragment, PerformanceResponse account) {
        try {
            return fragment.buildAccountRequest(account);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    /**
     * Lets a callback count one load of the round as done.
     */
    static void access$3800(MinePageFragment fragment) {
        fragment.onDataReady();
    }

    static void access$3900(MinePageFragment fragment, Boolean result) {
        try {
            fragment.onTradeRecordStatus(result);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$4000(MinePageFragment fragment, Throwable e) {
        try {
            fragment.onHoldingError(e);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$4100(MinePageFragment fragment, Void value) {
        fragment.onVoidResult(value);
    }

    static void access$4200(MinePageFragment fragment, Boolean result) {
        try {
            fragment.onHoldingStatus(result);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$4300(MinePageFragment fragment, Throwable e) {
        try {
            fragment.onCashError(e);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$4400(MinePageFragment fragment, Void value) {
        fragment.onActionCompleted(value);
    }

    /**
     * Static bridge with no fragment argument, because logTradeRecordError is static.
     */
    static void access$4500(Throwable e) {
        try {
            logTradeRecordError(e);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$4600(MinePageFragment fragment, Boolean result) {
        try {
            fragment.onCashStatus(result);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    static void access$4700(MinePageFragment fragment, Throwable e) {
        try {
            fragment.onAnalyzeError(e);
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    /**
     * Throws the given throwable as it is: the cast to T is unchecked and erased, so checked
     * exceptions pass without a throws clause. It never returns normally; the RuntimeException
     * return type only lets callers write throw rethrow$(ex).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
