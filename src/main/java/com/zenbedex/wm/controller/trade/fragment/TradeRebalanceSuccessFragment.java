/*
 * Shows the end of a rebalance with one action button. A tap goes through RebalanceSuccessConsumer
 * and access$2600 to onRequestDone, which opens the main screen on its MINE tab and finishes the
 * host activity.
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
import com.zenbedex.wm.controller.activity.JumpParams;
import com.zenbedex.wm.controller.main.MainActivity;
import com.zenbedex.wm.controller.activity.BaseFragment;

public class TradeRebalanceSuccessFragment extends BaseFragment {

	@BindView(R.id.tv_action)
	TextView mTvAction;

	static {
		fixHelper.fixfunc(new int[]{8009, 8010, 8011, 8012, 8013});
	}

	public static TradeRebalanceSuccessFragment newInstance() {
		return new TradeRebalanceSuccessFragment();
	}

	public TradeRebalanceSuccessFragment() {
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView, whose ButterKnife.bind sets mTvAction, so the click stream has
		// a view to watch.
		setupViews();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_trade_rebalance_success, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	/**
	 * Done: back to the main screen's mine tab, where the holdings show.
	 */
	private void onRequestDone(Void response) {
		startActivity(MainActivity.getStartIntentWithTab(getContext(), JumpParams.MainTab.MINE));
		// Finishing the host after starting MainActivity takes this screen off the back stack, so
		// Back does not return here.
		getActivity().finish();
	}

	private void setupViews() {
		RxView.clicks(mTvAction).subscribe(RebalanceSuccessConsumer.create(this));
	}

	// Entry point for RebalanceSuccessConsumer.
	static void access$2600(TradeRebalanceSuccessFragment fragment, Void response) {
		fragment.onRequestDone(response);
	}
}
