package com.zenbedex.wm.controller.trade.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

/**
 * 单笔交易成功页
 */

public class SinglePurchaseSuccessFragment_ViewBinding<T extends SinglePurchaseSuccessFragment> implements Unbinder {
	protected T target;

	static {
		// Runs once when this binding class is initialized, before its first constructor call.
		fixHelper.fixfunc(new int[]{11548, 1});
	}

	public SinglePurchaseSuccessFragment_ViewBinding(T target, View source) {

	}

	@Override
	public void unbind() {

	}
}
