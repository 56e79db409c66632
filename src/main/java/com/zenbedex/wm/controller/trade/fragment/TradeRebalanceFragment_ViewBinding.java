/*
 * Adds the list and action views of TradeRebalanceFragment to the bindings that
 * BaseLoadingFragment_ViewBinding makes, and clears them after the base unbinds.
 */
package com.zenbedex.wm.controller.trade.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.fund.fragment.BaseLoadingFragment_ViewBinding;
import butterknife.internal.Utils;
import com.zenbedex.wm.R;

/**
 * 调仓
 */

public class TradeRebalanceFragment_ViewBinding<T extends TradeRebalanceFragment> extends BaseLoadingFragment_ViewBinding<T> {

	static {
		fixHelper.fixfunc(new int[]{17886, 1});
	}

	/**
	 * Binds the list and the action button; the state layout is left to
	 * BaseLoadingFragment_ViewBinding.
	 */
	public TradeRebalanceFragment_ViewBinding(T target, View source) {
		super(target, source);

		// Both views are required; a missing view, or one of another type, makes Utils throw.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mRecyclerView'", android.support.v7.widget.RecyclerView.class);
		target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'mTvAction'", android.widget.TextView.class);
	}

	@Override
	public void unbind() {
		// Read before super.unbind, so the fields below can still be cleared on the same fragment.
		T target = this.target;
		super.unbind();

		target.mRecyclerView = null;
		target.mTvAction = null;
	}
}
