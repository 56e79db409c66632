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

/**
 * 赎回
 */
public class TradeRedeemSuccessFragment extends BaseFragment {

	/**
	 * ButterKnife binds only non-private fields, so these four are package-visible.
	 */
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

	/**
	 * No arguments are set, so nothing reaches this fragment through its bundle.
	 */
	public static TradeRedeemSuccessFragment newInstance() {
		return new TradeRedeemSuccessFragment();
	}

	public TradeRedeemSuccessFragment() {
	}

	@Override
	public native void onActivityCreated(Bundle savedInstanceState);

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	@Override
	public native void onResume();

	/**
	 * Void parameter: whatever calls this can only pass null.
	 */
	private native void onRequestDone(Void response);

	private native void setupViews();

	private native void bindRedeemInfo();
}
