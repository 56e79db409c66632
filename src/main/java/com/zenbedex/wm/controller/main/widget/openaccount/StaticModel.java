package com.zenbedex.wm.controller.main.widget.openaccount;

import com.ali.fixHelper;

/**
 * StateModel that adds no fields of its own.
 */
public class StaticModel extends StateModel
{
	static
	{
		// Binds the native bodies of this class's methods.
		fixHelper.fixfunc(new int[]{17359, 17360, 17361});
	}

	public StaticModel()
	{
	}

	@Override public native StateModel.State a();

	@Override public native String toString();
}
