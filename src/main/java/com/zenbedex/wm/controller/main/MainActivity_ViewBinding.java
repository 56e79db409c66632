/*
 * ButterKnife binding that sets MainActivity.radioGroupNav from the layout's navigation group and
 * clears it on unbind. findRequiredViewAsType throws, naming the field, if the view is missing or
 * is not a RadioGroup. A second unbind throws because the target is already null.
 */
package com.zenbedex.wm.controller.main;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.zenbedex.wm.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
	protected T target;

	static {
		fixHelper.fixfunc(new int[]{8217, 1});
	}

	public MainActivity_ViewBinding(T target, View source) {
		this.target = target;

		target.radioGroupNav = Utils.findRequiredViewAsType(source, R.id.radio_group_navigation, "field 'radioGroupNav'", RadioGroup.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.radioGroupNav = null;

		this.target = null;
	}
}
