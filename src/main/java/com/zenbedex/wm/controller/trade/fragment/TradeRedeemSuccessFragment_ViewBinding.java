/*
 * Finds the four TextViews of TradeRedeemSuccessFragment by id and stores them in its fields, then
 * nulls them again on unbind.
 */
package com.zenbedex.wm.controller.trade.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

/**
 * 赎回
 */

public class TradeRedeemSuccessFragment_ViewBinding<T extends TradeRedeemSuccessFragment> implements Unbinder {

	protected T target;

	static {
		fixHelper.fixfunc(new int[]{9497, 1});
	}

	public TradeRedeemSuccessFragment_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup is required: a missing view, or one that is not a TextView, makes Utils
		// throw with the quoted field name in its message.
		target.mTvFundName = Utils.findRequiredViewAsType(source, R.id.tv_fund_name, "field 'mTvFundName'", android.widget.TextView.class);
		target.mTvRedeemValue = Utils.findRequiredViewAsType(source, R.id.tv_redeem_value, "field 'mTvRedeemValue'", android.widget.TextView.class);
		target.mTvRedeemTip = Utils.findRequiredViewAsType(source, R.id.tv_redeem_tip, "field 'mTvRedeemTip'", android.widget.TextView.class);
		target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'mTvAction'", android.widget.TextView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind throws IllegalStateException, since the first one sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvFundName = null;
		target.mTvRedeemValue = null;
		target.mTvRedeemTip = null;
		target.mTvAction = null;
	}
}
