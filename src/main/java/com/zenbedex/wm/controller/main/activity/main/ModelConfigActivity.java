/*
 * Loads one model portfolio, builds one Series per asset class, and shows a list made of the
 * chart, the class labels, the class rows and an amount summary, then leads the user to a
 * purchase. loadData fetches all models and keeps the one whose id came in the intent.
 * onModelLoaded then starts two more requests, the back test and the minimum amount, and each
 * success handler rebuilds the rows itself. The amount box, the fund picker and reset change
 * fields that showRows reads (seriesList, amount, chart, order), and showRows rebuilds the list
 * from them. onBuyClick checks the amount against minAmount before the confirm dialog, and
 * startPurchase turns each series that has a picked fund into a purchase line.
 */
package com.zenbedex.wm.controller.main.activity.main;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.R;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model2.ChartConfig;
import com.zenbedex.wm.api.model2.Fund;
import com.zenbedex.wm.api.model2.Group;
import com.zenbedex.wm.api.model2.Order;
import com.zenbedex.wm.api.model2.Series;
import com.zenbedex.wm.api.model3.DailyReturn;
import com.zenbedex.wm.api.response.BacktestResponse;
import com.zenbedex.wm.api.response.HoldingsRequest;
import com.zenbedex.wm.api.response.InitialAmountResponse;
import com.zenbedex.wm.api.response.ModelListResponse;
import com.zenbedex.wm.api.response.ModelPortfolio;
import com.zenbedex.wm.api.response.RecommendedFund;
import com.zenbedex.wm.b.bean.TextPairBean;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.fund.FundDetailActivity;
import com.zenbedex.wm.controller.main.adapter.row.ChartRow;
import com.zenbedex.wm.controller.main.adapter.row.DetailListAdapter;
import com.zenbedex.wm.controller.main.adapter.row.DropDownRow;
import com.zenbedex.wm.controller.main.adapter.row.IntRow;
import com.zenbedex.wm.controller.main.adapter.row.LabelRow;
import com.zenbedex.wm.controller.riskassess.RiskAssessActivity;
import com.zenbedex.wm.controller.riskassess.component.RiskLevelHelper;
import com.zenbedex.wm.controller.trade.ModelPurchaseActivity;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;
import com.zenbedex.wm.wrapper.chart.render.LineChartData;
import com.zenbedex.wm.wrapper.chart.render.LineChartDataBuilder;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import com.zenbedex.base.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Configures a model portfolio for an investment: its back-tested chart, its asset classes with
 * their weights, one fund picked for each class among those recommended, the amount to invest
 * shared out by the weights, and the minimum the picked funds allow. "Invest" hands the lines on to
 * ModelPurchaseActivity.
 */
public class ModelConfigActivity extends BaseActivity {

    /**
     * Intent keys; createIntent fills them from the Order's id and symbol.
     */
    public static final String EXTRA_MODEL_ID = "model_id";
    public static final String EXTRA_MODEL_NAME = "model_name";

    /** Row types of the list. */
    static final int TYPE_CHART = 1;
    static final int TYPE_LABELS = 2;
    static final int TYPE_FUND = 3;
    static final int TYPE_SUMMARY = 4;

    private String modelId;
    private String modelName;
    /**
     * Written by findModel while the models are mapped, before onModelLoaded reads it for the risk
     * check.
     */
    private String modelRiskLevel;
    /**
     * Null until the model loads, and showRows leaves out the label row until then.
     */
    private Order order;
    /**
     * Final, and cleared and refilled by showRows, because it is the list handed to the adapter.
     */
    private final List<ErrorResponse> rows = new ArrayList<>();
    /**
     * One Series per asset class, in the model's order; a series' count is the index of its picked
     * recommended fund, and the picker marks that index.
     */
    private final ArrayList<Series> seriesList = new ArrayList<>();
    private DetailListAdapter adapter;
    private ChartConfig chart;
    /**
     * The last amount shared out by applyAmount; 0 means none, and the summary row then shows
     * "--".
     */
    private double amount;
    /**
     * 0 until the minimum-amount request answers, and 0 again if that response has no data.
     */
    private double minAmount;

    private RecyclerView recyclerView;
    private EditText amountInput;
    private TextView minAmountText;
    private TextView buyButton;
    private TextView resetButton;
    private View helpButton;
    private FailedOrEmptyLayout failedOrEmptyLayout;

    /**
     * The model's id and symbol travel as extras, and initContent reads them back.
     */
    public static Intent createIntent(Context context, Order order) {
        return new Intent(context, ModelConfigActivity.class)
                .putExtra(EXTRA_MODEL_ID, order.getId())
                .putExtra(EXTRA_MODEL_NAME, order.getSymbol());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_model_config;
    }

    @Override
    protected void initContent() {
        // Both extras are null if the activity was started without them; the title then falls back
        // to the generic text.
        modelId = getIntent().getStringExtra(EXTRA_MODEL_ID);
        modelName = getIntent().getStringExtra(EXTRA_MODEL_NAME);
        if (titleText != null) {
            titleText.setText(modelName != null ? modelName : getString(R.string.model_config_title));
        }
        recyclerView = findViewById(R.id.recyclerView);
        amountInput = findViewById(R.id.et_amount);
        minAmountText = findViewById(R.id.tv_min_amount);
        buyButton = findViewById(R.id.tv_buy_portfolio);
        resetButton = findViewById(R.id.tv_reset);
        helpButton = findViewById(R.id.iv_help);
        failedOrEmptyLayout = findViewById(R.id.failed_or_empty_layout);
        // The adapter gets the rows list, and a row handler is registered for each kind of row.
        adapter = new DetailListAdapter(this, rows);
        adapter.setOnItemClickListener(new ChartRow(TYPE_CHART));
        adapter.setOnItemClickListener(new LabelRow(this, 5));
        adapter.setOnItemClickListener(new DropDownRow(TYPE_FUND));
        adapter.setOnItemClickListener(new IntRow(TYPE_SUMMARY));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        amountInput.setOnEditorActionListener(ModelConfigEditorActionListener.create(this));
        // Each button sends its clicks to its own consumer.
        RxView.clicks(buyButton).subscribe(ModelConfigResultConsumer.create(this));
        RxView.clicks(resetButton).subscribe(ModelConfigResultConsumerP.create(this));
        RxView.clicks(helpButton).subscribe(ModelConfigResultConsumerR.create(this));
        // Retry on the failed state runs the task from ModelConfigTaskN.create.
        failedOrEmptyLayout.setReloadAction(ModelConfigTaskN.create(this));
        if (hintText != null) {
            // The default products of the classes, for reference.
            hintText.setText(R.string.model_config_default_title);
            hintText.setVisibility(View.VISIBLE);
            // hintText can be null; when present it becomes a link to the default products page.
            hintText.setOnClickListener(v -> startActivity(ModelConfigDefaultActivity.createIntent(this)));
        }
    }

    /**
     * The model, by its id among the models.
     */
    @Override
    protected void loadData() {
        failedOrEmptyLayout.showLoading();
        // findModel runs inside map before observeOn, so it runs on the io thread. Its
        // IllegalStateException ends the stream in the error consumer instead of the success one.
        subscribeAll(ApiClient.getFavoriteService().getModelApi().getModels()
                .subscribeOn(Schedulers.io())
                .map(this::findModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ModelConfigAcceptorG.create(this), ModelConfigAcceptorI.create(this)));
    }

    private Order findModel(ModelListResponse response) {
        if (response.getData() != null) {
            for (ModelPortfolio portfolio : response.getData()) {
                // The id is checked for null before comparing. The first match wins, so any later
                // model with the same id is ignored.
                if (portfolio.getId() != null && portfolio.getId().equals(modelId)) {
                    modelRiskLevel = portfolio.getRiskLevel();
                    return new Order(portfolio);
                }
            }
        }
        // Also reached when the response has no data, so an empty answer counts as an error too.
        throw new IllegalStateException("model " + modelId + " not found");
    }

    /**
     * The model is in: one row per asset class with its first recommended fund picked, then its
     * back test and the minimum amount.
     */
    private void onModelLoaded(Order model) {
        order = model;
        // Cleared first so that a reload replaces the classes instead of adding to them.
        seriesList.clear();
        for (Fund fund : model.getItems()) {
            // The second argument is the series' index in seriesList, 0, 1, 2 and so on in model
            // order.
            Series series = new Series(TYPE_FUND, seriesList.size()).setFund(fund).setParent(ModelConfigCallbackS.create(this));
            // The fund's holdings become the weight that applyAmount multiplies by and
            // loadMinAmount sends.
            series.setWeight(fund.getHoldings());
            // Index 0 means the first recommended fund stays picked until the user chooses
            // another.
            series.setCount(0);
            seriesList.add(series);
        }
        failedOrEmptyLayout.hide();
        // The current amount (0 on first load) goes to ModelConfigListTask with the new series, as
        // onAmountEntered and onResetClick do with theirs.
        ModelConfigListTask.create(this, seriesList, amount).run();
        // The back test and the minimum amount load side by side. Both success handlers call
        // showRows, which rebuilds everything from the fields, so the order in which they arrive
        // does not matter.
        loadBacktest();
        loadMinAmount();
        // A model above the user's risk level is bought at the user's own risk.
        String userLevel = UserProfile.getInstance().getRiskLevel();
        // The dialog needs a valid user level and a known model level. Levels compare as integers,
        // with 0 as the fallback given to parseIntOrDefault: a model at "4" and a user at "3"
        // raise the dialog.
        if (RiskLevelHelper.isValidLevel(userLevel) && modelRiskLevel != null
                && NumberUtil.parseIntOrDefault(modelRiskLevel, 0) > NumberUtil.parseIntOrDefault(userLevel, 0)) {
            new BottomListDialog(this, R.layout.unified_dialog_two_button)
                    .setText(R.id.tv_hint, R.string.model_config_high_risk)
                    .setText(R.id.tv_left_btn, R.string.text_cancel)
                    .setText(R.id.tv_right_btn, R.string.text_assess_again)
                    .setOnClick(R.id.tv_left_btn, null)
                    .setOnClick(R.id.tv_right_btn, ModelConfigTaskO.create(this))
                    .show();
        }
    }

    private void onModelError(Throwable error) {
        ErrorHandler.logError(error);
        // The list stays empty behind the failed state; the reload action for it is set in
        // setupListeners.
        failedOrEmptyLayout.showFailed();
    }

    private void loadBacktest() {
        subscribeAll(ApiClient.getFavoriteService().getModelApi().getBacktest(modelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ModelConfigAcceptorJ.create(this), ModelConfigAcceptorT.create(this)));
    }

    /**
     * The chart: the monthly returns, and the return they add up to month by month (both as
     * fractions, which the row's renderer shows as percents).
     */
    private void onBacktestLoaded(BacktestResponse response) {
        // A response without data leaves returns null, and the growth line is built only when the
        // builder yields chart data.
        List<DailyReturn> returns = response.getData() != null ? response.getData().getMonthlyReturns() : null;
        LineChartData monthly = LineChartDataBuilder.fromItems(returns);
        LineChartData growth = null;
        if (monthly != null) {
            growth = new LineChartData();
            // Compounds month by month: returns of 0.02 and then -0.01 give value 1.02 and then
            // 1.0098, so the totals are 0.02 and 0.0098.
            double value = 1;
            // Sentinels, so the first total sets both bounds.
            float min = Float.MAX_VALUE;
            float max = -Float.MAX_VALUE;
            for (int i = 0; i < monthly.getPoints().size(); i++) {
                value *= 1 + monthly.getPoints().get(i).getVal();
                float total = (float) (value - 1);
                growth.getLabels().add(monthly.getLabels().get(i));
                // The x index i matches the label added at the same index.
                growth.getPoints().add(new com.zenbedex.chart.data.ChartEntry(total, i));
                min = Math.min(min, total);
                max = Math.max(max, total);
            }
            // The growth line's value range runs from its lowest to its highest cumulative total.
            growth.setMinValue(min).setMaxValue(max);
        }
        chart = new ChartConfig(TYPE_CHART)
                .setTitle(getString(R.string.model_config_chart_title))
                .setLabel(response.getData() != null ? getString(R.string.model_config_chart_label,
                        response.getData().getReturn10Year(), response.getData().getVolatility10Year()) : "")
                .setXAxis(monthly)
                .setYAxis(growth);
        showRows();
    }

    private void onBacktestError(Throwable error) {
        ErrorHandler.logError(error);
        // Without a chart the list still shows, just without the chart row.
        chart = null;
        showRows();
    }

    /**
     * The least the picked funds take, given their weights.
     */
    private void loadMinAmount() {
        List<HoldingsRequest.Holding> holdings = new ArrayList<>();
        // Series with no picked fund are left out of the request.
        for (Series series : seriesList) {
            RecommendedFund fund = series.getPosition();
            if (fund != null) {
                // Each holding carries the fund's minimum, its product id and the class weight,
                // all as strings.
                holdings.add(new HoldingsRequest.Holding(String.valueOf(fund.getMinInitialInvestmentAmount()),
                        fund.getProductId(), String.valueOf(series.getWeight())));
            }
        }
        // With nothing to send, no request goes out and the minimum text keeps whatever it showed.
        if (holdings.isEmpty()) {
            return;
        }
        subscribeAll(ApiClient.getFavoriteService().getModelApi().createInitialAmount(new HoldingsRequest(holdings))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ModelConfigAcceptorU.create(this), ModelConfigAcceptorV.create(this)));
    }

    private void onMinAmountLoaded(InitialAmountResponse response) {
        minAmount = response.getData() != null ? response.getData().getMinInitialInvestAmount() : 0;
        // format gives two decimals with grouping, so 12345.6 shows as 12,345.60.
        minAmountText.setText(getString(R.string.model_config_min_amount, format(minAmount)));
        showRows();
    }

    private void onMinAmountError(Throwable error) {
        ErrorHandler.logError(error);
        // minAmount keeps its previous value, 0 if none ever loaded, so onBuyClick then checks
        // only for a positive amount.
        minAmountText.setText(R.string.model_config_min_amount_unknown);
    }

    /**
     * The amount is shared out by the weights.
     */
    void applyAmount(ArrayList list, double ratio) {
        // ratio is the whole amount. It is stored before the shares are set, so the summary row
        // shows it.
        amount = ratio;
        for (Object item : list) {
            Series series = (Series) item;
            // Each share is the amount times the weight: with weights 0.4 and 0.6, 10000 splits
            // into 4000 and 6000. The list must hold only Series, or the cast throws.
            series.setRatio(ratio * series.getWeight());
        }
        showRows();
    }

    /**
     * The fund at index is picked for the asset class.
     */
    void onFundPicked(int index, Series plan) {
        // index is a position in the class's recommended funds. The minimum is asked for again
        // because the picked funds changed.
        plan.setCount(index);
        showRows();
        loadMinAmount();
    }

    /**
     * The rows: chart, asset class labels, one row per class, the summary.
     */
    private void showRows() {
        // Rebuilt from scratch in a fixed order: the chart if there is one, the class labels once
        // the model is in, the class rows, then the summary.
        rows.clear();
        if (chart != null) {
            rows.add(chart);
        }
        if (order != null) {
            rows.add(new Group(TYPE_LABELS).setMembers(order.getCachedItems()));
        }
        rows.addAll(seriesList);
        // The summary shows "--" while no positive amount is set.
        TextPairBean summary = new TextPairBean(getString(R.string.model_config_total), amount > 0 ? format(amount) : "--");
        summary.setType(TYPE_SUMMARY);
        rows.add(summary);
        // The adapter is notified through a posted runnable, so the refresh runs after the current
        // callback instead of inside it.
        recyclerView.post(ModelConfigRefreshRunnable.create(this));
    }

    void refreshRows() {
        adapter.notifyDataSetChanged();
    }

    private static String format(double value) {
        // Locale.US gives comma grouping and a dot decimal in every device locale.
        return String.format(Locale.US, "%,.2f", value);
    }

    /**
     * The amount typed in is shared out once the user is done with it.
     */
    boolean onAmountEntered(TextView view, int actionId) {
        // Only Done and IME_NULL (the Enter key) apply the amount. Any other action returns false
        // and is left to the default handling.
        if (actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_NULL) {
            return false;
        }
        // A NaN result from parsing counts as 0.
        double entered = NumberUtil.parseDoubleSafe(view.getText().toString());
        ModelConfigListTask.create(this, seriesList, Double.isNaN(entered) ? 0 : entered).run();
        // Returning true consumes the editor action.
        return true;
    }

    /**
     * "Invest": the amount must reach the minimum; the user confirms the lines.
     */
    private void onBuyClick(Void v) {
        // An amount that was typed but not yet applied with Done is applied here first, when it
        // differs from the stored one; a NaN parse keeps the stored amount.
        double entered = NumberUtil.parseDoubleSafe(amountInput.getText().toString());
        if (!Double.isNaN(entered) && entered != amount) {
            ModelConfigListTask.create(this, seriesList, entered).run();
        }
        // Zero or negative amounts are refused even when no minimum is known. With minAmount 5000,
        // an amount of 3000 is refused and the message shows the minimum.
        if (amount <= 0 || amount < minAmount) {
            showMessage(getString(R.string.model_config_min_amount, format(minAmount)));
            return;
        }
        new BottomListDialog(this, R.layout.unified_dialog_two_button)
                .setText(R.id.tv_hint, getString(R.string.model_config_confirm, format(amount)))
                .setText(R.id.tv_left_btn, R.string.text_cancel)
                .setText(R.id.tv_right_btn, R.string.text_confirm)
                .setOnClick(R.id.tv_left_btn, null)
                .setOnClick(R.id.tv_right_btn, ModelConfigTaskM.create(this))
                .show();
    }

    /**
     * The lines of the purchase: each class's picked fund with its weight and its share of the amount.
     */
    private void startPurchase() {
        ArrayList<AmountDetail> items = new ArrayList<>();
        for (Series series : seriesList) {
            // Classes with no picked fund get no purchase line.
            RecommendedFund fund = series.getPosition();
            if (fund != null) {
                items.add(new AmountDetail(fund.getProductId(), AmountDetail.TradeType.Purchase)
                        .setName(fund.getChineseName() != null ? fund.getChineseName() : fund.getName())
                        .setCurrency(fund.getCurrency())
                        .setWeight(series.getWeight())
                        .setAmount(series.getRatio()));
            }
        }
        startActivity(ModelPurchaseActivity.createIntent(this, items, amount, modelId));
    }

    /**
     * "Reset": the first fund of each class again, and no amount.
     */
    private void onResetClick(Void v) {
        for (Series series : seriesList) {
            // Back to index 0, the first recommended fund of each class.
            series.setCount(0);
        }
        amountInput.setText("");
        // The amount 0 goes to ModelConfigListTask together with the series.
        ModelConfigListTask.create(this, seriesList, 0).run();
        loadMinAmount();
    }

    private void onHelpClick(Void v) {
        new BottomListDialog(this, R.layout.unified_dialog_single_button)
                .setText(R.id.tv_hint, R.string.model_config_help)
                .setText(R.id.tv_btn, R.string.verification_i_know)
                .setOnClick(R.id.tv_btn, null)
                .show();
    }

    /**
     * A class's row was tapped: its recommended funds to pick from.
     */
    private void onSeriesClick(Series series) {
        Fund fund = series.getFund();
        // With no fund or no recommended funds, no picker opens.
        if (fund == null || fund.getRecommendedFunds() == null || fund.getRecommendedFunds().isEmpty()) {
            return;
        }
        // Inflated with no parent, because the dialog takes the view as its content.
        View content = LayoutInflater.from(this).inflate(R.layout.dialog_model_fund_picker, null);
        BottomListDialog dialog = new BottomListDialog(this, content);
        // The holder fills the dialog before it shows and handles the dialog's taps.
        ItemHolder holder = new ItemHolder(this, series, dialog, content);
        holder.bind();
        dialog.show();
    }

    private void onAssessAgain() {
        startActivity(RiskAssessActivity.newIntent(this));
    }

    /**
     * Static forwarders to the private methods, each taking the activity as its first argument.
     */
    static void access$2600(ModelConfigActivity activity, Order model) {
        activity.onModelLoaded(model);
    }

    static void access$2700(ModelConfigActivity activity, Throwable error) {
        activity.onModelError(error);
    }

    static void access$2800(ModelConfigActivity activity, BacktestResponse response) {
        activity.onBacktestLoaded(response);
    }

    static void access$2900(ModelConfigActivity activity, Throwable error) {
        activity.onBacktestError(error);
    }

    static void access$3000(ModelConfigActivity activity, InitialAmountResponse response) {
        activity.onMinAmountLoaded(response);
    }

    static void access$3100(ModelConfigActivity activity, Throwable error) {
        activity.onMinAmountError(error);
    }

    static void access$3200(ModelConfigActivity activity, Void v) {
        activity.onBuyClick(v);
    }

    static void access$3300(ModelConfigActivity activity, Void v) {
        activity.onResetClick(v);
    }

    static void access$3400(ModelConfigActivity activity, Void v) {
        activity.onHelpClick(v);
    }

    static void access$3500(ModelConfigActivity activity, Series series) {
        activity.onSeriesClick(series);
    }

    static void access$3600(ModelConfigActivity activity) {
        activity.startPurchase();
    }

    static void access$3700(ModelConfigActivity activity) {
        activity.loadData();
    }

    static void access$3800(ModelConfigActivity activity) {
        activity.onAssessAgain();
    }

    /**
     * The picker of one asset class's fund: one line per recommended fund, the picked one marked;
     * a tap picks a fund, a long tap shows its minimum, the arrow opens the fund.
     */
    static class ItemHolder {
        /**
         * All four are set once in the constructor; series is the class whose pick the dialog
         * changes.
         */
        final ModelConfigActivity activity;
        final Series series;
        final BottomListDialog dialog;
        final View content;

        ItemHolder(ModelConfigActivity activity, Series series, BottomListDialog dialog, View content) {
            this.activity = activity;
            this.series = series;
            this.dialog = dialog;
            this.content = content;
        }

        void bind() {
            ((TextView) content.findViewById(R.id.tv_title)).setText(series.getFund().getName());
            LinearLayout list = content.findViewById(R.id.linear_layout_container);
            List<RecommendedFund> funds = series.getFund().getRecommendedFunds();
            for (int i = 0; i < funds.size(); i++) {
                RecommendedFund fund = funds.get(i);
                View line = LayoutInflater.from(activity).inflate(R.layout.item_model_fund_option, list, false);
                TextView name = line.findViewById(R.id.tv_fund_name);
                name.setText(TextUtils.isEmpty(fund.getChineseName()) ? fund.getName() : fund.getChineseName());
                // The line at the series' current count is marked as selected.
                name.setSelected(i == series.getCount());
                // Copied to a final local so that each line's listeners keep their own index.
                final int position = i;
                // A tap goes to the callback from ModelConfigCallbackW.create, along with this
                // line's index.
                line.setOnClickListener(v -> ModelConfigCallbackW.create(this, position).accept(v));
                line.setOnLongClickListener(v -> {
                    ModelConfigCallbackX.create(this, position).accept(v);
                    // Returning true consumes the long tap, so no click follows it.
                    return true;
                });
                // The arrow's callback gets the fund itself instead of its index.
                line.findViewById(R.id.iv_top).setOnClickListener(v -> ModelConfigCallbackY.create(this, fund).accept(v));
                list.addView(line);
            }
        }

        void select(int position) {
            // The dialog closes before the index and the series are handed to
            // ModelConfigIndexTask.
            dialog.dismiss();
            ModelConfigIndexTask.create(activity, position, series).run();
        }

        void preview(int position) {
            // position indexes the same recommended list that bind drew from, so it is in range
            // for any line built there.
            RecommendedFund fund = series.getFund().getRecommendedFunds().get(position);
            ((TextView) content.findViewById(R.id.tv_hint)).setText(activity.getString(R.string.model_config_fund_min,
                    fund.getCurrency(), format(fund.getMinInitialInvestmentAmount())));
        }

        void open(RecommendedFund info) {
            // The detail page gets the product id and the plain name, not the Chinese one.
            activity.startActivity(FundDetailActivity.createIntent(activity, info.getProductId(), info.getName()));
        }
    }
}
