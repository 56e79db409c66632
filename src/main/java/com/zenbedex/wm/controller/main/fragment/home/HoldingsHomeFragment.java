/*
 * Builds the home page shown with the user's holdings: under the risk header it lists the user's
 * model with back-tested figures, at most three best and three worst market indices this year, the
 * model styles and today's recommendation. loadPage() starts four independent requests, and each
 * handler stores one section list and posts a runnable to the scroll view. showSections() joins
 * the lists in a fixed order, whichever request finished first. A failed request logs the error
 * and empties its section, except the model section, which gets a no-recommendation row.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model2.Annotation2;
import com.zenbedex.wm.api.model2.Position;
import com.zenbedex.wm.api.response.MarketResponse;
import com.zenbedex.wm.api.response.MarketReturn;
import com.zenbedex.wm.controller.main.widget.ObservableScrollView;

import java.util.Collection;
import java.util.List;
import com.zenbedex.wm.api.model2.Header;
import com.zenbedex.wm.api.model2.Order;
import com.zenbedex.wm.controller.main.activity.main.MarketScanActivity;
import com.zenbedex.wm.controller.main.adapter.home.RiskBlankAdapter;
import com.zenbedex.wm.controller.main.adapter.home.RiskEmptyAdapter;
import com.zenbedex.wm.controller.main.adapter.home.RiskFinishAdapter;
import com.zenbedex.wm.controller.main.adapter.home.RiskHeaderAdapter;
import com.zenbedex.wm.controller.main.adapter.home.RiskHintAdapter;
import com.zenbedex.wm.controller.main.adapter.home.RiskCardAdapter;
import com.zenbedex.wm.controller.main.adapter.home.RiskListFragment;
import com.zenbedex.wm.controller.main.adapter.home.RiskNoopAdapter;
import com.zenbedex.wm.controller.main.adapter.home.RiskStylePagerHost;
import com.zenbedex.wm.controller.main.adapter.home.RiskTagAdapter;
import com.zenbedex.wm.controller.main.adapter.home.RiskViewAdapter;
import java.util.ArrayList;
import java.util.Collections;

public class HoldingsHomeFragment extends HeaderHomeFragment {

    /**
     * Market section built by onMarketsLoaded(): header, index rows and the more row; empty after
     * a failure.
     */
    private List<ErrorResponse> sortedHoldings;

    // data
    Position holdingsModel;
    /**
     * Header and model row, or a single no-recommendation row after a failure.
     */
    private List<ErrorResponse> holdingsList;
    /**
     * gainers and losers are used only while onMarketsLoaded() builds the rows; the page shows
     * them through sortedHoldings.
     */
    private List<ErrorResponse> gainers;
    private List<ErrorResponse> losers;
    /**
     * stockItems holds the section from loadModels() and fundItems the one from loadNews().
     */
    private List<ErrorResponse> stockItems;
    private List<ErrorResponse> fundItems;

    // views
    @BindView(R.id.viewEmpty)
    View mViewEmpty;
    @BindView(R.id.mScrollView)
    ObservableScrollView mScrollView;

    // Registers the patched implementations of this class's native methods.
    static {
        fixHelper.fixfunc(new int[]{12312, 12313, 12314, 12315, 12316, 12317, 12318, 12319, 12320, 12321, 12322, 12323,
                12324, 12325, 12326, 12327, 12328, 12329, 12330, 12331, 12332, 12333, 12334, 12335, 12336, 12337});
    }

    public HoldingsHomeFragment() {}

    public static HoldingsHomeFragment newInstance() {
        return new HoldingsHomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_holdings;
    }

    @Override
    protected void initRows() {
        adapter.setOnItemClickListener(new RiskHeaderAdapter());
        adapter.setOnItemClickListener(new RiskBlankAdapter());
        adapter.setOnItemClickListener(new RiskViewAdapter(getContext(), RiskListFragment.TYPE_MODEL));
        adapter.setOnItemClickListener(new RiskCardAdapter(getContext(), RiskListFragment.TYPE_PROPOSAL));
        adapter.setOnItemClickListener(new RiskStylePagerHost(getContext(), RiskListFragment.TYPE_STYLE));
        adapter.setOnItemClickListener(new RiskNoopAdapter());
        adapter.setOnItemClickListener(new RiskFinishAdapter());
        adapter.setOnItemClickListener(new RiskHintAdapter(getContext()));
        adapter.setOnItemClickListener(new RiskTagAdapter(getContext()));
        adapter.setOnItemClickListener(new RiskEmptyAdapter());
        // All section lists start empty here, so showSections() can join them before any request
        // answers.
        sortedHoldings = new ArrayList<>();
        holdingsList = new ArrayList<>();
        gainers = new ArrayList<>();
        losers = new ArrayList<>();
        stockItems = new ArrayList<>();
        fundItems = new ArrayList<>();
    }

    @Override
    protected void initList() {
        super.initList();
        mScrollView.setOnTouchListener(HoldingsHomeTouchListener.create(this));
    }

    @Override
    protected Collection<Integer> getSelectedIds() {
        // Selection ids are the distinct row types, in the order they first appear in the list.
        return rowTypes();
    }

    /**
     * The back-test request goes out only after the model has arrived, since it needs the model's
     * id; if either request fails, the error consumer gets the error and no model row is built.
     */
    private void loadModel() {
        // The model the user invests by, with its back-tested figures.
        load(modelApi().getModel(riskLevel()).map(response -> new Order(response.getData()))
                        .flatMap(order -> modelApi().getBacktest(order.getId())
                                .map(backtest -> {
                                    Position model = new Position(RiskListFragment.TYPE_MODEL).setAccount(backtest);
                                    model.setHolding(order);
                                    // Returned as Parcelable, which onModelLoaded() casts back to
                                    // Position.
                                    return (Parcelable) model;
                                }))
                        .doFinally(HoldingsHomeCompletionAction.create(this)),
                HoldingsHomeDataConsumer.create(this), HoldingsClickConsumer.create(this));
    }

    private void loadMarkets() {
        // Unlike the other three requests, this one passes the raw response on; the rows are built
        // in onMarketsLoaded().
        load(modelApi().getLevelOneMarket(), HoldingsHomeResultConsumer.create(this), HoldingsDoneConsumer.create(this));
    }

    private void loadModels() {
        load(modelApi().getModels().map(response -> modelSection(response)),
                HoldingsLoadConsumer.create(this), HoldingsHomeErrorConsumer.create(this));
    }

    private void loadNews() {
        load(cmsApi().getHomeRecommendations(riskLevel()).map(response -> newsSection(response)),
                HoldingsUpdateConsumer.create(this), HoldingsErrorConsumer.create(this));
    }

    private void showSections() {
        // The order is fixed: model, markets, styles, recommendation.
        items.clear();
        items.addAll(holdingsList);
        items.addAll(sortedHoldings);
        items.addAll(stockItems);
        items.addAll(fundItems);
        // This runs the whole showRows() chain: list refresh, header rebind, then the empty view.
        showRows();
    }

    @Override
    public void loadPage() {
        // super.loadPage() marks the page as loading and shows the loading state before the
        // requests go out.
        super.loadPage();
        loadModel();
        loadMarkets();
        loadModels();
        loadNews();
    }

    // Posted work runs only while the page is still added: a rebuilt main screen drops it.
    private void scrollToTop() {
        if (isAdded()) {
            mScrollView.scrollTo(0, 0);
        }
    }

    private void showSectionsIfAdded() {
        if (isAdded()) {
            showSections();
        }
    }

    private void onModelDone() throws Exception {
        // The user's model is in (or failed): the header follows the profile again, on the main
        // thread (this runs where the request ends).
        mScrollView.post(() -> {
            if (isAdded()) {
                bindHeader();
            }
        });
    }

    private void onModelLoaded(Parcelable state) throws Exception {
        // The cast holds because the chain in loadModel() only emits a Position.
        holdingsModel = (Position) state;
        holdingsList = new ArrayList<>();
        holdingsList.add(new Header(RiskListFragment.TYPE_HEADER, getString(R.string.home_section_my_model)));
        holdingsList.add(holdingsModel);
        mScrollView.post(HoldingsHomeRunnable.create(this));
    }

    private void onMarketsLoaded(MarketResponse result) throws Exception {
        List<MarketReturn> markets = new ArrayList<>();
        if (result.getData() != null && result.getData().getMarket() != null) {
            markets.addAll(result.getData().getMarket());
        }
        // The best three this year, then the worst three.
        Collections.sort(markets, HoldingsSortComparator.getInstance());
        // With 5 indices, count is 3 and the worst slice starts at max(3, 2) = 3, so gainers are
        // indices 0 to 2 and losers 4 then 3; the max keeps the slices apart when there are fewer
        // than six. With 2 indices, gainers take both and losers are empty.
        int count = Math.min(3, markets.size());
        // The copy is needed because Collections.reverse on a subList view would reorder markets
        // itself.
        List<MarketReturn> worst = new ArrayList<>(markets.subList(Math.max(count, markets.size() - count), markets.size()));
        Collections.reverse(worst);
        // toMarketRows numbers each slice from 0, so a gainer and a loser can share an index.
        gainers = new ArrayList<ErrorResponse>(toMarketRows(markets.subList(0, count)));
        losers = new ArrayList<ErrorResponse>(toMarketRows(worst));
        List<ErrorResponse> rows = new ArrayList<>(gainers);
        rows.addAll(losers);
        // The more row opens the market scan screen.
        sortedHoldings = marketSection(rows, () -> startActivity(MarketScanActivity.createIntent(getContext())));
        mScrollView.post(HoldingsHomeRunnable.create(this));
    }

    @Override
    protected void showLoading() {
        super.showLoading();
        // The posted runnable runs later on the main thread, after this call returns.
        mScrollView.post(HoldingsRefreshRunnable.create(this));
    }

    @Override
    protected void showRows() {
        super.showRows();
        // The empty view shows only when no section has a row.
        mViewEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Static bridge into the private compareByValue().
     */
    static int access$2600(MarketReturn first, MarketReturn second) {
        return compareByValue(first, second);
    }

    // Orders by descending value.
    private static int compareByValue(MarketReturn first, MarketReturn second) {
        // Example: 0.05 vs 0.12 gives 1, so 0.12 sorts first. Equal values give 0.
        return first.getReturnYtd() < second.getReturnYtd() ? 1
                : (first.getReturnYtd() > second.getReturnYtd() ? -1 : 0);
    }

    private void onNewsLoaded(List items) throws Exception {
        // The list from loadNews() is stored as is; a later failure replaces it with an empty one.
        fundItems = items;
        mScrollView.post(HoldingsHomeRunnable.create(this));
    }

    private void onModelsLoaded(List items) throws Exception {
        stockItems = items;
        mScrollView.post(HoldingsHomeRunnable.create(this));
    }

    private List<Annotation2> toMarketRows(List<MarketReturn> markets) {
        List<Annotation2> rows = new ArrayList<>();
        for (MarketReturn market : markets) {
            // rows.size() before the add gives each row its place in this slice: 0, 1, 2.
            rows.add(marketRow(market, rows.size()));
        }
        return rows;
    }

    private void onNewsFailed(Throwable throwable) throws Exception {
        // Each failure handler first logs through onLoadError(), which also sets the list state if
        // the page is added, then empties its own section and posts the same runnable as the
        // success path.
        onLoadError(throwable);
        fundItems = new ArrayList<>();
        mScrollView.post(HoldingsHomeRunnable.create(this));
    }

    private void onModelsFailed(Throwable throwable) throws Exception {
        onLoadError(throwable);
        stockItems = new ArrayList<>();
        mScrollView.post(HoldingsHomeRunnable.create(this));
    }

    private void onMarketsFailed(Throwable throwable) throws Exception {
        onLoadError(throwable);
        sortedHoldings = new ArrayList<>();
        mScrollView.post(HoldingsHomeRunnable.create(this));
    }

    private void onModelFailed(Throwable throwable) throws Exception {
        onLoadError(throwable);
        // A failed model request leaves one empty-type row with the no-recommendation text.
        holdingsList = new ArrayList<>();
        holdingsList.add(new ErrorResponse(getString(R.string.home_no_recommendation), RiskListFragment.TYPE_EMPTY));
        mScrollView.post(HoldingsHomeRunnable.create(this));
    }

    private boolean onScrollTouch(View view, MotionEvent event) {
        // Only touch-down records the scroll offset into the shared position field; returning
        // false leaves the touch to the scroll view.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            position = mScrollView.getScrollY();
        }
        return false;
    }

    /**
     * Static bridge into showSectionsIfAdded(), which drops the rebuild once the page is removed.
     */
    static void access$2700(HoldingsHomeFragment fragment) {
        fragment.showSectionsIfAdded();
    }

    /**
     * onModelLoaded(Parcelable) declares throws Exception. This wrapper declares nothing, so callers without a
     * throws clause can use it, and rethrow$ passes the same exception on unwrapped.
     */
    static void access$2800(HoldingsHomeFragment fragment, Parcelable parcelable) {
        try {
            fragment.onModelLoaded(parcelable);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Same unchecked wrapper as access$2800, for onMarketsLoaded().
     */
    static void access$2900(HoldingsHomeFragment fragment, MarketResponse response) {
        try {
            fragment.onMarketsLoaded(response);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void access$3000(HoldingsHomeFragment fragment, Throwable error) {
        try {
            fragment.onModelFailed(error);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void access$3100(HoldingsHomeFragment fragment, List list) {
        try {
            fragment.onModelsLoaded(list);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * onScrollTouch(View, MotionEvent) declares no checked exception, so it needs no try wrapper.
     */
    static boolean access$3200(HoldingsHomeFragment fragment, View view, MotionEvent event) {
        return fragment.onScrollTouch(view, event);
    }

    /**
     * Static bridge into scrollToTop(); no try is needed, as it declares no exception.
     */
    static void access$3300(HoldingsHomeFragment fragment) {
        fragment.scrollToTop();
    }

    static void access$3400(HoldingsHomeFragment fragment, Throwable error) {
        try {
            fragment.onMarketsFailed(error);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void access$3500(HoldingsHomeFragment fragment, List list) {
        try {
            fragment.onNewsLoaded(list);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void access$3600(HoldingsHomeFragment fragment) {
        try {
            fragment.onModelDone();
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void access$3700(HoldingsHomeFragment fragment, Throwable error) {
        try {
            fragment.onModelsFailed(error);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void access$3800(HoldingsHomeFragment fragment, Throwable error) {
        try {
            fragment.onNewsFailed(error);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves unchanged, checked or not; the
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
