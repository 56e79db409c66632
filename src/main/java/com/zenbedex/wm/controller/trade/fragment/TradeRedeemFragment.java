package com.zenbedex.wm.controller.trade.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseFragment;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;

public class TradeRedeemFragment extends BaseFragment {

	/**
	 * Protected rather than private because ButterKnife cannot bind private fields.
	 */
	@BindView(R.id.view_pager)
	protected ViewPager viewPager;
	@BindView(R.id.tl_indicator)
	protected TabLayout tlIndicator;

	static {
		fixHelper.fixfunc(new int[]{8548, 8549, 8550, 8551, 8552, 8553});
	}

	public static TradeRedeemFragment newInstance() {
		return new TradeRedeemFragment();
	}

	/**
	 * Required public no-argument constructor; Android uses it when recreating the fragment.
	 */
	public TradeRedeemFragment() {
	}

	public native void onPercentSelected(int percent, double value, View control);

	public native AmountDetail getTradeInfo();

	@Override
	public native void onActivityCreated(Bundle savedInstanceState);

	private native void initViewPager();

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	/**
	 * Inner, not static: each adapter holds a reference to its enclosing TradeRedeemFragment.
	 */
	class TradeRedeemPagerAdapter extends FragmentPagerAdapter {
		private Fragment[] fragments;
		TradeRedeemFragment fragment;
		String[] titles;

		static {
			fixHelper.fixfunc(new int[]{13534, 13535, 13536, 13537});
		}

		/**
		 * Only sets the FragmentManager; fragments, fragment and titles stay null until assigned
		 * elsewhere.
		 */
		public TradeRedeemPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public native Fragment getItem(int position);

		@Override
		public native int getCount();

		@Override
		public native CharSequence getPageTitle(int position);
	}
}
