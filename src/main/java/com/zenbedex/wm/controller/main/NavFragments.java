/*
 * Process-wide registry of the tab fragments, keyed by each tab's radio button id. MainActivity
 * sets the current id on each tab change and asks getCurrentFragment for it; the fragment is made
 * on the first request and cached, so switching back to a tab reuses it. MainActivity calls reset
 * to rebuild the tabs after a login, an open-account status change or a language change.
 */
package com.zenbedex.wm.controller.main;

import android.support.v4.app.Fragment;
import android.util.SparseArray;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.controller.main.fragment.fund.FundPageFragment;
import com.zenbedex.wm.controller.main.fragment.home.HoldingsHomeFragment;
import com.zenbedex.wm.controller.main.fragment.home.InitialHomeFragment;
import com.zenbedex.wm.controller.main.fragment.home.RiskAssessHomeFragment;
import com.zenbedex.wm.controller.main.fragment.mine.MinePageFragmentHost;
import com.zenbedex.wm.controller.main.fragment.research.ResearchMainFragment;

public class NavFragments {

	private static NavFragments instance = null;

	static {
		fixHelper.fixfunc(new int[]{6815, 6816, 6817, 6818, 6819});
	}

	public static NavFragments getInstance() {
		if (null == instance) {
			synchronized (NavFragments.class) {
				if (null == instance) {
					instance = new NavFragments();
				}
			}
		}
		return instance;
	}

	public static void reset() {
		// The next getInstance starts with an empty cache and currentIndex 0. Fragments already
		// added to a FragmentManager stay there until removed, as MainActivity.initFragments does.
		instance = null;
	}

	private SparseArray<Fragment> fragments;

	/**
	 * This is a radio button id, not a position, and it is 0 until set. No resource id is 0, so
	 * getCurrentFragment returns null until an id is set.
	 */
	private int currentIndex;

	private NavFragments() {
		fragments = new SparseArray<>();
	}

	private void putFragment(int checkId, Fragment fragment) {
		fragments.put(checkId, fragment);
	}

	public void setCurrentIndex(int currentIndex) {
		this.currentIndex = currentIndex;
	}

	public int getCurrentIndex() {
		return currentIndex;
	}

	/**
	 * The fragment of the current tab, made the first time the tab is asked for.
	 */
	public Fragment getCurrentFragment() {
		Fragment fragment = fragments.get(currentIndex);
		if (fragment == null) {
			// A null result for an unknown id is not cached, so that id is tried again on every
			// call.
			fragment = createFragment(currentIndex);
			if (fragment != null) {
				putFragment(currentIndex, fragment);
			}
		}
		return fragment;
	}

	/**
	 * The home tab depends on the user: with holdings, with a risk assessment, or neither.
	 */
	static Fragment createFragment(int checkId) {
		// Each call builds a new fragment and caches nothing. MainActivity also calls this only to
		// compare the home fragment's class.
		if (checkId == R.id.rb_home) {
			UserProfile profile = UserProfile.getInstance();
			// The order of checks decides the result. A logged-in user with holdings gets
			// HoldingsHomeFragment even if the risk assessment is done, and a logged-out user gets
			// InitialHomeFragment.
			if (profile.isLoggedIn() && profile.getIsHolding() == 1) {
				return HoldingsHomeFragment.newInstance();
			}
			if (profile.isLoggedIn() && profile.isRiskComplete()) {
				return RiskAssessHomeFragment.newInstance();
			}
			return InitialHomeFragment.newInstance();
		} else if (checkId == R.id.rb_fund) {
			return FundPageFragment.newInstance();
		} else if (checkId == R.id.rb_research) {
			return ResearchMainFragment.newInstance();
		} else if (checkId == R.id.rb_mine) {
			return MinePageFragmentHost.create();
		}
		// Any other id yields null, and callers check for null before showing a fragment.
		return null;
	}
}
