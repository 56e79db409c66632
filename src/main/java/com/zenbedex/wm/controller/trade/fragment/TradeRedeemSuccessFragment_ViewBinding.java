package com.zenbedex.wm.controller.trade.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

/**
 * 赎回
 */

public class TradeRedeemSuccessFragment_ViewBinding<T extends TradeRedeemSuccessFragment> implements Unbinder {

	protected T target;

	static {
		// Executed once at class initialization, ahead of the first constructor call.
		fixHelper.fixfunc(new int[]{9497, 1});
	}

	public TradeRedeemSuccessFragment_ViewBinding(T target, View source) {

	}

	@Override
	public void unbind() {

	}
}
