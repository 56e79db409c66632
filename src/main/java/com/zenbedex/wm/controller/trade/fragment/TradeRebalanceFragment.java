/*
 * Lists the trades of a rebalance, sells first, then buys, then the rest, with an agreement row
 * last, and lets the user confirm them. initViews sorts the AmountDetail list from the arguments
 * and requests the security details of its product ids. mapFundList then writes each matching
 * fund's name, currency and price into the lines in place, and showLines builds the rows. The
 * action button stays off while loading and whenever the agreement is unchecked. A tap opens a
 * yes/no dialog, and a yes with the agreement checked reaches the host's onConfirm through
 * handleResult.
 */
package com.zenbedex.wm.controller.trade.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment;
import com.zenbedex.wm.controller.trade.items.binding.order.OrderListAdapter;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;
import com.zenbedex.wm.model.entity.FundInfo;
import com.zenbedex.wm.fund.response.FundListResponse;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import b.a.s;

import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.util.NumberUtil;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.controller.trade.TradeRebalanceActivity;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountModel;
import com.zenbedex.wm.controller.trade.items.binding.checked.CheckedTradeBinder;
import com.zenbedex.wm.controller.trade.items.binding.order.OrderActionBinder;
import com.zenbedex.wm.portfolio.trade.view.OrderFormView;
import com.zenbedex.wm.wrapper.message.MessageHelper;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import java.util.ArrayList;
import java.util.List;

public class TradeRebalanceFragment extends BaseLoadingFragment {
    @BindView(R.id.rvList)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvAction)
    TextView mTvAction;

    /**
     * Set in onCreate and never null after it; it is sorted and enriched in place, so the rows
     * hold the same objects.
     */
    private List<AmountDetail> tradeInfos;
    private OrderListAdapter presenter;
    private List<FundInfo> funds;

    /**
     * The type of the agreement row.
     */
    static final int TYPE_AGREEMENT = 1;

    /**
     * The adapter keeps this same list, so it is changed in place; it holds one OrderFormView per
     * line, then the agreement.
     */
    private List<ErrorResponse> rows;
    /**
     * Its selected state gates the action button and is checked again in requestRebalance.
     */
    private AmountModel agreement;

    static {
        fixHelper.fixfunc(new int[]{5910, 5911, 5912, 5913, 5914, 5915, 5916, 5917, 5918, 5919, 5920, 5921, 5922, 5923,
                5924, 5925, 5926, 5927});
    }

    public TradeRebalanceFragment() {
    }

    public static TradeRebalanceFragment newInstance(List<AmountDetail> tradeInfos) {
        TradeRebalanceFragment fragment = new TradeRebalanceFragment();
        Bundle bundle = new Bundle();
        // The list must be an ArrayList, or this cast throws ClassCastException.
        bundle.putParcelableArrayList("tradeInfos", (ArrayList) tradeInfos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments and a missing key both give an empty list, so later loops never meet
        // null.
        tradeInfos = getArguments() == null ? null : getArguments().<AmountDetail>getParcelableArrayList("tradeInfos");
        if (tradeInfos == null) {
            tradeInfos = new ArrayList<>();
        }
        funds = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade_rebalance;
    }

    @Override
    /**
     * The lines (sells first, then buys, then those kept) and the agreement; the funds' names load.
     */
    protected void initViews() {
        rows = new ArrayList<>();
        presenter = new OrderListAdapter(getContext(), rows);
        presenter.setOnItemClickListener(new OrderActionBinder(getContext()));
        presenter.setOnItemClickListener(new CheckedTradeBinder(getContext(), TYPE_AGREEMENT));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(presenter);
        // Built before the first setRefreshing call, which reads its selected state.
        agreement = new AmountModel(TYPE_AGREEMENT).setLoader(RebalanceCallbackListener.create(this));
        agreement.setIndex(getString(R.string.trade_agreement_check));
        // Collections.sort is stable, so lines of one kind keep their order: Buy A, Sell B, Buy C
        // becomes Sell B, Buy A, Buy C. Ranks run only from 0 to 2, so the subtraction cannot
        // overflow.
        Collections.sort(tradeInfos, (a, b) -> getEntryType(a.getEntry()) - getEntryType(b.getEntry()));
        List<String> ids = new ArrayList<>();
        for (AmountDetail info : tradeInfos) {
            ids.add(info.getProductId());
        }
        Map<String, String> query = new HashMap<>();
        query.put("productids", StringUtil.join(",", ids));
        setRefreshing(true);
        // showLines runs only on success, after RebalanceApplyFunction. An error goes to
        // RebalanceErrorConsumer, and the rows stay as they were.
        bindFragmentSubscriptions(ApiClient.getAccountService().getApi().getSecurityDetail(query)
                .b(b.a.h.a_2.b()).a(b.a.a.b.a_2.a())
                .a(RebalanceApplyFunction.create(this))
                .a(loaded -> showLines(), RebalanceErrorConsumer.create(this)));
    }

    @Override
    protected void initListeners() {
        RxView.clicks(mTvAction).subscribe(RebalanceConsumer.create(this));
    }

    /**
     * While something loads or is sent the button is off; else it follows the agreement.
     */
    public void setRefreshing(boolean enable) {
        // setRefreshing(true) always disables the button; setRefreshing(false) enables it only
        // when the agreement is checked.
        mTvAction.setEnabled(!enable && agreement != null && agreement.isSelected());
    }

    /**
     * The order of the lines: sells (which free the cash) before buys, then those kept.
     */
    private int getEntryType(AmountDetail.Entry entry) {
        // A null entry makes this switch throw NullPointerException.
        switch (entry) {
            case Sell:
                return 0;
            case Buy:
                return 1;
            default:
                return 2;
        }
    }

    /**
     * Each line gets its fund's name, currency and price.
     */
    private b.a.w mapFundList(FundListResponse response) throws Exception {
        // Only a zero code with data and items present is used. Otherwise the lines keep no name
        // or price, and Boolean.TRUE is still passed on.
        if (StringUtil.isZeroString(response.getCode()) && response.getData() != null && response.getData().getItems() != null) {
            for (AmountDetail info : tradeInfos) {
                FundListResponse.FundListData.FundListItem item = findFund(response.getData().getItems(), info.getProductId());
                if (item != null && item.getDetail() != null) {
                    info.setName(item.getDetail().getName());
                    if (item.getPrice() != null) {
                        info.setCurrency(item.getPrice().getCurrency());
                        // An unparseable price becomes 0; with no price object, the currency and
                        // price are left as they were.
                        info.setPrice(NumberUtil.parseDoubleOrDefault(item.getPrice().getValue(), 0));
                    }
                }
            }
        }
        return s.a(Boolean.TRUE);
    }

    // Looks up the item matching the given key in the fund list
    private FundListResponse.FundListData.FundListItem findFund(List<FundListResponse.FundListData.FundListItem> items, String key) {
        for (FundListResponse.FundListData.FundListItem item : items) {
            // The first equal product id wins, and TextUtils.equals also matches two null ids;
            // each line scans the whole list.
            if (TextUtils.equals(item.getProductId(), key)) {
                return item;
            }
        }
        return null;
    }

    /**
     * The agreement was (un)checked.
     */
    private void onCheckedChanged(CompoundButton button, boolean isChecked) {
        agreement.setSelected(isChecked);
        // Unchecking turns the button off at once; the stored state is what requestRebalance
        // reads.
        mTvAction.setEnabled(isChecked);
    }

    /**
     * A line was tapped: its fund's weight now (a rebalance line holds its fund's share of the
     * holdings) and its target.
     */
    private void handleTradeInfo(AmountDetail tradeInfo) {
        double current = tradeInfo.getHoldingAmount();
        // Both values are multiplied by 100, formatted to two places and given a percent sign, so
        // 0.1234 and 0.3 are passed as 12.34 and 30.0.
        MessageHelper.show(getString(R.string.trade_rebalance_detail, tradeInfo.getName(),
                NumberUtil.formatFixed(current * 100, 2) + "%", NumberUtil.formatFixed(tradeInfo.getWeight() * 100, 2) + "%"));
        updateTradeInfo(tradeInfo);
    }

    /**
     * Redraws the line of the fund.
     */
    private void updateTradeInfo(AmountDetail tradeInfo) {
        for (int i = 0; i < rows.size(); i++) {
            // Rows are matched by identity, so only rows built from this very AmountDetail redraw;
            // the agreement row fails the instanceof test.
            if (rows.get(i) instanceof OrderFormView && ((OrderFormView) rows.get(i)).getSelectedItem() == tradeInfo) {
                presenter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Confirmed: the host asks for the trade password and sends the rebalance.
     */
    private void handleResult(Boolean success) throws Exception {
        // A null counts as false, and a false turns loading off so the button follows the
        // agreement again.
        if (Boolean.TRUE.equals(success)) {
            ((TradeRebalanceActivity) getActivity()).onConfirm();
        } else {
            setRefreshing(false);
        }
    }

    private void onActionClick(Void click) {
        doRebalance();
    }

    /**
     * The answer to the confirmation: a yes with the agreement accepted goes on.
     */
    private b.a.w requestRebalance(Boolean confirmed) throws Exception {
        // A yes with the agreement unchecked still gives false. A true disables the button while
        // the rebalance goes on, and the same value is passed to s.a.
        boolean go = Boolean.TRUE.equals(confirmed) && agreement.isSelected();
        setRefreshing(go);
        return s.a(go);
    }

    private void onError(Throwable error) throws Exception {
        // Loading is turned off before the error shows.
        setRefreshing(false);
        ErrorHandler.showError(error);
    }

    /**
     * Asks whether to rebalance to the target weights: true for yes.
     */
    private b.a.s<Boolean> observeConfirm() {
        // The right button passes true to emitter.a; the left button and a cancel pass false.
        return b.a.s.a((b.a.v<Boolean>) emitter -> new BottomListDialog(getContext(), R.layout.unified_dialog_two_button)
                .setText(R.id.tv_hint, R.string.trade_rebalance_confirm)
                .setText(R.id.tv_left_btn, R.string.text_cancel)
                .setText(R.id.tv_right_btn, R.string.text_sure)
                .setOnClick(R.id.tv_left_btn, () -> emitter.a(false))
                .setOnClick(R.id.tv_right_btn, () -> emitter.a(true))
                .setOnCancel(() -> emitter.a(false))
                .show());
    }

    private void doRebalance() {
        // The answer goes through RebalanceFunction to RebalanceAcceptConsumer; any error reaches
        // RebalanceErrorConsumer.
        bindFragmentSubscriptions(observeConfirm().a(RebalanceFunction.create(this))
                .a(RebalanceAcceptConsumer.create(this), RebalanceErrorConsumer.create(this)));
    }


    /**
     * The lines, then the agreement.
     */
    private void showLines() {
        // Cleared first so a repeated call does not duplicate lines.
        rows.clear();
        for (AmountDetail info : tradeInfos) {
            // Each row keeps the AmountDetail itself, which updateTradeInfo compares by identity.
            rows.add(new OrderFormView().setSelectedItem(info).setItemHolder(RebalanceCallback.create(this)));
        }
        rows.add(agreement);
        presenter.notifyDataSetChanged();
        setRefreshing(false);
    }

    // Entry points for the carriers of this package.
    static void access$2600(TradeRebalanceFragment fragment, Boolean success) {
        try {
            // Checked exceptions pass through unwrapped, since these entry points declare none.
            fragment.handleResult(success);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void access$2700(TradeRebalanceFragment fragment, Throwable error) {
        try {
            fragment.onError(error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static b.a.w access$2800(TradeRebalanceFragment fragment, FundListResponse response) {
        try {
            return fragment.mapFundList(response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static b.a.w access$2900(TradeRebalanceFragment fragment, Boolean confirmed) {
        try {
            return fragment.requestRebalance(confirmed);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void access$3000(TradeRebalanceFragment fragment, CompoundButton button, boolean isChecked) {
        fragment.onCheckedChanged(button, isChecked);
    }

    static void access$3100(TradeRebalanceFragment fragment, AmountDetail tradeInfo) {
        fragment.handleTradeInfo(tradeInfo);
    }

    static void access$3200(TradeRebalanceFragment fragment, Void click) {
        fragment.onActionClick(click);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the Throwable is thrown as it is. Callers write
        // throw rethrow(...) only so the compiler sees the path end.
        throw (T) thrown;
    }
}
