/*
 * Shows one held fund as a list of rows: a summary, detail rows for its figures, a trade records
 * row and a refresh row. loadHoldings fetches the user's holdings, picks the one whose product id
 * equals the "fundId" argument, and has bindProduct turn it into rows. showRecords puts those rows
 * in the adapter, then asks for the order count, which handleDetail writes into the trade records
 * row. The chosen holding is shared through the static HoldingDetailActivity.fundInfo, and
 * selectProduct copies it to ItemTradeRecordActivity.tradeInfo before opening the orders screen.
 * The access$ methods give the helper objects built in initData and showRecords a way into the
 * private members.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.Holding;
import com.zenbedex.wm.api.model3.OrderResponse;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment;
import com.zenbedex.wm.controller.main.pages.SectionSelector;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

import java.util.List;
import android.support.v7.widget.LinearLayoutManager;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.model3.HoldingQueryParams;
import com.zenbedex.wm.api.model3.OrderQueryParams;
import com.zenbedex.wm.api.service.account.AccountStore;
import com.zenbedex.wm.b.bean.NamedItemBean;
import com.zenbedex.wm.b.bean.RecordBean;
import com.zenbedex.wm.b.bean.TextPairBean;
import com.zenbedex.wm.controller.main.activity.mine.HoldingDetailActivity;
import com.zenbedex.wm.controller.main.activity.mine.ItemTradeRecordActivity;
import com.zenbedex.wm.controller.main.pages.DetailSection;
import com.zenbedex.wm.controller.main.pages.HeaderSection;
import com.zenbedex.wm.controller.main.pages.KeySection;
import com.zenbedex.base.util.ToastBuilder;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;

public class HoldingDetailFragment extends BaseLoadingFragment {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * The rows on screen. initViews starts this as the empty list the adapter is built with;
     * bindProduct replaces it as a whole, and handleDetail changes one element in place.
     */
    private List<ErrorResponse> records;
    private int pageIndex;
    private SectionSelector adapter;

    // Registers the methods whose bodies are supplied natively
    static {
        fixHelper.fixfunc(new int[]{2010, 2011, 2012, 2013, 2014, 2015, 2016, 2017, 2018, 2019, 2020, 2021});
    }

    /**
     * The args value is not read. found starts as the holding already stored in
     * HoldingDetailActivity.fundInfo, and the loop overwrites it with each holding whose product
     * id equals fundId, so with duplicate ids the last one wins. For example, fundId "F1" with
     * holdings [F2, F1] selects the second. A missing list, or no match, keeps the stored holding.
     */
    private b.a.w loadHoldings(ChangePwdTrigger args) throws Exception {
        // The holding of the fund, from the holdings now.
        String fundId = getArguments() != null ? getArguments().getString("fundId") : null;
        return ApiClient.getAccountClient().getPortfolioApi()
                .getHoldings(AccountStore.getInstance().getUserId(), new HoldingQueryParams().build())
                .b(response -> {
                    Holding found = HoldingDetailActivity.fundInfo;
                    if (response.getData() != null && response.getData().getHoldingList() != null) {
                        for (Holding holding : response.getData().getHoldingList()) {
                            if (holding.getProductId() != null && holding.getProductId().equals(fundId)) {
                                found = holding;
                            }
                        }
                    }
                    // found is null only when nothing was stored in fundInfo and no holding
                    // matched; the load then fails with the fund id in the message.
                    if (found == null) {
                        throw new IllegalStateException("no holding of " + fundId);
                    }
                    // bindProduct also writes found back into HoldingDetailActivity.fundInfo, so a
                    // later reload that finds no match falls back to this holding.
                    bindProduct(found);
                    return getRecords();
                });
    }

    /**
     * These static methods forward to private or protected members. The ones whose target declares
     * Exception pass any throwable on unchecked through rethrow$.
     */
    static void access$3300(HoldingDetailFragment fragment) {
        fragment.initData();
    }

    // The trade records row, whose label gets the number of orders.
    private NamedItemBean recordsKey;

    static b.a.w access$2600(HoldingDetailFragment fragment, ChangePwdTrigger args) {
        try {
            return fragment.loadHoldings(args);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * loadHoldings reads the fund id back under the same "fundId" key. A fragment made without it
     * matches no holding by id and depends on HoldingDetailActivity.fundInfo alone.
     */
    public static HoldingDetailFragment newInstance(String fundId) {
        HoldingDetailFragment fragment = new HoldingDetailFragment();
        Bundle args = new Bundle();
        args.putString("fundId", fundId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds nine rows in a fixed order and assigns them to records without telling the adapter,
     * which is updated only when showRecords runs. The price row gets a null value when the
     * holding has no price object; otherwise it reads the value followed by the date in brackets.
     * The action rows carry this product in their targets.
     */
    private void bindProduct(Holding product) {
        // The holding's figures: its value first, then what it is made of.
        HoldingDetailActivity.fundInfo = product;
        List<ErrorResponse> rows = new ArrayList<>();
        RecordBean summary = new RecordBean(product.getName()).withEnabled(true);
        summary.setType(SectionSelector.TYPE_SUMMARY);
        summary.setIndex(product.getAmount() + " " + product.getCurrency());
        rows.add(summary);
        rows.add(detail(R.string.holding_detail_quantity, product.getQuantity()));
        rows.add(detail(R.string.holding_detail_available, product.getAvailableQuantity()));
        rows.add(detail(R.string.holding_detail_average_cost, product.getAverageCost()));
        rows.add(detail(R.string.holding_detail_price, product.getPrice() != null
                ? product.getPrice().getValue() + " (" + product.getPrice().getDate() + ")" : null));
        rows.add(detail(R.string.holding_detail_gain, product.getGainloss()));
        rows.add(detail(R.string.holding_detail_fees, product.getSubscriptionFee() + " / " + product.getRedemptionFee()));
        recordsKey = new NamedItemBean(SectionSelector.TYPE_KEY, getString(R.string.holding_detail_records))
                .withTarget(HoldingDetailRefreshAction.create(this, product));
        rows.add(recordsKey);
        NamedItemBean refresh = new NamedItemBean(SectionSelector.TYPE_KEY, getString(R.string.holding_detail_refresh))
                .withTarget(HoldingDetailUpdateAction.create(this, product));
        rows.add(refresh);
        records = rows;
    }

    /**
     * Every figure row is built here, so all of them share the detail row type. The value is
     * passed on as given, including null.
     */
    private TextPairBean detail(int name, String value) {
        TextPairBean row = new TextPairBean(getString(name), value);
        row.setType(SectionSelector.TYPE_DETAIL);
        return row;
    }

    /**
     * The row's position is looked up before recordsKey is reassigned, because indexOf compares
     * against the old object. The new row keeps the old target, and only its label changes, to
     * holding_detail_records_count with the count filled in (for example 5). Nothing happens when
     * bindProduct has not run or the response has no count. If the old row is no longer in
     * records, only the field changes.
     */
    private void handleDetail(OrderResponse response) throws Exception {
        // The number of orders on the trade records row.
        String count = response.getData() != null ? response.getData().getCount() : null;
        if (recordsKey != null && count != null) {
            int at = records.indexOf(recordsKey);
            recordsKey = new NamedItemBean(SectionSelector.TYPE_KEY, getString(R.string.holding_detail_records_count, count))
                    .withTarget(recordsKey.getTarget());
            if (at >= 0) {
                records.set(at, recordsKey);
                adapter.setItems(records);
            }
        }
    }

    static void access$2700(HoldingDetailFragment fragment, Holding product) {
        fragment.selectProduct(product);
    }

    static void access$2800(HoldingDetailFragment fragment, OrderResponse response) {
        try {
            fragment.handleDetail(response);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void access$2900(HoldingDetailFragment fragment, Throwable error) {
        try {
            fragment.handleError(error);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void access$3000(HoldingDetailFragment fragment, List records) {
        try {
            fragment.showRecords(records);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Shows the given rows and hides the loading view before the count request starts, so the page
     * is usable while the count is still loading. A count goes to HoldingDetailRefreshConsumer. A
     * failed count is only logged through access$3200 and leaves the page as it is.
     */
    private void showRecords(List records) throws Exception {
        adapter.setItems((List<ErrorResponse>) records);
        hideLoading();
        // and then how many orders the account has
        bindFragmentSubscriptions(ApiClient.getAccountClient().getTradeOrderApi().getOrderCount(new OrderQueryParams().build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HoldingDetailRefreshConsumer.create(this), error -> access$3200(error)));
    }

    /**
     * The static field has to be set before startActivity, because the trade records screen
     * filters its orders by ItemTradeRecordActivity.tradeInfo.
     */
    private void selectProduct(Holding product) {
        // The orders of the fund.
        ItemTradeRecordActivity.tradeInfo = product;
        startActivity(new android.content.Intent(getContext(), ItemTradeRecordActivity.class));
    }

    static void access$3100(HoldingDetailFragment fragment, Holding product) {
        fragment.bindProduct(product);
    }

    /**
     * Without a context, for example once the fragment is detached, the message is dropped.
     */
    private void showMessage(String msg) {
        if (getContext() != null) {
            ToastBuilder.makeText(getContext(), msg).show();
        }
    }

    static void access$3200(Throwable error) {
        try {
            logRecordError(error);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Handles failure of the order count request only: the error is traced and logged, and the
     * user sees nothing.
     */
    private static void logRecordError(Throwable error) throws Exception {
        LogFacade.trace("Trade Record Count response failed. " + error.getMessage());
        ErrorHandler.logError(error);
    }

    /**
     * A toast is used only when the base class provides no failed-or-empty layout.
     */
    private void handleError(Throwable error) throws Exception {
        ErrorHandler.logError(error);
        if (mFailedOrEmptyLayout != null) {
            mFailedOrEmptyLayout.showFailed();
        } else {
            showMessage(getString(R.string.mine_load_failed));
        }
    }

    /**
     * Never returns null, so a caller that runs before any rows exist receives an empty list.
     */
    private List<ErrorResponse> getRecords() {
        return records != null ? records : new ArrayList<ErrorResponse>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_item_trade_record;
    }

    @Override
    protected void initViews() {
        // An empty list is created here so the adapter has something to draw before the first load
        // finishes.
        records = new ArrayList<>();
        adapter = new SectionSelector(getContext(), records);
        adapter.setOnItemClickListener(new HeaderSection(getContext()));
        adapter.setOnItemClickListener(new DetailSection(getContext()));
        adapter.setOnItemClickListener(new KeySection(getContext()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        if (mFailedOrEmptyLayout != null) {
            // A retry runs the whole load again, holding lookup included.
            mFailedOrEmptyLayout.setReloadAction(this::initData);
        }
    }

    @Override
    protected void initData() {
        // Single.just emits on the io scheduler because of subscribeOn, so the work in
        // HoldingDetailMapper runs off the main thread. Results return on the main thread to
        // HoldingDetailSuccessConsumer or HoldingDetailErrorConsumer.
        showLoading();
        bindFragmentSubscriptions(Single.just(ChangePwdTrigger.INSTANCE)
                .subscribeOn(Schedulers.io())
                .flatMap(HoldingDetailMapper.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HoldingDetailSuccessConsumer.create(this), HoldingDetailErrorConsumer.create(this)));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged and
        // the method never returns. The RuntimeException return type only lets callers write throw
        // rethrow$(...) so their code compiles as ending there.
        throw (T) thrown;
    }
}
