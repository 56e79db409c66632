/*
 * Hosts two tabs, redeem by amount and redeem by units, each a TypeRedeemFragment, in a ViewPager
 * tied to a TabLayout. Calls pass on to the hosting TradeRedeemActivity: onPercentSelected
 * forwards to onRedeemChanged, and getTradeInfo asks onNextClicked again on each call, so nothing
 * is cached here.
 */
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
import butterknife.ButterKnife;

import com.zenbedex.wm.controller.trade.TradeRedeemActivity;

public class TradeRedeemFragment extends BaseFragment {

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

	public TradeRedeemFragment() {
	}

	/**
	 * A tab's form was checked: the host sends the redemption (percent: the form's type, by amount or
	 * by units; control: its button).
	 */
	public void onPercentSelected(int percent, double value, View control) {
		((TradeRedeemActivity) getActivity()).onRedeemChanged(percent, value, control);
	}

	/**
	 * The holding being redeemed, from the host.
	 */
	public AmountDetail getTradeInfo() {
		// The host must be a TradeRedeemActivity, or this cast throws ClassCastException.
		return ((TradeRedeemActivity) getActivity()).onNextClicked();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViewPager();
	}

	/**
	 * Two tabs: redeem by amount and redeem by units.
	 */
	private void initViewPager() {
		// The child fragment manager nests the tab fragments inside this fragment rather than the
		// activity.
		TradeRedeemPagerAdapter adapter = new TradeRedeemPagerAdapter(getChildFragmentManager());
		adapter.fragment = this;
		adapter.titles = new String[]{getString(R.string.trade_redeem_by_amount), getString(R.string.trade_redeem_by_units)};
		// fragments and titles are index-aligned, with position 0 for amount and 1 for units. Both
		// are set before setAdapter, because the pager asks getCount and getItem once it has an
		// adapter.
		adapter.fragments = new Fragment[]{TypeRedeemFragment.newInstance(TypeRedeemFragment.TYPE_AMOUNT),
				TypeRedeemFragment.newInstance(TypeRedeemFragment.TYPE_QUANTITY)};
		viewPager.setAdapter(adapter);
		// Builds one tab per page, titled from getPageTitle, so it must follow setAdapter.
		tlIndicator.setupWithViewPager(viewPager);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_trade_redeem, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	class TradeRedeemPagerAdapter extends FragmentPagerAdapter {
		private Fragment[] fragments;
		TradeRedeemFragment fragment;
		String[] titles;

		static {
			fixHelper.fixfunc(new int[]{13534, 13535, 13536, 13537});
		}

		public TradeRedeemPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Returns the same prebuilt instance each time; a position outside 0 and 1 throws
			// ArrayIndexOutOfBoundsException.
			return fragments[position];
		}

		@Override
		public int getCount() {
			// Zero pages until fragments is set.
			return fragments == null ? 0 : fragments.length;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles[position];
		}
	}
}
