/*
 * Process-wide cache holding one fragment per navigation radio button id, plus the id that is
 * current. It builds fragments through NavFragments.createFragment. getCurrentFragment looks up
 * the current id and, on a miss, creates and stores that fragment, so later calls return the same
 * object until reset drops the instance.
 */
package com.zenbedex.wm.controller.main;

import android.support.v4.app.Fragment;
import android.util.SparseArray;

import com.ali.fixHelper;

public class FragmentHolder {

	private static FragmentHolder instance;

	static {
		fixHelper.fixfunc(new int[]{6046, 6047, 6048, 6049, 6050});
	}

	public static FragmentHolder getInstance() {
		if (null == instance) {
			synchronized (NavFragments.class) {
				if (null == instance) {
					instance = new FragmentHolder();
				}
			}
		}
		return instance;
	}

	private SparseArray<Fragment> fragments;

	/**
	 * This is a radio button id, not a position, and it is 0 until set. No resource id is 0, so
	 * getCurrentFragment returns null before setCurrentIndex is called.
	 */
	private int currentIndex;

	private FragmentHolder() {
		fragments = new SparseArray<>();
	}

	private void putFragment(int checkId, Fragment fragment) {
		fragments.put(checkId, fragment);
	}

	public static void reset() {
		instance = null;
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
			fragment = NavFragments.createFragment(currentIndex);
			if (fragment != null) {
				putFragment(currentIndex, fragment);
			}
		}
		return fragment;
	}
}
