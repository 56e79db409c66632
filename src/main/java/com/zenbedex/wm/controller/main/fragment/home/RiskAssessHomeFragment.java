/*
 * Builds the home page for a user with a risk header: the model for the user's risk level with its
 * back-tested figures, then the styles, market and recommendation sections, framed by a retry row
 * for an invalid level and a closing risk notice. loadPage() builds the notice rows at once, then
 * starts two request paths: the model, whose answer starts the back-test request, and the three
 * sections zipped into one. Every answer or failure stores one list and posts a runnable to the
 * scroll view, and rebuildRows() joins the four lists in a fixed order.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model2.Order;
import com.zenbedex.wm.controller.main.widget.ObservableScrollView;

import java.util.Collection;
import java.util.List;
import com.zenbedex.wm.api.model2.Label;
import com.zenbedex.wm.api.model2.Position;
import com.zenbedex.wm.api.model2.Header;
import com.zenbedex.wm.api.response.BacktestResponse;
import com.zenbedex.wm.api.response.MarketReturn;
import com.zenbedex.wm.controller.main.activity.main.MarketScanActivity;
import com.zenbedex.wm.controller.main.adapter.home.RiskBlankAdapter;
import com.zenbedex.wm.controller.main.adapter.home.RiskEmptyAdapter;
import com.zenbedex.wm.controller.main.adapter.home.RiskFinishAdapter;
import com.zenbedex.wm.controller.main.adapter.home.RiskHeaderAdapter;
import com.zenbedex.wm.controller.main.adapter.home.RiskHintAdapter;
import com.zenbedex.wm.controller.main.adapter.home.RiskListFragment;
import com.zenbedex.wm.controller.main.adapter.home.RiskNoopAdapter;
import com.zenbedex.wm.controller.main.adapter.home.RiskRetryAdapter;
import com.zenbedex.wm.controller.main.adapter.home.RiskStylePagerHost;
import com.zenbedex.wm.controller.main.adapter.home.RiskTagAdapter;
import com.zenbedex.wm.controller.main.adapter.home.RiskViewAdapter;
import com.zenbedex.wm.controller.riskassess.component.RiskLevelHelper;
import io.reactivex.Single;
import java.util.ArrayList;

public class RiskAssessHomeFragment extends HeaderHomeFragment {
    @BindView(R.id.mScrollView)
    ObservableScrollView mScrollView;
    @BindView(R.id.viewEmpty)
    View mViewEmpty;

    /**
     * riskItems holds the recommended model section or a no-recommendation row; questionItems the
     * zipped sections; answerItems the retry row; summaryItems the notice.
     */
    private List<ErrorResponse> riskItems;
    private List<ErrorResponse> questionItems;
    private List<ErrorResponse> answerItems;
    private List<ErrorResponse> summaryItems;

    // The model recommended for the user's risk level, once loaded.
    private Order recommended;

    // Registers the patched implementations of this class's native methods.
    static {
        fixHelper.fixfunc(new int[]{3085, 3086, 3087, 3088, 3089, 3090, 3091, 3092, 3093, 3094, 3095, 3096, 3097, 3098,
                3099, 3100, 3101, 3102, 3103, 3104, 3105});
    }

    public RiskAssessHomeFragment() {}

    public static RiskAssessHomeFragment newInstance() {
        return new RiskAssessHomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_risk_assess;
    }

    @Override
    protected void initRows() {
        adapter.setOnItemClickListener(new RiskHeaderAdapter());
        adapter.setOnItemClickListener(new RiskBlankAdapter());
        adapter.setOnItemClickListener(new RiskViewAdapter(getContext(), RiskListFragment.TYPE_MODEL));
        adapter.setOnItemClickListener(new RiskStylePagerHost(getContext(), RiskListFragment.TYPE_STYLE));
        adapter.setOnItemClickListener(new RiskNoopAdapter());
        adapter.setOnItemClickListener(new RiskFinishAdapter());
        adapter.setOnItemClickListener(new RiskHintAdapter(getContext()));
        adapter.setOnItemClickListener(new RiskTagAdapter(getContext()));
        adapter.setOnItemClickListener(new RiskRetryAdapter(getContext()));
        adapter.setOnItemClickListener(new RiskEmptyAdapter());
        // The lists start empty so a rebuild before any answer still works.
        riskItems = new ArrayList<>();
        questionItems = new ArrayList<>();
        answerItems = new ArrayList<>();
        summaryItems = new ArrayList<>();
    }

    @Override
    protected void initList() {
        super.initList();
        mScrollView.setOnTouchListener(RiskAssessTouchListener.create(this));
    }

    @Override
    protected Collection<Integer> getSelectedIds() {
        return rowTypes();
    }

    /**
     * The back-test is not requested here: onModelLoaded() starts it with the model's id, so it
     * only follows a successful model request.
     */
    private void loadModel() {
        // The model of the user's risk level.
        load(modelApi().getModel(riskLevel()).map(response -> new Order(response.getData())),
                RiskAssessResultConsumer.create(this), RiskAssessClickConsumer.create(this));
    }

    private void loadSections() {
        // The styles, the markets and today's recommendation come as one.
        Single<List<ErrorResponse>> models = modelApi().getModels().map(response -> modelSection(response));
        Single<List<ErrorResponse>> markets = modelApi().getLevelOneMarket().map(response -> {
            List<ErrorResponse> rows = new ArrayList<>();
            if (response.getData() != null && response.getData().getMarket() != null) {
                List<MarketReturn> list = response.getData().getMarket();
                for (int i = 0; i < list.size(); i++) {
                    rows.add(marketRow(list.get(i), i));
                }
            }
            // Every index becomes a row numbered by its place in the response.
            return marketSection(rows, () -> startActivity(MarketScanActivity.createIntent(getContext())));
        });
        Single<List<ErrorResponse>> news = cmsApi().getHomeRecommendations(riskLevel()).map(response -> newsSection(response));
        // Single.zip waits for all three; if any one fails, the whole zip fails and none of the
        // three sections is delivered.
        load(Single.zip(models, markets, news, (first, second, third) -> {
                    // Order inside the joined list: styles, markets, recommendation.
                    List<ErrorResponse> all = new ArrayList<>(first);
                    all.addAll(second);
                    all.addAll(third);
                    return all;
                }),
                RiskAssessLoadingConsumer.create(this), RiskAssessUpdateConsumer.create(this));
    }

    private void initNoticeRows() {
        // A profile without a valid level is asked to take the assessment again; every page ends
        // with the risk notice.
        answerItems = new ArrayList<>();
        // Checked on every load, so the retry row goes away once the profile holds a valid level.
        if (!RiskLevelHelper.isValidLevel(com.zenbedex.wm.account.profile.UserProfile.getInstance().getRiskLevel())) {
            ErrorResponse retry = new ErrorResponse(getString(R.string.home_assess_invalid), RiskListFragment.TYPE_RETRY);
            answerItems.add(retry);
        }
        summaryItems = new ArrayList<>();
        Label notice = new Label(getString(R.string.home_risk_notice));
        notice.setType(RiskListFragment.TYPE_HINT);
        summaryItems.add(new ErrorResponse(RiskListFragment.TYPE_BLANK));
        summaryItems.add(notice);
    }

    private void loadBacktest() {
        // Uses recommended, which onModelLoaded() sets just before calling this;
        // recommendedSection() reads it inside the request chain.
        load(modelApi().getBacktest(recommended.getId()).map(response -> recommendedSection(response)),
                RiskAssessDoneConsumer.create(this), RiskAssessErrorConsumer.create(this));
    }

    /**
     * The recommended model with its back-tested figures (none when they could not be had).
     */
    private List<ErrorResponse> recommendedSection(BacktestResponse backtest) {
        List<ErrorResponse> section = new ArrayList<>();
        section.add(new Header(RiskListFragment.TYPE_HEADER, getString(R.string.home_section_recommended)));
        // With backtest null, as onBacktestFailed() passes, setAccount() receives null and the row
        // still carries the order.
        Position model = new Position(RiskListFragment.TYPE_MODEL).setAccount(backtest);
        model.setHolding(recommended);
        section.add(model);
        return section;
    }

    @Override
    public void loadPage() {
        super.loadPage();
        // The notice rows are built before the requests go out, so the first rebuild already
        // includes them.
        initNoticeRows();
        // The two paths run independently; each fills its own list, and either can finish first.
        loadModel();
        loadSections();
    }

    @Override
    protected void showLoading() {
        super.showLoading();
        // Posted to the scroll view, so it runs on the main thread after this call returns.
        mScrollView.post(RiskAssessRefreshRunnable.create(this));
    }

    @Override
    protected void showRows() {
        super.showRows();
        // Once initNoticeRows() has run, a rebuild adds the two notice rows, so this view then
        // stays hidden.
        mViewEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    // Posted work runs only while the page is still added: a rebuilt main screen drops it.
    private void scrollToTop() {
        if (isAdded()) {
            mScrollView.scrollTo(0, 0);
        }
    }

    private void rebuildRows() {
        // A removed page skips the rebuild, and the lists keep their values.
        if (!isAdded()) {
            return;
        }
        items.clear();
        // Order: retry row, recommended model, sections, risk notice.
        items.addAll(answerItems);
        items.addAll(riskItems);
        items.addAll(questionItems);
        items.addAll(summaryItems);
        showRows();
    }

    private void onModelLoaded(Order order) throws Exception {
        recommended = order;
        loadBacktest();
    }

    private void onBacktestLoaded(List items) throws Exception {
        // The list comes from recommendedSection() through the back-test request.
        riskItems = items;
        mScrollView.post(RiskAssessRunnable.create(this));
    }

    private void onSectionsLoaded(List items) throws Exception {
        // Runs on the main thread, as load() delivers there; the rebuild is posted rather than run
        // here.
        questionItems = items;
        mScrollView.post(RiskAssessRunnable.create(this));
    }

    private void onBacktestFailed(Throwable error) throws Exception {
        // The model is still shown, without figures.
        onLoadError(error);
        // recommended is set here, since the back-test request is only started from
        // onModelLoaded().
        riskItems = recommendedSection(null);
        mScrollView.post(RiskAssessRunnable.create(this));
    }

    private void onSectionsFailed(Throwable throwable) throws Exception {
        onLoadError(throwable);
        // A failed zip empties all three sections together.
        questionItems = new ArrayList<>();
        mScrollView.post(RiskAssessRunnable.create(this));
    }

    private void onModelFailed(Throwable error) throws Exception {
        onLoadError(error);
        riskItems = new ArrayList<>();
        // Model and back-test both missing: one empty-type row with the no-recommendation text
        // replaces them in riskItems.
        riskItems.add(new ErrorResponse(getString(R.string.home_no_recommendation), RiskListFragment.TYPE_EMPTY));
        mScrollView.post(RiskAssessRunnable.create(this));
    }

    private boolean onScrollTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Only touch-down stores the scroll offset in the shared position field; false leaves
            // the touch to the scroll view.
            position = mScrollView.getScrollY();
        }
        return false;
    }

    /**
     * Static bridge into the private rebuildRows(). It adds no checks of its own.
     */
    static void access$2600(RiskAssessHomeFragment fragment) {
        fragment.rebuildRows();
    }

    /**
     * onModelLoaded(Order) declares throws Exception. The wrapper drops the clause, and rethrow$ passes the
     * same exception on unwrapped.
     */
    static void access$2700(RiskAssessHomeFragment fragment, Order order) {
        try {
            fragment.onModelLoaded(order);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The remaining bridges wrap the load handlers the same way as access$2700.
     */
    static void access$2800(RiskAssessHomeFragment fragment, Throwable error) {
        try {
            fragment.onModelFailed(error);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void access$2900(RiskAssessHomeFragment fragment, List list) {
        try {
            fragment.onSectionsLoaded(list);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * onScrollTouch(View, MotionEvent) declares no checked exception, so no try wrapper is needed.
     */
    static boolean access$3000(RiskAssessHomeFragment fragment, View view, MotionEvent event) {
        return fragment.onScrollTouch(view, event);
    }

    /**
     * Static bridge into scrollToTop(), which itself skips a removed page.
     */
    static void access$3100(RiskAssessHomeFragment fragment) {
        fragment.scrollToTop();
    }

    static void access$3200(RiskAssessHomeFragment fragment, Throwable error) {
        try {
            fragment.onSectionsFailed(error);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void access$3300(RiskAssessHomeFragment fragment, List list) {
        try {
            fragment.onBacktestLoaded(list);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void access$3400(RiskAssessHomeFragment fragment, Throwable error) {
        try {
            fragment.onBacktestFailed(error);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets the throwable leave unchanged; the RuntimeException return type
        // only allows throw rethrow$(...) at call sites.
        throw (T) thrown;
    }
}
