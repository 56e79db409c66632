package com.zenbedex.wm.controller.trade.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment_ViewBinding;

/**
 * 调仓
 */

public class TradeRebalanceFragment_ViewBinding<T extends TradeRebalanceFragment> extends BaseLoadingFragment_ViewBinding<T> {

	static {
		fixHelper.fixfunc(new int[]{17886, 1});
	}

	/**
	 * All binding is left to BaseLoadingFragment_ViewBinding; this class adds none of its own.
	 */
	public TradeRebalanceFragment_ViewBinding(T target, View source) {
		super(target, source);
	}
}
