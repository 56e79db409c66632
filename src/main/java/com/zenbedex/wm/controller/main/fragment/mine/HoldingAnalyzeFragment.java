/*
 * Compares the user's portfolio with a model portfolio, by asset-class weights and by performance.
 * loadData starts two independent requests, and their responses become rows stored in holdings and
 * filteredHoldings. Each completion calls showAnalysis, which rebuilds analysisItems from both
 * lists plus a note. pageIndex counts completions against pageSize, which is 2, and only when both
 * are counted is the cover hidden or switched to empty. onLoadError still counts as a completion,
 * while showError does not.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.AssetClassWeight;
import com.zenbedex.wm.api.model3.ModelComparisonResponse;
import com.zenbedex.wm.api.model3.ModelPerformanceResponse;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment;
import com.zenbedex.wm.controller.main.pages.SectionSelector;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;

import java.util.Collection;
import java.util.List;
import android.support.v7.widget.LinearLayoutManager;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.model3.PerformanceSummary;
import com.zenbedex.wm.api.model3.QueryParams;
import com.zenbedex.wm.api.service.account.AccountStore;
import com.zenbedex.wm.b.bean.TextPairBean;
import com.zenbedex.wm.controller.main.pages.DetailSection;
import com.zenbedex.wm.controller.main.pages.ListSection;
import com.zenbedex.wm.controller.main.pages.NoteSection;
import com.zenbedex.wm.api.model2.Note;
import com.zenbedex.wm.trade.order.dto.PositionList;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;

public class HoldingAnalyzeFragment
    extends BaseLoadingFragment
{
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.failed_or_empty)
    FailedOrEmptyLayout mFailedOrEmptyLayout;

    private SectionSelector adapter;

    /**
     * Comparison rows; volatile makes a write on one thread visible to a later read on another,
     * such as showAnalysis on the main thread.
     */
    private volatile List<ErrorResponse> holdings;

    /**
     * Performance rows, shown after holdings; volatile for the same reason as holdings.
     */
    private volatile List<ErrorResponse> filteredHoldings;

    private List<ErrorResponse> analysisItems;

    private ModelComparisonResponse selectedHolding;

    private ModelPerformanceResponse selectedFund;

    /**
     * Completions counted since loadData last reset it to 0.
     */
    private int pageIndex;

    /**
     * How many completions loadData waits for before the cover changes.
     */
    private int pageSize;

    static {
        // Registers this class's native methods with fixHelper.
        fixHelper.fixfunc(new int[]{448, 449, 450, 451, 452, 453, 454, 455, 456, 457, 458, 459, 460, 461, 462, 463});
    }

    public HoldingAnalyzeFragment()
    {
    }

    private void setupListeners() {
        mFailedOrEmptyLayout.setReloadAction(HoldingAnalyzeAction.create(this));
    }

    /**
     * Static package-level entry points into private methods; the mapping ones rethrow, and most
     * of the others catch any Exception and log it.
     */
    static Boolean access$2600(HoldingAnalyzeFragment fragment, ModelComparisonResponse response) throws Exception {
        return fragment.handleComparison(response);
    }

    static Boolean access$2700(HoldingAnalyzeFragment fragment, ModelPerformanceResponse response) throws Exception {
        return fragment.handlePerformance(response);
    }

    static void access$2800(HoldingAnalyzeFragment fragment, Boolean result) {
        try {
            fragment.onComparisonResult(result);
        } catch (Exception e) {
            ErrorHandler.logError(e);
        }
    }

    static void access$2900(HoldingAnalyzeFragment fragment, Boolean result) {
        try {
            fragment.onPerformanceResult(result);
        } catch (Exception e) {
            ErrorHandler.logError(e);
        }
    }

    static void access$3000(HoldingAnalyzeFragment fragment, Throwable error) {
        try {
            fragment.showError(error);
        } catch (Exception e) {
            ErrorHandler.logError(e);
        }
    }

    /**
     * onLoadError declares no checked exception, so it is called without a try.
     */
    static void access$3100(HoldingAnalyzeFragment fragment, Throwable error) {
        fragment.onLoadError(error);
    }

    static void access$3200(HoldingAnalyzeFragment fragment) {
        fragment.loadData();
    }

    private void setupFilters() {
        holdings = new ArrayList<>();
        filteredHoldings = new ArrayList<>();
        analysisItems = new ArrayList<>();
        // 2 matches the two requests loadData makes.
        pageSize = 2;
    }

    private void setupRecycler() {
        adapter = new SectionSelector(getContext(), analysisItems);
        adapter.setOnItemClickListener(new ListSection(getContext()));
        adapter.setOnItemClickListener(new DetailSection(getContext()));
        adapter.setOnItemClickListener(new NoteSection(getContext()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Resets the count and shows the loading cover before both requests start, so the cover stays
     * up until both have finished.
     */
    private void loadData() {
        // The portfolio against the model of its risk level: by asset class and by performance.
        pageIndex = 0;
        mFailedOrEmptyLayout.setVisibility(android.view.View.VISIBLE);
        mFailedOrEmptyLayout.showLoading();
        String ptid = AccountStore.getInstance().getUserId();
        // Both requests use the same user id and an empty query; mapping runs on the io scheduler,
        // and the consumers run on the main thread.
        bindFragmentSubscriptions(ApiClient.getAccountClient().getPortfolioApi().getModelComparison(ptid, new QueryParams().build())
                .subscribeOn(Schedulers.io())
                .map(HoldingAnalyzeMapper1.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HoldingAnalyzeConsumer1.create(this), HoldingAnalyzeConsumer2.create(this)));
        bindFragmentSubscriptions(ApiClient.getAccountClient().getPortfolioApi().getModelComparisonPerformance(ptid, new QueryParams().build())
                .subscribeOn(Schedulers.io())
                .map(HoldingAnalyzeMapper2.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HoldingAnalyzeConsumer3.create(this), HoldingAnalyzeConsumer.create(this)));
    }

    /**
     * Returns false and leaves holdings empty when there is no data or no custom portfolio;
     * otherwise the first row lists every class held, followed by one detail row for each model
     * class.
     */
    private Boolean handleComparison(ModelComparisonResponse response) throws Exception {
        // Each asset class held, with its weight now and in the model.
        selectedHolding = response;
        List<ErrorResponse> rows = new ArrayList<>();
        ModelComparisonResponse.ModelComparisonData data = response.getData();
        if (data == null || data.getCustomPortfolio() == null) {
            holdings = rows;
            return false;
        }
        List<AssetClassWeight> mine = data.getCustomPortfolio().getAssetClassList();
        // A missing model portfolio leaves only the held-classes row.
        List<AssetClassWeight> model = data.getModelPortfolio() != null ? data.getModelPortfolio().getAssetClassList() : null;
        PositionList list = new PositionList(0);
        list.setType(SectionSelector.TYPE_HOLDING);
        list.setPositions(mine != null ? mine : new ArrayList<AssetClassWeight>());
        rows.add(list);
        if (model != null) {
            for (AssetClassWeight target : model) {
                // A model class that is not held shows "0". Example: a model with Equity 60 and
                // Bonds 40 against holdings of Equity 70 gives Equity (70, 60) and Bonds (0, 40),
                // and a class held but absent from the model appears only in the first row.
                AssetClassWeight held = findWeight(mine, target.getName());
                TextPairBean row = new TextPairBean(target.getName(), getString(R.string.holding_analyze_weights,
                        held != null ? held.getWeight() : "0", target.getWeight()));
                row.setType(SectionSelector.TYPE_DETAIL);
                rows.add(row);
            }
        }
        holdings = rows;
        return true;
    }
    /**
     * Returns false with no rows when data is null; otherwise it adds up to two rows, the
     * portfolio and then the model, and returns whether any was added.
     */
    private Boolean handlePerformance(ModelPerformanceResponse response) throws Exception {
        // The return and the worst fall since the start, of the portfolio and of the model.
        selectedFund = response;
        List<ErrorResponse> rows = new ArrayList<>();
        ModelPerformanceResponse.ModelPerformanceData data = response.getData();
        if (data == null) {
            filteredHoldings = rows;
            return false;
        }
        addPerformance(rows, R.string.holding_analyze_mine, data.getCustomPortfolio());
        addPerformance(rows, R.string.holding_analyze_model, data.getModelPortfolio());
        filteredHoldings = rows;
        return !rows.isEmpty();
    }

    /**
     * A null summary adds nothing; otherwise one detail row formats the return and maximum
     * drawdown since inception.
     */
    private void addPerformance(List<ErrorResponse> rows, int name, PerformanceSummary summary) {
        if (summary == null) {
            return;
        }
        TextPairBean row = new TextPairBean(getString(name), getString(R.string.holding_analyze_performance,
                summary.getReturnSinceInception(), summary.getMaxDrawdownSinceInception()));
        row.setType(SectionSelector.TYPE_DETAIL);
        rows.add(row);
    }

    /**
     * The rows: the classes held and their weights, the performance, a note on what it means.
     */
    private void showAnalysis() {
        // Rebuilt from scratch on each call, so the second completion does not duplicate rows; the
        // order is comparison rows, performance rows, then the note.
        analysisItems.clear();
        analysisItems.addAll(holdings);
        analysisItems.addAll(filteredHoldings);
        // The note is added only when there are rows, so with no data the list stays empty for the
        // empty state.
        if (!analysisItems.isEmpty()) {
            Note note = new Note(SectionSelector.TYPE_NOTE, 0);
            note.setContent(getString(R.string.holding_analyze_note));
            analysisItems.add(note);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Any completion counts, whatever its result. Example: comparison first gives 1, and its rows
     * show under the cover; performance next gives 2, and the cover is hidden, or shows empty if
     * no rows came.
     */
    private void onComparisonResult(Boolean result) throws Exception {
        pageIndex++;
        showAnalysis();
        if (pageIndex >= pageSize) {
            if (analysisItems.isEmpty()) {
                mFailedOrEmptyLayout.showEmpty();
            } else {
                mFailedOrEmptyLayout.hide();
                mFailedOrEmptyLayout.setVisibility(android.view.View.GONE);
            }
        }
    }
    private void onPerformanceResult(Boolean result) throws Exception {
        onComparisonResult(result);
    }

    /**
     * Shows the failed state with its reload action without counting a completion.
     */
    private void showError(Throwable error) throws Exception {
        // Without the comparison there is nothing to analyse.
        ErrorHandler.logError(error);
        mFailedOrEmptyLayout.showFailed();
    }
    /**
     * Counts as a completion with no performance rows, so once the other response has arrived, the
     * cover is hidden or shows empty.
     */
    protected void onLoadError(Throwable error) {
        // The performance is extra: the comparison shows without it.
        ErrorHandler.logError(error);
        try {
            onPerformanceResult(false);
        } catch (Exception e) {
            ErrorHandler.logError(e);
        }
    }

    /**
     * Exact, case-sensitive name match returning the first hit; gives null for a null list, no
     * match or a null assetClass.
     */
    private AssetClassWeight findWeight(List<AssetClassWeight> weights, String assetClass) {
        if (weights != null) {
            for (AssetClassWeight weight : weights) {
                if (weight.getName() != null && weight.getName().equals(assetClass)) {
                    return weight;
                }
            }
        }
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record_list;
    }

    /**
     * One entry per row in display order, with duplicates kept; e.g. the held list, two details
     * and the note give four entries.
     */
    @Override
    protected Collection<Integer> getViewIds() {
        List<Integer> types = new ArrayList<>();
        for (ErrorResponse item : analysisItems) {
            types.add(item.getType());
        }
        return types;
    }
    /**
     * Takes no arguments; the data is fetched for the user id in AccountStore.
     */
    public static HoldingAnalyzeFragment newInstance()
    {
        return new HoldingAnalyzeFragment();
    }

    @Override
    protected void initViews() {
        // The lists come first because the adapter is built over analysisItems.
        setupFilters();
        setupRecycler();
        setupListeners();
    }

    @Override
    protected void requestData() {
        loadData();
    }
}
