package com.zenbedex.wm.controller.trade.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

/**
 * 调仓
 */

public class TradeRebalanceSuccessFragment_ViewBinding<T extends TradeRebalanceSuccessFragment> implements Unbinder {
	protected T target;

	static {
		// Runs once at class initialization, before the first binding instance is built.
		fixHelper.fixfunc(new int[]{5509, 1});
	}

	public TradeRebalanceSuccessFragment_ViewBinding(T target, View source) {

	}

	@Override
	public void unbind() {

	}
}
