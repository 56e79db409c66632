/*
 * Binds the single action TextView of TradeRebalanceSuccessFragment by id and clears it on unbind.
 */
package com.zenbedex.wm.controller.trade.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

/**
 * 调仓
 */

public class TradeRebalanceSuccessFragment_ViewBinding<T extends TradeRebalanceSuccessFragment> implements Unbinder {
	protected T target;

	static {
		fixHelper.fixfunc(new int[]{5509, 1});
	}

	public TradeRebalanceSuccessFragment_ViewBinding(T target, View source) {
		this.target = target;

		// A missing view, or one of another type, makes this lookup throw.
		target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'mTvAction'", android.widget.TextView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind throws IllegalStateException, since the first one sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvAction = null;
	}
}
