/*
 * Finds the ViewPager and TabLayout of TradeRedeemFragment by id and stores them in its fields,
 * then nulls them again on unbind.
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

public class TradeRedeemFragment_ViewBinding<T extends TradeRedeemFragment> implements Unbinder {
	protected T target;

	static {
		fixHelper.fixfunc(new int[]{979, 1});
	}

	public TradeRedeemFragment_ViewBinding(T target, View source) {
		this.target = target;

		// These lookups are required: a missing view, or one of another type, makes Utils throw,
		// naming the field in its message.
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", android.support.v4.view.ViewPager.class);
		target.tlIndicator = Utils.findRequiredViewAsType(source, R.id.tl_indicator, "field 'tlIndicator'", android.support.design.widget.TabLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// Unbinding twice throws, since the first call sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.viewPager = null;
		target.tlIndicator = null;
	}
}
