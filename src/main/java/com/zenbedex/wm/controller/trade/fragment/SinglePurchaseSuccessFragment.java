package com.zenbedex.wm.controller.trade.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.portfolio.trade.view.PurchaseResult;

public class SinglePurchaseSuccessFragment extends BaseFragment {

    /**
     * ButterKnife fields cannot be private, so these stay package-visible.
     */
    @BindView(R.id.tv_action)
    TextView mTvAction;
    @BindView(R.id.tv_purchase_value)
    TextView mTvPurchaseValue;
    @BindView(R.id.tv_fund_name)
    TextView mTvFundName;

    private PurchaseResult purchaseInfo;

    static {
        fixHelper.fixfunc(new int[]{3438, 3439, 3440, 3441, 3442, 3443});
    }

    /**
     * Passes no arguments bundle, so purchaseInfo is not restored from arguments after recreation.
     */
    public static SinglePurchaseSuccessFragment newInstance() {
        return new SinglePurchaseSuccessFragment();
    }

    /**
     * Android recreates fragments through this public no-argument constructor; keep it.
     */
    public SinglePurchaseSuccessFragment() {
    }

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void onRequestDone(Void response);

    private native void setupViews();

    private native void bindPurchaseInfo();
}
