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

import java.util.ArrayList;
import java.util.List;

public class TradeRebalanceFragment extends BaseLoadingFragment {
    /**
     * ButterKnife needs non-private fields, hence package visibility.
     */
    @BindView(R.id.rvList)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvAction)
    TextView mTvAction;

    private List<AmountDetail> tradeInfos;
    private OrderListAdapter presenter;
    private List<FundInfo> funds;

    static {
        fixHelper.fixfunc(new int[]{5910, 5911, 5912, 5913, 5914, 5915, 5916, 5917, 5918, 5919, 5920, 5921, 5922, 5923,
                5924, 5925, 5926, 5927});
    }

    /**
     * The public no-arg constructor is required for recreation; pass data through newInstance
     * instead.
     */
    public TradeRebalanceFragment() {
    }

    /**
     * The list must be an ArrayList or null; any other List type fails the cast with
     * ClassCastException.
     */
    public static TradeRebalanceFragment newInstance(List<AmountDetail> tradeInfos) {
        TradeRebalanceFragment fragment = new TradeRebalanceFragment();
        Bundle bundle = new Bundle();
        // Stored in the arguments so the framework hands it back after the fragment is recreated.
        bundle.putParcelableArrayList("tradeInfos", (ArrayList) tradeInfos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initViews();

    @Override
    protected native void initListeners();

    public native void setRefreshing(boolean enable);

    private native int getEntryType(AmountDetail.Entry entry);

    private native b.a.w mapFundList(FundListResponse response) throws Exception;

    // Looks up the item matching the given key in the fund list
    private native FundListResponse.Data.Item findFund(List<FundListResponse.Data.Item> items, String key);

    private native void onCheckedChanged(CompoundButton button, boolean isChecked);

    private native void handleTradeInfo(AmountDetail tradeInfo);

    private native void updateTradeInfo(AmountDetail tradeInfo);

    private native void handleResult(Boolean success) throws Exception;

    /**
     * The Void parameter can only ever receive null; only the event itself matters.
     */
    private native void onActionClick(Void click);

    private native b.a.w requestRebalance(Boolean confirmed) throws Exception;

    private native void onError(Throwable error) throws Exception;

    private native b.a.s<Boolean> observeConfirm();

    private native void doRebalance();

}
