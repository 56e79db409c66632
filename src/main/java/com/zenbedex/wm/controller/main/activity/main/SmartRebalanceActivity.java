/*
 * Combines the user's asset-class weights, the model portfolio for the user's risk level and each
 * held fund's share of the holdings into list rows, plus a badge per recommended fund, then shows
 * the rows and the badge bar. buildRows rebuilds the fields currentWeights, targetWeights,
 * currentShares and badges on every load, and the click handlers read them later. badges is the
 * same list object that RiskItemManager and ItemHolder work on, so selecting a badge through the
 * manager acts on the objects buildRows created. The Rebalance button turns the selected badges,
 * plus any held fund not among them, into trade lines for TradeRebalanceActivity.
 */
package com.zenbedex.wm.controller.main.activity.main;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.R;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.client.data.entity.model2.RiskDetail;
import com.zenbedex.wm.api.model2.Badge;
import com.zenbedex.wm.api.model2.Note;
import com.zenbedex.wm.api.model3.AssetClassWeight;
import com.zenbedex.wm.api.model3.Holding;
import com.zenbedex.wm.api.model3.HoldingQueryParams;
import com.zenbedex.wm.api.model3.HoldingsResponse;
import com.zenbedex.wm.api.model3.PortfolioQueryParams;
import com.zenbedex.wm.api.model3.PortfolioResponse;
import com.zenbedex.wm.api.response.ModelPortfolio;
import com.zenbedex.wm.api.response.ModelPosition;
import com.zenbedex.wm.api.response.ModelResponse;
import com.zenbedex.wm.api.response.RecommendedFund;
import com.zenbedex.wm.api.service.account.AccountStore;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.main.adapter.RiskItemManager;
import com.zenbedex.wm.controller.main.adapter.detail.RiskDetailAdapter;
import com.zenbedex.wm.controller.main.adapter.detail.RiskItemAdapter;
import com.zenbedex.wm.controller.main.adapter.panel.FlagCell;
import com.zenbedex.wm.controller.main.adapter.panel.PanelAdapter;
import com.zenbedex.wm.controller.trade.TradeRebalanceActivity;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The smart rebalance: how far the user's portfolio is from the model of the user's risk level,
 * asset class by asset class, and the model's funds to rebalance to (each one can be left out)
 * handed on to TradeRebalanceActivity.
 */
public class SmartRebalanceActivity extends BaseActivity {

    /**
     * Intent key for the as-of day that createIntent stores; buildRows puts it into the summary
     * text, and an absent extra shows as an empty string.
     */
    public static final String EXTRA_AS_OF = "as_of";

    /** Row types of the list. */
    public static final int TYPE_FLAG = 1;
    public static final int TYPE_CLASS = 2;
    public static final int TYPE_FUND = 3;

    /**
     * Handed to PanelAdapter at construction; showRows replaces its contents in place, so the
     * adapter keeps seeing this same list.
     */
    private final List<ErrorResponse> rows = new ArrayList<>();
    /**
     * One badge per model position that has a recommended fund; RiskItemManager holds this same
     * list, so clearing and refilling it in buildRows changes what the manager sees.
     */
    private final List<Badge> badges = new ArrayList<>();
    /**
     * Asset class name to its current fraction of the portfolio, for example a reported weight of
     * "35" stored as 0.35.
     */
    private final Map<String, Double> currentWeights = new HashMap<>();
    /**
     * Asset class name to the model's weight for it, summed over all model positions of that
     * class.
     */
    private final Map<String, Double> targetWeights = new HashMap<>();
    /** Each held fund's share of the holdings now, by product id. */
    private final Map<String, Double> currentShares = new HashMap<>();
    private RiskItemManager manager;
    private PanelAdapter adapter;
    private RecyclerView recyclerView;
    private FailedOrEmptyLayout failedOrEmptyLayout;
    private TextView rebalanceButton;
    private ItemHolder holder;

    public static Intent createIntent(Context context, String asOfDay) {
        return new Intent(context, SmartRebalanceActivity.class).putExtra(EXTRA_AS_OF, asOfDay);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_smart_rebalance;
    }

    @Override
    protected void initContent() {
        // titleText and hintText come from the base activity and may be null, so each is checked
        // before use.
        if (titleText != null) {
            titleText.setText(R.string.smart_rebalance_title);
        }
        recyclerView = findViewById(R.id.recyclerView);
        failedOrEmptyLayout = findViewById(R.id.failed_or_empty_layout);
        rebalanceButton = findViewById(R.id.tv_button);
        adapter = new PanelAdapter(this, rows);
        adapter.setOnItemClickListener(new FlagCell());
        adapter.setOnItemClickListener(new RiskItemAdapter(this, TYPE_CLASS));
        adapter.setOnItemClickListener(new RiskDetailAdapter(this, TYPE_FUND));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        manager = new RiskItemManager(badges);
        // The badge bar lives in linear_layout_container; ItemHolder fills it after each
        // successful load.
        holder = new ItemHolder(this, findViewById(R.id.linear_layout_container));
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        RxView.clicks(rebalanceButton).subscribe(SmartRebalanceResultConsumerA.create(this));
        if (hintText != null) {
            hintText.setText(R.string.smart_rebalance_help_title);
            hintText.setVisibility(View.VISIBLE);
            RxView.clicks(hintText).subscribe(SmartRebalanceResultConsumerB.create(this));
        }
        RxView.clicks(failedOrEmptyLayout).subscribe(SmartRebalanceResultConsumerC.create(this));
    }

    /**
     * The portfolio, the model of the user's risk level and the held funds' shares, together.
     */
    @Override
    protected void loadData() {
        // The loading state is shown on every load; showRows hides it and onLoadError switches it
        // to the failed state.
        failedOrEmptyLayout.setVisibility(View.VISIBLE);
        failedOrEmptyLayout.showLoading();
        String level = UserProfile.getInstance().getRiskLevel();
        Single<PortfolioResponse> portfolio = ApiClient.getAccountClient().getPortfolioApi()
                .getPortfolio(AccountStore.getInstance().getUserId(), new PortfolioQueryParams().build());
        // A missing risk level falls back to the fixed level string "3".
        Single<ModelResponse> model = ApiClient.getFavoriteService().getModelApi().getModel(level != null ? level : "3");
        // Holdings are fetched first, then loadShares makes one portfolio request per holding.
        Single<Map<String, Double>> shares = ApiClient.getAccountClient().getPortfolioApi()
                .getHoldings(AccountStore.getInstance().getUserId(), new HoldingQueryParams().build())
                .flatMap(this::loadShares);
        // zip emits only once all three sources succeed, and the first error from any of them goes
        // to onLoadError instead; the work is subscribed on the io scheduler and its result is
        // delivered on the main thread.
        subscribeAll(Single.zip(portfolio, model, shares, this::buildRows)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showRows, this::onLoadError));
    }

    /**
     * Each held fund's share of the holdings: its value over the holdings' worth in its own
     * currency (the portfolio's asset classes, asked for in that currency).
     */
    private Single<Map<String, Double>> loadShares(HoldingsResponse response) {
        // A missing data block or holding list counts as no holdings, which yields an empty map.
        List<Holding> held = response.getData() != null && response.getData().getHoldingList() != null
                ? response.getData().getHoldingList() : new ArrayList<>();
        // concatMapSingle issues the per-holding portfolio requests one after another in holding
        // order, and toMap keeps the last entry when a product id repeats.
        return Observable.fromIterable(held)
                .concatMapSingle(holding -> ApiClient.getAccountClient().getPortfolioApi()
                        .getPortfolio(AccountStore.getInstance().getUserId(), new PortfolioQueryParams().setCurrency(holding.getCurrency()).build())
                        .map(portfolio -> {
                            // worth sums the asset class amounts of the portfolio requested in
                            // this holding's currency, with unparsable amounts counted as 0.
                            double worth = 0;
                            if (portfolio.getData() != null && portfolio.getData().getAssetClassList() != null) {
                                for (AssetClassWeight weight : portfolio.getData().getAssetClassList()) {
                                    worth += NumberUtil.parseDoubleOrDefault(weight.getAmount(), 0);
                                }
                            }
                            double value = NumberUtil.parseDoubleOrDefault(holding.getAmount(), 0);
                            // The share is value over worth, for example 2000 of 10000 gives 0.2;
                            // when worth is not positive the share is 0 instead of a division by
                            // zero.
                            return new java.util.AbstractMap.SimpleEntry<>(holding.getProductId(), worth > 0 ? value / worth : 0.0);
                        }))
                .toMap(Map.Entry::getKey, Map.Entry::getValue);
    }

    /**
     * The rows: the summary, one row per asset class (now and in the model), one per fund of the
     * model; and a badge per fund.
     */
    private List<ErrorResponse> buildRows(PortfolioResponse portfolio, ModelResponse model, Map<String, Double> shares) {
        // Everything is cleared first so a reload does not mix in values from the previous one;
        // currentShares is then replaced by the fresh shares.
        currentWeights.clear();
        targetWeights.clear();
        badges.clear();
        currentShares.clear();
        currentShares.putAll(shares);
        if (portfolio.getData() != null && portfolio.getData().getAssetClassList() != null) {
            for (AssetClassWeight weight : portfolio.getData().getAssetClassList()) {
                // Portfolio weights arrive as percentages and are divided by 100 to compare with
                // the model weights, which are fractions (a model weight of 0.25 is shown as 25%).
                currentWeights.put(weight.getName(), NumberUtil.parseDoubleOrDefault(weight.getWeight(), 0) / 100);
            }
        }
        List<ErrorResponse> list = new ArrayList<>();
        List<RiskDetail> funds = new ArrayList<>();
        ModelPortfolio target = model.getData();
        // Ends as the largest absolute gap between current and model weight over all classes.
        double worst = 0;
        if (target != null && target.getModelPositions() != null) {
            for (ModelPosition position : target.getModelPositions()) {
                // Positions of the same asset class add up, for example 0.2 and 0.1 give 0.3.
                targetWeights.merge(position.getAssetName(), position.getWeight(), Double::sum);
                List<RecommendedFund> recommended = position.getRecommendFunds();
                if (recommended != null && !recommended.isEmpty()) {
                    // Only the first recommended fund of a position becomes a row and a badge; a
                    // position without recommendations adds only to its class weight.
                    RecommendedFund fund = recommended.get(0);
                    // The Chinese name is preferred, and the plain name is used when it is null.
                    RiskDetail row = new RiskDetail("fund", TYPE_FUND,
                            fund.getChineseName() != null ? fund.getChineseName() : fund.getName(),
                            String.format(Locale.US, "%.0f%%", position.getWeight() * 100));
                    row.setIndex(fund.getProductId());
                    funds.add(row);
                    // The tag packs productId|weight|assetName; onRebalanceClick splits it on "|"
                    // and reads the product id and weight back.
                    badges.add(new Badge(0, fund.getProductId() + "|" + position.getWeight() + "|" + position.getAssetName())
                            .setTitle(row.getName()));
                }
            }
        }
        List<RiskDetail> classes = new ArrayList<>();
        // The TreeSet yields class names in sorted order and includes names found in only one map,
        // whose missing side counts as 0.
        java.util.Set<String> names = new java.util.TreeSet<>(targetWeights.keySet());
        names.addAll(currentWeights.keySet());
        for (String name : names) {
            double now = currentWeights.getOrDefault(name, 0.0);
            double want = targetWeights.getOrDefault(name, 0.0);
            // For example, stock at 0.60 now against 0.40 wanted and bond at 0.40 against 0.50
            // give a worst gap of 0.20, shown as 20 in the summary.
            worst = Math.max(worst, Math.abs(now - want));
            classes.add(new RiskDetail("class", TYPE_CLASS, name,
                    getString(R.string.smart_rebalance_class, now * 100, want * 100)));
        }
        // The summary row carries the model name ("--" without a model), the worst gap in percent
        // and the as-of day.
        Note flag = new Note(TYPE_FLAG, 0);
        flag.setContent(getString(R.string.smart_rebalance_summary, target != null ? target.getName() : "--", worst * 100,
                getIntent().getStringExtra(EXTRA_AS_OF) != null ? getIntent().getStringExtra(EXTRA_AS_OF) : ""));
        // Row order is summary, then classes, then funds.
        list.add(flag);
        list.addAll(classes);
        list.addAll(funds);
        return list;
    }

    /**
     * The adapter is notified only after rows is refilled; the badge bar is then rebuilt from
     * badges, and manager.load comes last.
     */
    private void showRows(List<ErrorResponse> list) {
        rows.clear();
        rows.addAll(list);
        adapter.notifyDataSetChanged();
        failedOrEmptyLayout.hide();
        failedOrEmptyLayout.setVisibility(View.GONE);
        holder.bind(badges);
        manager.load();
    }

    /**
     * The failed layout stays visible while rows keep their earlier contents, so onRetryClick
     * reloads only if nothing had been shown.
     */
    private void onLoadError(Throwable error) {
        ErrorHandler.logError(error);
        failedOrEmptyLayout.showFailed();
    }

    /**
     * "Rebalance": the funds left in, at their weights made to add up to one; each is bought or sold
     * as its share of the holdings now stands below or above its new weight, and the line carries
     * that share on.
     */
    private void onRebalanceClick(Void v) {
        // An empty selection only shows a message and starts nothing.
        List<Badge> picked = manager.selected();
        if (picked.isEmpty()) {
            showMessage(getString(R.string.smart_rebalance_none));
            return;
        }
        // total is the sum of the selected model weights; dividing each by it turns selections of
        // 0.3 and 0.2 into 0.6 and 0.4.
        double total = 0;
        for (Badge badge : picked) {
            total += Double.parseDouble(badge.getTag().split("\\|")[1]);
        }
        ArrayList<AmountDetail> lines = new ArrayList<>();
        for (Badge badge : picked) {
            String[] parts = badge.getTag().split("\\|");
            double weight = Double.parseDouble(parts[1]) / total;
            // The fund's own share of the holdings now against its new weight.
            double now = currentShares.getOrDefault(parts[0], 0.0);
            // Hold when both percentages format the same through NumberUtil.formatFixed at 2
            // places; otherwise Buy if the current share is below the new weight and Sell if
            // above, so 0.10 now against 0.60 is Buy.
            AmountDetail.Entry entry = NumberUtil.formatFixed(now * 100, 2).equals(NumberUtil.formatFixed(weight * 100, 2)) ? AmountDetail.Entry.Hold
                    : now < weight ? AmountDetail.Entry.Buy : AmountDetail.Entry.Sell;
            lines.add(new AmountDetail(parts[0], AmountDetail.TradeType.Rebalance)
                    .setName(badge.getTitle())
                    .setWeight(weight)
                    .setHoldingAmount(now)
                    .setEntry(entry));
        }
        // Each held fund with no line is sold out by the rebalance: a 卖出 line at weight 0.
        for (Map.Entry<String, Double> held : currentShares.entrySet()) {
            // Matching is by product id, so a held fund that is also selected keeps only its
            // selected line; the added lines get no name.
            if (lines.stream().noneMatch(line -> held.getKey().equals(line.getProductId()))) {
                lines.add(new AmountDetail(held.getKey(), AmountDetail.TradeType.Rebalance)
                        .setHoldingAmount(held.getValue()).setEntry(AmountDetail.Entry.Sell));
            }
        }
        // The lines go to TradeRebalanceActivity with the user id, and this activity is not
        // finished.
        startActivity(TradeRebalanceActivity.createIntent(this, lines, AccountStore.getInstance().getUserId()));
    }

    /**
     * Shows the help text in a bottom dialog whose single button is given no click handler.
     */
    private void onHelpClick(Void v) {
        new BottomListDialog(this, R.layout.unified_dialog_single_button)
                .setText(R.id.tv_hint, R.string.smart_rebalance_help)
                .setText(R.id.tv_btn, R.string.verification_i_know)
                .setOnClick(R.id.tv_btn, null)
                .show();
    }

    private void onRetryClick(Void v) {
        // After a successful load this does nothing.
        if (rows.isEmpty()) {
            loadData();
        }
    }

    /**
     * Static entry points that forward to the private handlers, so code outside this class can
     * call them with the activity.
     */
    static void access$2600(SmartRebalanceActivity activity, Void v) {
        activity.onRebalanceClick(v);
    }

    static void access$2700(SmartRebalanceActivity activity, Void v) {
        activity.onHelpClick(v);
    }

    static void access$2800(SmartRebalanceActivity activity, Void v) {
        activity.onRetryClick(v);
    }

    /**
     * The bar of the model's funds: one badge each; a tap leaves a fund out or takes it back.
     */
    static class ItemHolder {
        final SmartRebalanceActivity activity;
        final LinearLayout container;

        ItemHolder(SmartRebalanceActivity activity, LinearLayout container) {
            this.activity = activity;
            this.container = container;
        }

        /**
         * Earlier badge views are removed first so a reload leaves no duplicates; each badge then
         * gets its inflated view, a click subscription and a task posted to that view.
         */
        void bind(List<Badge> items) {
            container.removeAllViews();
            for (Badge badge : items) {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_home_tag, container, false);
                container.addView(view);
                badge.setView(view);
                RxView.clicks(view).subscribe(SmartRebalanceDataConsumer.create(this, badge));
                view.post(SmartRebalanceDataRunnable.create(this, badge));
            }
        }

        /**
         * Flips the selection through the manager, not on the badge itself.
         */
        void toggle(Badge badge) {
            if (badge.isSelected()) {
                activity.manager.deselect(badge);
            } else {
                activity.manager.select(badge);
            }
        }

        void show(Badge badge) {
            // The badge's view, once laid out, is scrolled into sight when it is the first.
            if (container.indexOfChild(badge.getView()) == 0 && container.getParent() instanceof View) {
                ((View) container.getParent()).scrollTo(0, 0);
            }
            // Records the view's width on the badge; before layout, getWidth returns 0.
            badge.setWidth(badge.getView().getWidth());
        }
    }
}
