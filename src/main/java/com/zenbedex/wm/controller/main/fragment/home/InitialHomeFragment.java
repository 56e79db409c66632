/*
 * Builds the home page shown before the user has a risk level: a fixed row of feature tags, then
 * the model styles, all market indices and today's recommendation. loadPage() starts three
 * independent requests; each answer, or each failure with an empty section, calls showRows(),
 * which first joins the four section lists in a fixed order, so the page fills in as requests
 * finish. A button sends the user to the risk assessment, through login first for a visitor, and a
 * finished assessment is reported to the presenter.
 */
package com.zenbedex.wm.controller.main.fragment.home;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.main.widget.ObservableScrollView;

import java.util.Collection;
import java.util.List;
import android.app.Activity;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.b.bean.StringListBean;
import com.zenbedex.wm.controller.account.LoginActivity;
import com.zenbedex.wm.controller.main.activity.main.MarketScanActivity;
import com.zenbedex.wm.controller.main.adapter.home.RiskBlankAdapter;
import com.zenbedex.wm.controller.main.adapter.home.RiskEmptyAdapter;
import com.zenbedex.wm.controller.main.adapter.home.RiskFinishAdapter;
import com.zenbedex.wm.controller.main.adapter.home.RiskHeaderAdapter;
import com.zenbedex.wm.controller.main.adapter.home.RiskHintAdapter;
import com.zenbedex.wm.controller.main.adapter.home.RiskListFragment;
import com.zenbedex.wm.controller.main.adapter.home.RiskNoopAdapter;
import com.zenbedex.wm.controller.main.adapter.home.RiskStylePagerHost;
import com.zenbedex.wm.controller.main.adapter.home.RiskTagAdapter;
import com.zenbedex.wm.api.response.MarketReturn;
import com.zenbedex.wm.controller.riskassess.RiskAssessActivity;
import java.util.ArrayList;

public class InitialHomeFragment extends BaseHomeFragment {

    @BindView(R.id.mHeader)
    LinearLayout mHeader;
    @BindView(R.id.mRiskAssess)
    TextView mRiskAssess;
    @BindView(R.id.mScrollView)
    ObservableScrollView mScrollView;
    @BindView(R.id.viewEmpty)
    View mViewEmpty;

    /**
     * Feature tags only; built once in initSections() and never cleared, so the joined list has at
     * least one row after the first showRows().
     */
    private List<ErrorResponse> initialItems;
    /**
     * Each loaded section stays until its next answer; a failure replaces it with an empty list.
     */
    private List<ErrorResponse> newsItems;
    private List<ErrorResponse> marketItems;
    private List<ErrorResponse> riskItems;

    // Registers the patched implementations of this class's native methods.
    static {
        fixHelper.fixfunc(new int[]{4964, 4965, 4966, 4967, 4968, 4969, 4970, 4971, 4972, 4973, 4974, 4975, 4976, 4977,
                4978, 4979, 4980, 4981, 4982, 4983});
    }

    public InitialHomeFragment() {}

    public static InitialHomeFragment newInstance() {
        return new InitialHomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_initial;
    }

    /** Request code of the risk assessment started from this page. */
    private static final int REQUEST_RISK_ASSESS = 1;

    @Override
    protected void initRows() {
        // Unlike the holdings page, no model or proposal row handlers are set here; no section on
        // this page has those types.
        adapter.setOnItemClickListener(new RiskHeaderAdapter());
        adapter.setOnItemClickListener(new RiskBlankAdapter());
        adapter.setOnItemClickListener(new RiskStylePagerHost(getContext(), RiskListFragment.TYPE_STYLE));
        adapter.setOnItemClickListener(new RiskNoopAdapter());
        adapter.setOnItemClickListener(new RiskFinishAdapter());
        adapter.setOnItemClickListener(new RiskHintAdapter(getContext()));
        adapter.setOnItemClickListener(new RiskTagAdapter(getContext()));
        adapter.setOnItemClickListener(new RiskEmptyAdapter());
        // The touch listener and the click subscription are set once per created view, since
        // initRows() runs from onViewCreated().
        mScrollView.setOnTouchListener(InitialHomeTouchListener.create(this));
        RxView.clicks(mRiskAssess).subscribe(InitialHomeLogConsumer.create(this));
        // initSections() runs after initList(), so items and the adapter already exist; it only
        // fills the section lists.
        initSections();
    }

    @Override
    protected Collection<Integer> getSelectedIds() {
        return rowTypes();
    }

    private void initSections() {
        // What the app offers, before anything is loaded.
        StringListBean features = new StringListBean(RiskListFragment.TYPE_TAGS)
                .addValue(getString(R.string.home_feature_global))
                .addValue(getString(R.string.home_feature_select))
                .addValue(getString(R.string.home_feature_rebalance));
        initialItems = new ArrayList<>();
        initialItems.add(features);
        riskItems = new ArrayList<>();
        marketItems = new ArrayList<>();
        newsItems = new ArrayList<>();
    }

    private void loadModels() {
        // modelSection() runs inside the request chain, so the page gets a finished section before
        // the result reaches the main thread.
        load(modelApi().getModels().map(response -> modelSection(response)),
                InitialHomeLoadConsumer.create(this), InitialHomeRefreshConsumer.create(this));
    }

    private void loadMarkets() {
        load(modelApi().getLevelOneMarket().map(response -> {
                    List<ErrorResponse> markets = new ArrayList<>();
                    if (response.getData() != null && response.getData().getMarket() != null) {
                        List<MarketReturn> list = response.getData().getMarket();
                        // Every index becomes a row numbered by its place in the response; there
                        // is no best or worst cut as on the holdings page.
                        for (int i = 0; i < list.size(); i++) {
                            markets.add(marketRow(list.get(i), i));
                        }
                    }
                    // marketSection() returns an empty list when no index came back, so the page
                    // then has no market header or more row.
                    return marketSection(markets, () -> startActivity(MarketScanActivity.createIntent(getContext())));
                }),
                InitialHomeQuoteConsumer.create(this), InitialHomeStatusConsumer.create(this));
    }

    private void loadNews() {
        load(cmsApi().getHomeRecommendations(riskLevel()).map(response -> newsSection(response)),
                InitialHomeNoticeConsumer.create(this), InitialHomeUpdateConsumer.create(this));
    }

    private void collectRows() {
        // The order is fixed: features, styles, markets, recommendation, whichever request
        // answered first.
        items.clear();
        items.addAll(initialItems);
        items.addAll(riskItems);
        items.addAll(marketItems);
        items.addAll(newsItems);
    }

    @Override
    public void loadPage() {
        // super.loadPage() shows the loading state only while items is empty, that is before the
        // first showRows().
        super.loadPage();
        loadModels();
        loadMarkets();
        loadNews();
    }

    @Override
    protected void showRows() {
        // Joining first means super.showRows() counts and shows the fresh list; the features row
        // keeps it non-empty, so the failed or empty state is hidden.
        collectRows();
        super.showRows();
    }

    private void startAssess(Void unused) {
        // The assessment is kept with the account: a visitor logs in first.
        if (!UserProfile.getInstance().isLoggedIn()) {
            startActivity(LoginActivity.createIntent(getContext()));
            return;
        }
        // The result comes back to onActivityResult() under REQUEST_RISK_ASSESS; the login screen
        // started above is not awaited.
        startActivityForResult(RiskAssessActivity.newIntent(getContext()), REQUEST_RISK_ASSESS);
    }

    private void onModelsLoaded(List items) throws Exception {
        // Runs on the main thread, as load() delivers results there; showRows() rebuilds the whole
        // list each time.
        riskItems = items;
        showRows();
    }

    private void onMarketsLoaded(List items) throws Exception {
        marketItems = items;
        showRows();
    }

    private void onNewsLoaded(List items) throws Exception {
        newsItems = items;
        showRows();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With the assessment done the home tab becomes the one for the user's risk level.
        if (requestCode == REQUEST_RISK_ASSESS && (resultCode == Activity.RESULT_OK || UserProfile.getInstance().isRiskComplete())
                && presenter != null) {
            // Reached on RESULT_OK, or on any result once the profile reports the assessment
            // complete; presenter is null after onDestroy() or when the activity is not
            // Refreshable.
            presenter.onConfirm();
        }
    }

    private void onModelsFailed(Throwable throwable) throws Exception {
        // onLoadError() judges the list as last joined; showRows() right after joins again with
        // this section empty, and the features row then hides the failed state.
        riskItems = new ArrayList<>();
        onLoadError(throwable);
        showRows();
    }

    private void onMarketsFailed(Throwable throwable) throws Exception {
        marketItems = new ArrayList<>();
        onLoadError(throwable);
        showRows();
    }

    private void onNewsFailed(Throwable throwable) throws Exception {
        newsItems = new ArrayList<>();
        onLoadError(throwable);
        showRows();
    }

    private boolean onScrollTouch(View view, MotionEvent event) {
        // Where the page was when the user touched it; the touch itself goes on to the scroll.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            position = mScrollView.getScrollY();
        }
        return false;
    }

    /**
     * onNewsFailed(Throwable) declares throws Exception. The wrapper drops the clause, and rethrow$ passes
     * the same exception on unwrapped.
     */
    static void access$2600(InitialHomeFragment fragment, Throwable error) {
        try {
            fragment.onNewsFailed(error);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * startAssess(Void) declares no checked exception, so it is called without a try wrapper.
     */
    static void access$2700(InitialHomeFragment fragment, Void unused) {
        fragment.startAssess(unused);
    }

    /**
     * Same unchecked wrapper as access$2600, for onNewsLoaded().
     */
    static void access$2800(InitialHomeFragment fragment, List list) {
        try {
            fragment.onNewsLoaded(list);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * No try is needed because onScrollTouch(View, MotionEvent) declares no checked exception.
     */
    static boolean access$2900(InitialHomeFragment fragment, View view, MotionEvent event) {
        return fragment.onScrollTouch(view, event);
    }

    /**
     * The bridges from here on follow the same pattern for the market and model handlers.
     */
    static void access$3000(InitialHomeFragment fragment, Throwable error) {
        try {
            fragment.onMarketsFailed(error);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void access$3100(InitialHomeFragment fragment, List list) {
        try {
            fragment.onMarketsLoaded(list);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void access$3200(InitialHomeFragment fragment, Throwable error) {
        try {
            fragment.onModelsFailed(error);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void access$3300(InitialHomeFragment fragment, List list) {
        try {
            fragment.onModelsLoaded(list);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets any throwable leave unchanged; the declared RuntimeException
        // return only allows the throw form at call sites.
        throw (T) thrown;
    }
}
