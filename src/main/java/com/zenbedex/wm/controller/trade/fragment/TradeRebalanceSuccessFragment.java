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

public class TradeRebalanceSuccessFragment extends BaseFragment {

	@BindView(R.id.tv_action)
	TextView mTvAction;

	static {
		fixHelper.fixfunc(new int[]{8009, 8010, 8011, 8012, 8013});
	}

	/**
	 * Takes no arguments; nothing is put in the fragment's arguments bundle.
	 */
	public static TradeRebalanceSuccessFragment newInstance() {
		return new TradeRebalanceSuccessFragment();
	}

	/**
	 * Android needs this public no-argument constructor to recreate the fragment.
	 */
	public TradeRebalanceSuccessFragment() {
	}

	@Override
	public native void onActivityCreated(Bundle savedInstanceState);

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	/**
	 * Void parameter, so the value received is always null.
	 */
	private native void onRequestDone(Void response);

	private native void setupViews();
}
