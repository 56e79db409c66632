/*
 * Click listener holding one ButtonModel. A click goes to BottomButtonFactory, which runs the
 * model's d() action. The constructor is private, so instances come from create.
 */
package com.zenbedex.wm.controller.main.widget.openaccount;

import android.view.View;

import com.ali.fixHelper;

final class ButtonClickListener implements View.OnClickListener
{
	static
	{
		// Binds the native bodies of this class's methods.
		fixHelper.fixfunc(new int[]{18710, 18711});
	}

	private ButtonClickListener(ButtonModel model)
	{
		this.model = model;
	}

	public static View.OnClickListener create(ButtonModel model)
	{
		return new ButtonClickListener(model);
	}

	@Override
	public void onClick(View v)
	{
		BottomButtonFactory.access$2600(model, v);
	}

	private ButtonModel model;
}
