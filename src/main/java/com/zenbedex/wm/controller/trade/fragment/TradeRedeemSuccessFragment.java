/*
 * Shows a sent redemption: the fund name, the amount and a fixed tip, read from the hosting
 * TradeRedeemActivity's onResendClicked once the activity exists. The title is set on every
 * resume. A tap on the action text goes through RedeemSuccessConsumer and access$2600 to the
 * host's onConfirm.
 */
package com.zenbedex.wm.controller.trade.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.trade.TradeRedeemActivity;
import com.zenbedex.wm.portfolio.trade.view.PurchaseResult;
import com.zenbedex.wm.controller.activity.BaseFragment;

/**
 * 赎回
 */
public class TradeRedeemSuccessFragment extends BaseFragment {

	@BindView(R.id.tv_fund_name)
	TextView mTvFundName;
	@BindView(R.id.tv_redeem_value)
	TextView mTvRedeemValue;
	@BindView(R.id.tv_redeem_tip)
	TextView mTvRedeemTip;
	@BindView(R.id.tv_action)
	TextView mTvAction;

	static {
		fixHelper.fixfunc(new int[]{9353, 9354, 9355, 9356, 9357, 9358, 9359});
	}

	public static TradeRedeemSuccessFragment newInstance() {
		return new TradeRedeemSuccessFragment();
	}

	public TradeRedeemSuccessFragment() {
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// setupViews and bindRedeemInfo both need the views bound in onCreateView, which runs
		// before this callback.
		setupViews();
		bindRedeemInfo();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_trade_redeem_success, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Set on every resume rather than once, so the title comes back whenever the screen
		// returns.
		setTitleText(getString(R.string.trade_redeem_success_title));
	}

	/**
	 * Done was tapped.
	 */
	private void onRequestDone(Void response) {
		((TradeRedeemActivity) getActivity()).onConfirm();
	}

	private void setupViews() {
		RxView.clicks(mTvAction).subscribe(RedeemSuccessConsumer.create(this));
	}

	/**
	 * The redemption sent, from the host.
	 */
	private void bindRedeemInfo() {
		// The host must be a TradeRedeemActivity, or the cast throws ClassCastException.
		PurchaseResult result = ((TradeRedeemActivity) getActivity()).onResendClicked();
		if (result == null) {
			// With no result, the texts, the tip included, keep what the layout gives them.
			return;
		}
		mTvFundName.setText(result.getFundName());
		mTvRedeemValue.setText(result.getAmount());
		mTvRedeemTip.setText(R.string.trade_redeem_success_tip);
	}

	// Entry point for RedeemSuccessConsumer.
	static void access$2600(TradeRedeemSuccessFragment fragment, Void response) {
    	fragment.onRequestDone(response);
	}
}
