/*
 * Click listener bound to one OpenAccountRow. A click goes through StepView.access$2600 to run the
 * row's click action. Instances come only from create.
 */
package com.zenbedex.wm.controller.main.widget.openaccount;

import android.view.View;

import com.ali.fixHelper;

final class StepClickListener implements View.OnClickListener
{
	static
	{
		// Binds the native bodies of this class's methods.
		fixHelper.fixfunc(new int[]{18458, 18459});
	}

	private StepClickListener(OpenAccountRow row)
	{
		this.row = row;
	}

	public static View.OnClickListener create(OpenAccountRow row)
	{
		return new StepClickListener(row);
	}

	@Override
	public void onClick(View v)
	{
		StepView.access$2600(row, v);
	}

	private OpenAccountRow row;
}
