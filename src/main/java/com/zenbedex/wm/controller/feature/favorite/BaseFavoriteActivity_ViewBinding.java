/*
 * Binds and unbinds a BaseFavoriteActivity's two view fields in ButterKnife's Unbinder form. The
 * constructor finds the recycler view and the failed-or-empty layout in source by id and assigns
 * them to the target; a missing or mistyped view fails there. unbind clears both fields and the
 * target.
 */
package com.zenbedex.wm.controller.feature.favorite;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;

public class BaseFavoriteActivity_ViewBinding<T extends BaseFavoriteActivity> implements Unbinder {
	protected T target;

	static {
		fixHelper.fixfunc(new int[]{2994, 1});
	}

	public BaseFavoriteActivity_ViewBinding(final T target, View source) {
		this.target = target;

		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
		target.mFailedOrEmptyLayout = Utils.findRequiredViewAsType(source, R.id.failed_or_empty_layout, "field 'mFailedOrEmptyLayout'", FailedOrEmptyLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind fails here because the first one cleared target.
		if (null == target) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.mRecyclerView = null;
		target.mFailedOrEmptyLayout = null;

		this.target = null;
	}
}
