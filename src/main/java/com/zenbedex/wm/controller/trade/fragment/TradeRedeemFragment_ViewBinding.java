package com.zenbedex.wm.controller.trade.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

/**
 * 赎回
 */

public class TradeRedeemFragment_ViewBinding<T extends TradeRedeemFragment> implements Unbinder {
	protected T target;

	static {
		// Runs once when the class is initialized, before any binding is constructed.
		fixHelper.fixfunc(new int[]{979, 1});
	}

	public TradeRedeemFragment_ViewBinding(T target, View source) {

	}

	@Override
	public void unbind() {

	}
}
