package com.zenbedex.wm.controller.main;

import android.support.v4.app.Fragment;
import android.util.SparseArray;

import com.ali.fixHelper;

/**
 * Lazily created singleton holding fragments keyed by checked view id, plus the current index.
 */
public class NavFragments {

	private static NavFragments instance = null;

	static {
		fixHelper.fixfunc(new int[]{6815, 6816, 6817, 6818, 6819});
	}

	public static NavFragments getInstance() {
		// Double-checked creation: the unlocked first read skips the lock once the instance
		// exists.
		if (null == instance) {
			synchronized (NavFragments.class) {
				if (null == instance) {
					instance = new NavFragments();
				}
			}
		}
		return instance;
	}

	/**
	 * The next getInstance builds a fresh, empty holder. References already handed out keep the
	 * old one.
	 */
	public static void reset() {
		instance = null;
	}

	private SparseArray<Fragment> fragments;

	private int currentIndex;

	private NavFragments() {
		// Starts empty; int keys are stored without boxing.
		fragments = new SparseArray<>();
	}

	private native void putFragment(int checkId, Fragment fragment);

	public native void setCurrentIndex(int currentIndex);

	public native int getCurrentIndex();

	public native Fragment getCurrentFragment();
}
