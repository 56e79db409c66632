/*
 * Shows a finished single purchase: the fund name and the amount, with the action in front of the
 * amount when there is one. The result comes from the hosting SinglePurchaseSuccessActivity's
 * onNextClicked once the activity exists. A tap on the action text goes through
 * SinglePurchaseSuccessConsumer and access$2600 back to that host's onConfirm.
 */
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
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.controller.trade.SinglePurchaseSuccessActivity;

public class SinglePurchaseSuccessFragment extends BaseFragment {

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

    public static SinglePurchaseSuccessFragment newInstance() {
        return new SinglePurchaseSuccessFragment();
    }

    public SinglePurchaseSuccessFragment() {
    }

    @Override
    /**
     * The purchase comes from the hosting SinglePurchaseSuccessActivity.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a SinglePurchaseSuccessActivity, or this cast throws
        // ClassCastException. The result is read before bindPurchaseInfo, which depends on it.
        purchaseInfo = ((SinglePurchaseSuccessActivity) getActivity()).onNextClicked();
        setupViews();
        bindPurchaseInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_single_purchase_success, container, false);
        // Fills the @BindView fields from the inflated view, so they are set before
        // onActivityCreated uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Done was tapped.
     */
    private void onRequestDone(Void response) {
        ((SinglePurchaseSuccessActivity) getActivity()).onConfirm();
    }

    private void setupViews() {
        // Each click of the action text reaches SinglePurchaseSuccessConsumer.
        RxView.clicks(mTvAction).subscribe(SinglePurchaseSuccessConsumer.create(this));
    }

    /**
     * What was done, with which fund and how much.
     */
    private void bindPurchaseInfo() {
        if (purchaseInfo == null) {
            // With no result, the texts keep what the layout gives them.
            return;
        }
        mTvFundName.setText(purchaseInfo.getFundName());
        // A null action shows the amount alone; otherwise a space joins the two, so an action
        // "Buy" with an amount "100.00" reads "Buy 100.00".
        mTvPurchaseValue.setText(purchaseInfo.getAction() == null ? purchaseInfo.getAmount()
                : purchaseInfo.getAction() + " " + purchaseInfo.getAmount());
    }

    // Entry point for SinglePurchaseSuccessConsumer.
    static void access$2600(SinglePurchaseSuccessFragment fragment, Void response) {
        fragment.onRequestDone(response);
    }
}
