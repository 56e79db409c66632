/*
 * Looks up the three TextViews of SinglePurchaseSuccessFragment by id and stores them in its
 * fields, then clears them again on unbind.
 */
package com.zenbedex.wm.controller.trade.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

/**
 * 单笔交易成功页
 */

public class SinglePurchaseSuccessFragment_ViewBinding<T extends SinglePurchaseSuccessFragment> implements Unbinder {
	protected T target;

	static {
		fixHelper.fixfunc(new int[]{11548, 1});
	}

	public SinglePurchaseSuccessFragment_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup is required: a missing view, or one of another type, makes Utils throw, and
		// the quoted field name goes into its message.
		target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'mTvAction'", android.widget.TextView.class);
		target.mTvPurchaseValue = Utils.findRequiredViewAsType(source, R.id.tv_purchase_value, "field 'mTvPurchaseValue'", android.widget.TextView.class);
		target.mTvFundName = Utils.findRequiredViewAsType(source, R.id.tv_fund_name, "field 'mTvFundName'", android.widget.TextView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind throws, since the first one sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvAction = null;
		target.mTvPurchaseValue = null;
		target.mTvFundName = null;
	}
}
